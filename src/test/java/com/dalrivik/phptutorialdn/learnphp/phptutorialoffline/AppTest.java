/*
 * Robolectric tests that check where each main-list tap leads, which page each screen loads, and
 * how progress dialogs, flings, the Up button and banners behave. Activities are built through
 * open with the same "type" and "uri" extras the app sends, and delayed work runs only when idle
 * advances the main looper. getNextStartedActivity removes the intent it returns, so each check
 * sees only the latest start.
 */
package com.dalrivik.phptutorialdn.learnphp.phptutorialoffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Builds the activity with the given extras and runs setup, which creates, starts and resumes
     * it.
     */
    static <T extends Activity> T open(Class<T> c, int type, int uri) {
        return Robolectric.buildActivity(c, new Intent().putExtra("type", type).putExtra("uri", uri)).setup().get();
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashOpensMainScreen() {
        SplashActivity_DN splash = Robolectric.buildActivity(SplashActivity_DN.class).create().get();
        // 1899 ms leaves the splash open and one more finishes it, pinning its delay at exactly
        // 1900 ms.
        idle(1899);
        assertFalse(splash.isFinishing());
        idle(1);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(".MainActivity_DN", next.getComponent().getShortClassName());
        Robolectric.buildActivity(MainActivity_DN.class, next).setup();
    }

    @Test
    public void sectionsLeadWhereTheirTypeSays() {
        MainActivity_DN main = open(MainActivity_DN.class, 0, 0);
        // Each entry reads class, type, uri; Question_DN gets no extras, so both read the default
        // 0.
        String[] leads = {".Tutorial_DN 1 1", ".Tutorial_DN 2 1", ".Tutorial_DN 3 1", ".Question_DN 0 0", ".Tutorial_DN 5 1", ".Tutorial_DN 6 0"};
        for (int i = 0; i < 6; i++) {
            ((ListView) main.findViewById(R.id.list)).performItemClick(null, i, 0);
            // Other rows open a topic dialog, in which item 1 is picked, giving uri 1.
            if (i != 3 && i != 5) {
                ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 0);
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(leads[i], started.getComponent().getShortClassName() + " " + started.getIntExtra("type", 0) + " " + started.getIntExtra("uri", 0));
        }
    }

    @Test
    public void tutorialLoadsPageUriPlusOneOfItsSection() {
        // Indexed by type minus 1; type 4 has no folder and no URL is expected.
        String[] pages = {"Basic", "Advance", "More", null, "Examples"};
        for (int type = 1; type <= 5; type++) {
            // uri 2 must load page 3, e.g. type 1 expects Basic/3.htm.
            String url = shadowOf(open(Tutorial_DN.class, type, 2).webTutorial).getLastLoadedUrl();
            assertEquals(type == 4 ? null : "file:///android_asset/" + pages[type - 1] + "/3.htm", url);
        }
    }

    @Test
    public void questionsPageLoadsWhateverTheExtras() {
        // Extras 2 and 3 are passed to show that the questions page ignores them.
        Question_DN a = open(Question_DN.class, 2, 3);
        assertEquals("file:///android_asset/PHP Interview Questions.htm", shadowOf(a.webTutorial).getLastLoadedUrl());
    }

    @Test
    public void codingAreaShowsProgressAndCancelLeaves() {
        Tutorial_DN a = open(Tutorial_DN.class, 6, 0);
        CustomWebView web = a.webTutorial;
        assertEquals("https://rextester.com/l/php_online_compiler", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "", null);
        var first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // A second page start must hide the first progress dialog, so at most one shows.
        client.onPageStarted(web, "", null);
        assertFalse(first.isShowing());
        client.onPageFinished(web, "");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        client.onPageStarted(web, "", null);
        ShadowDialog.getLatestDialog().cancel();
        // idle(0) runs what the cancel posted without moving the clock; the cancel must finish the
        // activity.
        idle(0);
        assertTrue(a.isFinishing());
    }

    /**
     * Presses at fromY, moves to toY and lifts, 10 ms apart, then reports whether the bar is
     * showing.
     */
    static boolean fling(CustomWebView web, ActionBar bar, float fromY, float toY) {
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, fromY, 0));
        web.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 9, toY, 0));
        web.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 9, toY, 0));
        idle(0);
        return bar.isShowing();
    }

    @Test
    public void flingHidesAndShowsTheActionBar() {
        Tutorial_DN tutorial = open(Tutorial_DN.class, 1, 0);
        Question_DN question = open(Question_DN.class, 0, 0);
        CustomWebView[] webs = {tutorial.webTutorial, question.webTutorial};
        ActionBar[] bars = {tutorial.getSupportActionBar(), question.getSupportActionBar()};
        for (int i = 0; i < 2; i++) {
            // Swiping up 400 px hides the bar, swiping down 400 px shows it, and a 15 px upward
            // move leaves it shown.
            assertFalse(fling(webs[i], bars[i], 500, 100));
            assertTrue(fling(webs[i], bars[i], 100, 500));
            assertTrue(fling(webs[i], bars[i], 500, 485));
        }
    }

    @Test
    public void upLeavesTutorial() {
        Tutorial_DN a = open(Tutorial_DN.class, 1, 0);
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tutorialFillsBothBanners() {
        Tutorial_DN a = open(Tutorial_DN.class, 1, 0);
        // One child each, since NativeBannerAd calls onAdLoaded inside loadAd, before setup
        // returns.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.facebook_banner)).getChildCount());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.facebook_banner1)).getChildCount());
    }
}
