// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network, blank ads.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Holds no width or height in this stub, unlike the SDK's AdSize.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
