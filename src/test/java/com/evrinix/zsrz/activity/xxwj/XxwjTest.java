/*
 * Checks the school-file screen for signed-in user 1001 against the server set up in setUp. The
 * received page lists two files and the sent page one. Tapping a received row starts the detail
 * screen with that row's id. The detail screen, built from that same intent, is expected to show
 * the title, sender, attachment line and a two-entry file list.
 */
package com.evrinix.zsrz.activity.xxwj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XxwjTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    @Test
    public void receivedAndSentFilesOpenDetails() throws Exception {
        Xxwj_Activity a = Robolectric.buildActivity(Xxwj_Activity.class).setup().get();
        Host.settle();
        ViewPager pager = a.findViewById(R.id.vp_viewpager);
        // Page 0 of the pager is the received list and page 1 the sent list; both reuse the id
        // fragment_list, so each lookup starts from its own page view.
        ListView got = pager.getChildAt(0).findViewById(R.id.fragment_list);
        assertEquals(2, got.getAdapter().getCount());
        // The bt2 button switches the pager to page 1; the current item is checked before that
        // page's list is read.
        a.findViewById(R.id.bt2).performClick();
        Host.settle();
        assertEquals(1, pager.getCurrentItem());
        ListView sent = pager.getChildAt(1).findViewById(R.id.fragment_list);
        assertEquals(1, sent.getAdapter().getCount());
        // Position 1 is the second received row, and its intent must carry id "2", the record the
        // detail assertions below expect.
        got.performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("id"));

        XxwjDetail d = Robolectric.buildActivity(XxwjDetail.class, next).setup().get();
        Host.settle();
        assertEquals("教职工体检通知", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李老师", ((TextView) d.findViewById(R.id.tv_fwr)).getText().toString());
        assertEquals("附件:\n体检名单.xls", ((TextView) d.findViewById(R.id.tv_fj)).getText().toString());
        assertEquals(2, ((ListView) d.findViewById(R.id.list_file)).getAdapter().getCount());
    }
}
