/*
 * A WebView that also feeds its touches to a GestureDetector the caller supplies.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

// Hands each touch to the gesture detector before the WebView's own handling.
public class CustomWebView extends WebView {

    GestureDetector gestureDetector;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so the WebView still handles every touch; call
        // setGestureDetector before the first touch, since null is not checked here.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
