/*
 * Robolectric tests for the about-us screen, reached by tapping its button on a fresh
 * MainActivity. Each check reads the next intent the activity started, so it sees what a button
 * asks Android to open without opening anything.
 */
package com.mirelor.taalim_salat;

import static com.mirelor.taalim_salat.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.mirelor.taalim_salat.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.mirelor.taalim_salat";

    private static MainActivity openAboutUs() {
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.btnAboutUs).performClick();
        // The fragment replace commits on the main looper, so the about-us buttons exist only
        // after it idles.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String clickAndGetData(MainActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Returns only the data URI. If the click started nothing, getNextStartedActivity gives
        // null and this throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void rateOpensMarketOrElseTheStorePage() {
        MainActivity activity = openAboutUs();
        // Robolectric does not check for a matching activity by default, so any intent starts;
        // this shows the market-scheme URI is tried first.
        assertEquals("market://details?id=com.mirelor.taalim_salat", clickAndGetData(activity, R.id.btnRateUs));

        // Only a browser is installed now: market:// finds no activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The browser is registered only for ACTION_VIEW with the store page URI. The second click
        // therefore succeeds only if it falls back to exactly that intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        assertEquals(STORE_PAGE, clickAndGetData(activity, R.id.btnRateUs));
    }

    @Test
    public void shareSendsPlainTextAndLinksOpenTheirPages() {
        MainActivity activity = openAboutUs();
        activity.findViewById(R.id.btnShareApp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the tail of the share text is checked: whatever message comes first, it must end
        // with the store page link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));

        assertEquals(activity.getString(R.string.moreAppsLink), clickAndGetData(activity, R.id.btnOurApps));
        assertEquals(activity.getString(R.string.privacyLink), clickAndGetData(activity, R.id.btnPrivacy));
    }
}
