/*
 * Fills a native ad layout with one banner: a new ad is built for the placement ID in
 * SplashActivity_DN.fbnativebanner, and its view is added only when the listener hears onAdLoaded.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class BannerAds_DN {

    public void loadbanner(final Context context, final NativeAdLayout nativeAdLayout) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, SplashActivity_DN.fbnativebanner);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.addView(NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }
        };
        // Loading starts here; each call adds one more view to the layout, and a load that never
        // reports onAdLoaded adds none.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
