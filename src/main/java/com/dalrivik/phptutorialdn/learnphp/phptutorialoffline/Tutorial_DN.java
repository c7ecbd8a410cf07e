/*
 * Displays one tutorial page chosen by intent extras, with two banner ads and a vertical-fling
 * listener that toggles the action bar. onCreate loads the banners, then allocation reads the view
 * and extras. setWebView must run after allocation because it uses the type and webPosition
 * fields. Types 1, 2, 3 and 5 load a numbered local asset, while type 6 opens an online compiler
 * page through loadCodeArea with a loading dialog.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class Tutorial_DN extends AppCompatActivity {

    CustomWebView webTutorial;
    int webPosition;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        new BannerAds_DN().loadbanner(this,findViewById(R.id.facebook_banner));
        new BannerAds_DN().loadbanner(this,findViewById(R.id.facebook_banner1));

        allocation();
        setWebView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up button acts like Back and then finishes the activity, and the item still
        // goes on to the superclass handler.
        if(id == android.R.id.home) {
                super.onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void allocation() {
        webTutorial= findViewById(R.id.webTutorial);
        webTutorial.getSettings().setJavaScriptEnabled(true);
        webTutorial.setGestureDetector(new GestureDetector(new CustomeGestureDetector()));
        // Missing extras default to position 0 and type 1, the Basic section.
        webPosition=getIntent().getIntExtra("uri",0);
        type=getIntent().getIntExtra("type",1);
        Log.d("WebPosition", "allocation: "+webPosition+" type : "+type);
    }

    private void setWebView() {

        // A type not listed here, such as 4, loads nothing.
        switch (this.type){
            case 1:
                // Asset files are numbered from 1, so position 0 with type 1 loads Basic/1.htm.
                webTutorial.loadUrl("file:///android_asset/Basic/"+(webPosition+1)+".htm");
                break;
            case 2:
                webTutorial.loadUrl("file:///android_asset/Advance/"+(webPosition+1)+".htm");
                break;
            case 3:
                webTutorial.loadUrl("file:///android_asset/More/"+(webPosition+1)+".htm");
                break;
            case 5:
                webTutorial.loadUrl("file:///android_asset/Examples/"+(webPosition+1)+".htm");
                break;
            case 6:
                loadCodeArea("https://rextester.com/l/php_online_compiler");
                break;

        }

    }

    public void loadCodeArea( String url){
        webTutorial.setWebViewClient(new WebViewClient(){
            // Each client holds one dialog, which is replaced on every page start.
            ProgressDialog dialog;
            @Override
            public void onPageFinished(WebView view, String url) {
                // This assumes onPageStarted ran first and created the dialog.
                dialog.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Closing any earlier dialog before showing a new one keeps only one on screen
                // when page loads follow each other.
                if(dialog!=null) dialog.dismiss();
                dialog=ProgressDialog.show(Tutorial_DN.this,"Coding Area","Loading Please Wait...");
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling dismisses the dialog and leaves the activity through Back,
                        // abandoning the load.
                        dialog.dismiss();
                        onBackPressed();
                    }
                });
                super.onPageStarted(view, url, favicon);
            }

        });
        webTutorial.loadUrl(url);
    }
    // Hides the action bar on an upward fling and shows it on a downward one
    class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if(e1!=null && e2!=null){
                // Flings with more than one pointer are ignored.
                if(e1.getPointerCount()>1 || e2.getPointerCount()>1){

                }else{
                    try{
                        // A start-to-end drop of over 20 pixels, such as 400 to 350, hides the
                        // bar, and the reverse shows it.
                        if(e1.getY()-e2.getY()>20){
                            getSupportActionBar().hide();
                            webTutorial.invalidate();
                            return false;
                        }
                        else if(e2.getY()-e1.getY()>20){
                            getSupportActionBar().show();
                            webTutorial.invalidate();

                        }


                    }catch (Exception e){
                        webTutorial.invalidate();
                    }
                }
            }

            // Returning false leaves the fling unconsumed.
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // The Up handler and the dialog cancel listener both call this directly.
        super.onBackPressed();
    }
}
