/*
 * Drives the app's screens under Robolectric: splash to guide to main on a first run, splash
 * straight to main on a later run, closing after a refused permission, and the routing helpers
 * that open each screen. A local HTTPS server, started once for the whole class, answers the
 * public-address request, and the second test polls shared preferences for the address it returns.
 * open checks the last launch and builds that class from the same intent, so each step starts
 * where the previous one left off.
 */
package com.lornevel.parent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hq.adsdk.maindafa.*;
import com.lornevel.parent.uis.*;
import com.sun.net.httpserver.HttpsServer;
import com.zongdaohang.vck.R;

import ipify.IpifyServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String URL = "http://www.quiz.example/";

    private static HttpsServer ipify;

    @BeforeClass
    public static void startIpify() throws Exception {
        ipify = IpifyServer.start();
    }

    @AfterClass
    public static void stopIpify() {
        // A delay of 0 stops at once without waiting for open exchanges to finish.
        ipify.stop(0);
    }

    private static <T extends Activity> T open(Class<T> screen, Activity from) {
        // Each call removes one intent from the queue; if nothing was started, intent is null and
        // the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void firstRunShowsGuideThenMain() {
        // Granting storage up front keeps this run off the refusal path, which the next test
        // covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        GuideActivity guide = open(GuideActivity.class, splash);
        assertTrue(splash.isFinishing());

        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        // Clicking the first page starts nothing; only the last page moves on.
        assertNull(shadowOf(guide).getNextStartedActivity());
        pager.setCurrentItem(3, false);
        pager.getChildAt(1).performClick(); // pages 2 and 3 stay attached, the last one second
        open(MainActivity.class, guide);
        assertTrue(guide.isFinishing());

        // A second run, after the guide was completed, goes straight to main.
        splash = Robolectric.setupActivity(SplashActivity.class);
        open(MainActivity.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusalDialogFinishesAndIpifyAnswerIsStored() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Request code 1 with result -1, PackageManager.PERMISSION_DENIED, acts as the user
        // refusing storage.
        splash.onRequestPermissionsResult(0x1, new String[]{STORAGE}, new int[]{-1});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so the click's effect takes place before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());

        String ip = null;
        // Polls up to 100 times at 100 ms, about ten seconds in all, since the value appears only
        // after the server has answered.
        for (int i = 0; i < 100 && ip == null; i++) {
            Thread.sleep(100);
            ip = splash.getSharedPreferences("sp", 0).getString("PUBLIC_IP_KEY", null);
        }
        // The local server echoes the caller's address, which is loopback here.
        assertEquals("127.0.0.1", ip);
    }

    private static String loadedUrl(Activity web) {
        // The shadow reports the last URL that was passed to loadUrl.
        return shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void allIntentUntilOpensEachScreen() {
        Activity from = Robolectric.setupActivity(MainActivity.class);
        // Makes startActivity fail for any activity that the manifest does not declare, so every
        // route must be registered.
        shadowOf(from.getApplication()).checkActivities(true);
        AllIntentUntil.goHqMWeb(from, URL);
        assertEquals(URL, loadedUrl(open(WebViewActivity.class, from)));
        AllIntentUntil.goXiaoZhuHqMWeb(from, URL);
        assertEquals(URL, loadedUrl(open(HqMWeb.class, from)));
        AllIntentUntil.goRegisterActivity(from);
        open(HqRegisterWebActivity.class, from);
        AllIntentUntil.goLoginActivity(from);
        open(HqLoginWebActivity.class, from);
        AllIntentUntil.goMainActivity(from);
        // goMainActivity takes no URL, yet the guide must receive the one used earlier as its
        // "url" extra.
        assertEquals(URL, open(GuideActivity.class, from).getIntent().getStringExtra("url"));
    }
}
