// A plain stand-in for the Audience Network ad SDK.
package com.facebook.ads;

import android.content.Context;

// The ad is its own load config; every load succeeds at once.
public class NativeBannerAd implements Ad {

    NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public NativeBannerAd buildLoadAdConfig() {
        return this;
    }

    public NativeBannerAd withAdListener(NativeAdListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeBannerAd build() {
        return this;
    }

    public void loadAd(NativeBannerAd config) {
        config.listener.onAdLoaded(this);
    }
}
