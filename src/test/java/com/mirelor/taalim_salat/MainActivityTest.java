package com.mirelor.taalim_salat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirelor.taalim_salat.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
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
    public void startsOnShippedCategoriesAndSwitchesBetweenHomeAndAboutUs() {
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView categories = activity.findViewById(R.id.rvCategories);
        assertEquals(3, categories.getAdapter().getItemCount());
        TextView firstName = row(activity, R.id.rvCategories, 0).findViewById(R.id.tvCatName);
        assertEquals("الوضوء", firstName.getText().toString());

        activity.findViewById(R.id.btnAboutUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.btnRateUs));
        assertNull(activity.findViewById(R.id.rvCategories));

        activity.findViewById(R.id.btnHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.btnRateUs));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvCategories)).getAdapter().getItemCount());
    }
}
