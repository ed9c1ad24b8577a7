/*
 * Robolectric tests of the home category list against the shipped database, which two tests edit
 * before MainActivity starts. They cover a tap opening the right sub-categories, the interstitial
 * delaying a later tap, an empty table and a missing icon name.
 */
package com.mirelor.taalim_salat;

import static com.mirelor.taalim_salat.MainActivityTest.row;
import static com.mirelor.taalim_salat.MainActivityTest.start;
import static com.mirelor.taalim_salat.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mirelor.taalim_salat.activities.MainActivity;
import com.mirelor.taalim_salat.activities.SubCategoriesActivity;
import com.mirelor.taalim_salat.ads.InterstitialHelper;
import com.mirelor.taalim_salat.sql_pack.DatabaseOpenHelper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    private static void changeShippedData(String sql) {
        // The helper opens the same app-data copy that DatabaseAccess reads later, so the activity
        // sees this edit.
        SQLiteDatabase database = new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        database.execSQL(sql);
        database.close();
    }

    @Test
    public void tapOpensThatCategorysSubCategoriesAndSecondTapGoesThroughAd() throws ReflectiveOperationException {
        MainActivity activity = start(MainActivity.class, null);
        // The ad field is private and static, so it is read by reflection. The assert shows start
        // already loaded an interstitial using the ad unit id from resources.
        Field loadedAd = InterstitialHelper.class.getDeclaredField("mInterstitialAd");
        loadedAd.setAccessible(true);
        assertEquals(activity.getString(R.string.interstialId), ((InterstitialAd) loadedAd.get(null)).getAdUnitId());

        // Row 1 is the second category. The next asserts show its two sub-categories in database
        // order.
        Intent first = tap(activity, R.id.rvCategories, 1);
        assertEquals("الصلاة", first.getStringExtra("keyCatName"));
        SubCategoriesActivity subCategories = start(SubCategoriesActivity.class, first);
        assertEquals("الصلاة", subCategories.getTitle());
        assertEquals("أركان الصلاة", ((TextView) row(subCategories, R.id.rvSubCategories, 0)).getText().toString());
        assertEquals("سنن الصلاة", ((TextView) row(subCategories, R.id.rvSubCategories, 1)).getText().toString());
        // The exact count shows no sub-category of another category slipped into the list.
        assertEquals(2, ((RecyclerView) subCategories.findViewById(R.id.rvSubCategories)).getAdapter().getItemCount());

        // This second category tap goes through the ad. With the stub ad, no activity starts until
        // the dismiss callback posted to the main looper runs.
        row(activity, R.id.rvCategories, 0).performClick();
        assertNull("the ad shows first", shadowOf(activity).getNextStartedActivity());
        // Running the looper delivers the dismissal, and only then does the first category's
        // screen start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("الوضوء", shadowOf(activity).getNextStartedActivity().getStringExtra("keyCatName"));
    }

    @Test
    public void emptyTableShowsNoCategoriesText() {
        // With every category deleted, the home list has zero items, so the empty-state text must
        // show instead of the list.
        changeShippedData("DELETE FROM categories");
        MainActivity activity = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noCategories).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvCategories).getVisibility());
    }

    @Test
    public void emptyIconNameShowsToast() {
        changeShippedData("UPDATE categories SET catIcon = '' WHERE catName = 'الصلاة'");
        MainActivity activity = start(MainActivity.class, null);
        // Binding row 1 is enough to raise the toast; the row is never clicked.
        row(activity, R.id.rvCategories, 1);
        assertEquals("Please add category icon into the database for الصلاة", ShadowToast.getTextOfLatestToast());
    }
}
