/*
 * Robolectric tests for the WzDetail screen, each run signed in as user "1001". The screen is
 * launched with an article id extra, and assertions are made after Host.settle(). One test checks
 * that the title, time and body views hold the article's fields. The other checks that an id the
 * server does not know ends in the error toast.
 */
package com.evrinix.zsrz.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.evrinix.zsrz.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WzDetailTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    /**
     * Runs the activity through its full lifecycle with the id in the launching intent, then
     * settles Host so the caller's assertions see the loaded state.
     */
    private WzDetail open(String id) throws Exception {
        WzDetail activity = Robolectric.buildActivity(WzDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), WzDetail.class).putExtra("id", id)).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void showsTheArticle() throws Exception {
        WzDetail activity = open("32");
        assertEquals("学校召开安全工作会议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The expected text comes from Utils.formatTimeStamp on the raw seconds value, so the test
        // follows that helper's format instead of hard-coding one.
        assertEquals(Utils.formatTimeStamp("1765756800"), ((TextView) activity.findViewById(R.id.tv_sj)).getText().toString());
        // trim() allows for whitespace around the body text in the view.
        assertEquals("会议部署了冬季校园安全工作。", ((TextView) activity.findViewById(R.id.tv_cont)).getText().toString().trim());
    }

    @Test
    public void unknownArticleShowsDataError() throws Exception {
        open("99");
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
    }
}
