/*
 * Holds the helpers the other Robolectric tests import (start, row and tap) and a test of the home
 * screen: the banner, the shipped categories with an icon, and switching fragments. Every activity
 * goes through start, which clears the DatabaseAccess instance so each one opens the database
 * afresh.
 */
package com.mirelor.taalim_salat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.mirelor.taalim_salat.activities.MainActivity;
import com.mirelor.taalim_salat.sql_pack.DatabaseAccess;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts an activity as in a new process, where DatabaseAccess has no instance yet. */
    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        try {
            // The static instance would otherwise carry over from an earlier test, along with the
            // context it was built with.
            Field instance = DatabaseAccess.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field fails the test instead of silently skipping the reset.
            throw new AssertionError(e);
        }
        // setup drives create, start, postCreate, resume and visible. The idle afterwards runs
        // posted work such as the fragment commit.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView makes view holders only once laid out, so it is measured and placed in a
        // 1000 by 2000 pixel box. A row that does not fit gets no holder, and this throws
        // NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row {@code position} and returns the activity it started, once any ad has closed. */
    static Intent tap(Activity activity, int listId, int position) {
        row(activity, listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnShippedCategoriesAndSwitchesBetweenHomeAndAboutUs() throws InterruptedException {
        MainActivity activity = start(MainActivity.class, null);
        // The banner is found by position: the third child of the container's parent, with the
        // AdView as its first child.
        ViewGroup bannerAds = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container).getParent()).getChildAt(2);
        assertEquals(activity.getString(R.string.bannerId), ((AdView) bannerAds.getChildAt(0)).getAdUnitId());
        RecyclerView categories = activity.findViewById(R.id.rvCategories);
        assertEquals(3, categories.getAdapter().getItemCount());
        TextView firstName = row(activity, R.id.rvCategories, 0).findViewById(R.id.tvCatName);
        assertEquals("الوضوء", firstName.getText().toString());
        // Picasso decodes on its own threads and hands results over on a delay.
        ImageView firstIcon = row(activity, R.id.rvCategories, 0).findViewById(R.id.ivCatIcon);
        // Polls up to 40 times, each time sleeping 50 ms and then advancing the looper 300 ms,
        // until the pixel has the expected colour. That is at most about 2 s of real waiting.
        for (int i = 0; i < 40 && centerPixel(firstIcon) != 0xFF1E88E5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertEquals(0xFF1E88E5, centerPixel(firstIcon));

        activity.findViewById(R.id.btnAboutUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.btnRateUs));
        // The list is gone from the view tree, so replace removed the home fragment rather than
        // stacking about-us over it.
        assertNull(activity.findViewById(R.id.rvCategories));

        activity.findViewById(R.id.btnHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.btnRateUs));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvCategories)).getAdapter().getItemCount());
    }

    private static int centerPixel(ImageView icon) {
        // Reads pixel (24, 24), which requires the decoded bitmap to be wider and taller than 24
        // pixels.
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(24, 24);
    }
}
