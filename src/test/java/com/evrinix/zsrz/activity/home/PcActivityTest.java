/*
 * Checks the portal link screen: tapping a tile asks the server for an address, then starts
 * WebActivity with a "tag" title and a "url". WebActivity shows the tag in its header, loads the
 * url in its WebView, and finishes on back.
 */
package com.evrinix.zsrz.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PcActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void tapOpensWebScreenWithServersUrl() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        PcActivity activity = Robolectric.setupActivity(PcActivity.class);
        // Settles after tapping t3 so the address reply arrives before the started intent is read.
        activity.findViewById(R.id.t3).performClick();
        Host.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("学生管理系统", next.getStringExtra("tag"));
        // The returned url carries the signed-in user's id as a query value.
        assertEquals("http://portal.school.example/sso/xsgl?user=1001", next.getStringExtra("url"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("学生管理系统", ((android.widget.TextView) web.findViewById(R.id.header_title)).getText());
        // Robolectric's WebView shadow records the last url passed to loadUrl.
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.findViewById(R.id.header_back).performClick();
        assertEquals(true, web.isFinishing());
    }

    @Test
    public void failedRequestShowsToast() throws Exception {
        // With the server unreachable, tapping a tile produces the "address failed" toast.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        PcActivity activity = Robolectric.setupActivity(PcActivity.class);
        activity.findViewById(R.id.t1).performClick();
        Host.settle();
        assertEquals("获取地址失败！", ShadowToast.getTextOfLatestToast());
    }
}
