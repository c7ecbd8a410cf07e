// A plain stand-in for the Audience Network ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type { HEIGHT_100 }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        // Ignores the ad, unlike the SDK, which renders its content.
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setHeight(100);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
