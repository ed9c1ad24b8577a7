/*
 * Robolectric tests of the path from a category to a lesson page, and of the shipped database
 * against the asset folder. Every file name the database stores must open as an asset.
 */
package com.mirelor.taalim_salat;

import static com.mirelor.taalim_salat.MainActivityTest.row;
import static com.mirelor.taalim_salat.MainActivityTest.start;
import static com.mirelor.taalim_salat.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;

import com.mirelor.taalim_salat.activities.MainActivity;
import com.mirelor.taalim_salat.activities.SubCategoriesActivity;
import com.mirelor.taalim_salat.activities.WebViewActivity;
import com.mirelor.taalim_salat.sql_pack.DatabaseOpenHelper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Test
    public void tapOpensLessonPageAndThirdTapGoesThroughAd() {
        MainActivity home = start(MainActivity.class, null);
        SubCategoriesActivity subCategories = start(SubCategoriesActivity.class, tap(home, R.id.rvCategories, 0));

        Intent first = tap(subCategories, R.id.rvSubCategories, 1);
        assertEquals("wudu_break.html", first.getStringExtra("keyWebPageName"));
        // Starting the lesson with the captured intent checks both extras: the title comes from
        // keySubCatName, and the loaded URL is built from keyWebPageName.
        WebViewActivity lesson = start(WebViewActivity.class, first);
        assertEquals("نواقض الوضوء", lesson.getTitle());
        WebView webView = lesson.findViewById(R.id.webView);
        assertEquals("file:///android_asset/wudu_break.html", shadowOf(webView).getLastLoadedUrl());

        // This tap still opens its page at once. The next tap, on the same row, is the one the ad
        // holds back until the looper runs.
        assertEquals("wudu_fard.html", tap(subCategories, R.id.rvSubCategories, 0).getStringExtra("keyWebPageName"));
        row(subCategories, R.id.rvSubCategories, 0).performClick();
        assertNull("the ad shows first", shadowOf(subCategories).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wudu_fard.html", shadowOf(subCategories).getNextStartedActivity().getStringExtra("keyWebPageName"));
    }

    @Test
    public void everyFileTheDatabaseNamesIsInAssets() throws IOException {
        SQLiteDatabase database = new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT catIcon FROM categories UNION ALL SELECT subCatWebPage FROM sub_categories", null);
        // Nine rows means the 3 category icons plus 6 sub-category pages. UNION ALL keeps
        // duplicates, so a file named twice is opened twice.
        assertEquals(9, cursor.getCount());
        while (cursor.moveToNext()) {
            // open throws IOException for a missing asset, which fails the test. Only existence
            // matters, so the stream is closed at once.
            RuntimeEnvironment.getApplication().getAssets().open(cursor.getString(0)).close();
        }
        cursor.close();
        database.close();
    }
}
