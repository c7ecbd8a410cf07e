/*
 * Shows a splash layout and initializes the ads SDK, then after a 1900 ms delay opens
 * MainActivity_DN.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;

public class SplashActivity_DN extends Activity {

    /**
     * These are public static placement ids, so other classes can read them as globals.
     */
    public static String intertial="YOUR_INTERSTITIAL_PLACEMENT_ID";

    public static String fbnative = "YOUR_NATIVE_PLACEMENT_ID";
    public static String fbnativebanner="YOUR_NATIVE_BANNER_PLACEMENT_ID";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity_DN.this, MainActivity_DN.class));
                // Finishing the splash keeps the back button from returning to it.
                finish();
            }
        },1900);
    }

}
