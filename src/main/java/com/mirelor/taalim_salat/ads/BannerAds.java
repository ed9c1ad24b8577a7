/*
 * Lays out a container that creates an AdMob banner, requests an ad and adds the banner as its
 * only child, whether it is built from code or inflated from XML. All three constructors chain to
 * the three-argument one, which calls init.
 */
package com.mirelor.taalim_salat.ads;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mirelor.taalim_salat.R;

public class BannerAds extends FrameLayout {

    private static final String TEST_DEVICE = "B685F1556E9A9A2C5C9B1B501A04E7F1";

    public BannerAds(Context context) {
        this(context, null);
    }

    public BannerAds(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAds(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout transition animates the banner's appearance when it is added as a child.
        setLayoutTransition(new LayoutTransition());

        String id = context.getString(R.string.bannerId);

        AdView adView = new AdView(context);

        // SMART_BANNER sizes the banner to the screen width; the unit id is read from a string
        // resource.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(id);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        this.addView(adView);
    }
}
