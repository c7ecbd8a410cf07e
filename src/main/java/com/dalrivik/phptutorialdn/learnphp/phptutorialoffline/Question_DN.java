/*
 * Shows a bundled HTML page of PHP interview questions in a CustomWebView and lets vertical flings
 * toggle the action bar. onCreate sets the layout, then allocation finds the view, enables
 * JavaScript and attaches the gesture listener before the page loads. The "uri" and "type" extras
 * default to 0 and 1 and are only logged here.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class Question_DN extends AppCompatActivity {

    CustomWebView webTutorial;
    int webPosition;
    int type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        allocation();
        webTutorial.loadUrl("file:///android_asset/PHP Interview Questions.htm");


    }

    private void allocation() {
        webTutorial= findViewById(R.id.cwebview);
        webTutorial.getSettings().setJavaScriptEnabled(true);
        webTutorial.setGestureDetector(new GestureDetector(new Question_DN.CustomeGestureDetector()));
        webPosition=getIntent().getIntExtra("uri",0);
        type=getIntent().getIntExtra("type",1);
        Log.d("WebPosition", "allocation: "+webPosition+" type : "+type);
    }
    // Hides the action bar on an upward fling and shows it on a downward one
    class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (e1 != null && e2 != null) {
                // Flings with more than one pointer are ignored, so pinch gestures never toggle
                // the bar.
                if(e1.getPointerCount()>1 || e2.getPointerCount()>1){

                }else{
                    try {
                        // A drop of more than 20 pixels from start to end, such as 300 to 250,
                        // counts as an upward fling and hides the bar, while a rise of more than
                        // 20 shows it.
                        if (e1.getY() - e2.getY() > 20) {
                            getSupportActionBar().hide();
                            webTutorial.invalidate();
                            return false;
                        } else if (e2.getY() - e1.getY() > 20) {
                            getSupportActionBar().show();
                            webTutorial.invalidate();

                        }


                    } catch (Exception ignored) {
                        // An exception from the action bar calls still ends in a redraw.
                        webTutorial.invalidate();
                    }
                }
            }

            // Every path returns false, so the fling is never reported as consumed.
            return false;
        }
    }
}
