package com.mirelor.taalim_salat.ads;

/**
 * Called once the interstitial is gone or could not be shown.
 */
public interface OnAdCloseListener {
    void onAdClosed();
}
