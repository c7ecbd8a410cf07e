// A plain stand-in for the Audience Network ad SDK.
package com.facebook.ads;

public interface NativeAdListener {

    void onAdLoaded(Ad ad);
}
