/*
 * Keeps at most one loaded interstitial ad in a static field and shows it on request, reporting
 * back through OnAdCloseListener so callers can continue their navigation. init starts the first
 * load. After an ad is dismissed it is cleared and a new one is requested, so loading and showing
 * alternate. When nothing is cached, showAd calls the listener immediately.
 */
package com.mirelor.taalim_salat.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mirelor.taalim_salat.R;

/**
 * An enum with no constants cannot be instantiated, so it serves only as a holder for static
 * members.
 */
public enum InterstitialHelper {
    ;

    private static final String TAG = "ads";
    /**
     * Shared by every caller; null until a load succeeds, and null again after each dismissal.
     */
    private static InterstitialAd mInterstitialAd;
    private static final String TEST_DEVICE = "B685F1556E9A9A2C5C9B1B501A04E7F1";

    public static void init(Context context) {
        loadAd(context);
    }

    /**
     * Loads an interstitial ad and keeps it for the next call to showAd.
     *
     * @param mContext context used to load the ad
     */
    private static void loadAd(Context mContext) {

        String id = mContext.getString(R.string.interstialId);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. A failed load leaves the field unchanged, so showAd falls back
        // to calling the listener directly.
        InterstitialAd.load(mContext, id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                });
    }

    public static void showAd(Activity activity, OnAdCloseListener listener) {
        try {
            if (mInterstitialAd != null) {
                // The callback is attached before show so that a dismissal or a failure to show
                // can hand control back to the listener.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        // The cached ad stays in the field on this path, so the next showAd tries
                        // it again.
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        listener.onAdClosed(); //call your intent from this
                        // Clearing the field before the reload keeps showAd from reusing an ad
                        // that was already shown; the activity serves as the context for the new
                        // load.
                        mInterstitialAd = null;
                        loadAd(activity); //reload
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                });
                mInterstitialAd.show(activity);
            } else {
                listener.onAdClosed();
            }
        } catch (Exception e) {
            // Any exception while showing still calls the listener, so the caller's pending
            // navigation is not lost.
            listener.onAdClosed();
        }
    }
}
