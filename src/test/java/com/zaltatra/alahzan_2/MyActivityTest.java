/*
 * Robolectric tests of MyActivity: page loading, the banner, and interstitial behavior as the
 * activity starts, stops and is destroyed.
 */
package com.zaltatra.alahzan_2;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
     */
    MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();

    @Test
    public void showsPage() throws Exception {
        assertEquals("file:///android_asset/page.html", Shadows.shadowOf(a.webHtmlCss).getLastLoadedUrl());
        assertTrue(a.webHtmlCss.getSettings().getJavaScriptEnabled());
        a.getAssets().open("page.html");
    }

    @Test
    public void showsBanner() {
        assertEquals("Ad", a.adView.getText().toString());
    }

    @Test
    public void showsInterstitialOnlyWhileStarted() throws Exception {
        Robolectric.buildActivity(MyActivity.class).setup().pause().stop();
        // Waits in real time so a delayed task can run; idling the main looper then runs what it
        // posted.
        Thread.sleep(21000);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertEquals("Interstitial not loaded", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertTrue(Robolectric.buildActivity(MyActivity.class).setup().destroy().get().scheduler.isShutdown());
    }
}
