/*
 * Tests the report-meeting list and the user's own reports. As user 1001, the full list has three
 * rows, each read through the shared row helper for title, speaker and status. The header button
 * opens the personal list, which has two rows and keeps the search view hidden. User 1003 has no
 * reports, so the personal list is empty and the search view is shown.
 */
package com.evrinix.zsrz.activity.zylt;

import static com.evrinix.zsrz.activity.qingjia.QingJiaActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
public class BghListActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void reportsThenMyReports() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        BghListActivity a = Robolectric.buildActivity(BghListActivity.class).setup().get();
        Host.settle();
        ListView lv = a.findViewById(R.id.fragment_list);
        assertEquals(3, lv.getAdapter().getCount());
        // row(lv, position, id) returns the text of that view in the given row, so each check
        // reads one field of one row.
        assertEquals("班主任工作经验交流", row(lv, 0, R.id.tv_title));
        assertEquals("陈老师（市教研室）", row(lv, 1, R.id.tv_user));
        assertEquals("已结束", row(lv, 2, R.id.tv_status));

        assertEquals("我的报告会", ((TextView) a.findViewById(R.id.header_right)).getText());
        // The personal screen is built from the intent the header click started, so any extras it
        // carries reach it.
        a.findViewById(R.id.header_right).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        BghMyActivity my = Robolectric.buildActivity(BghMyActivity.class, next).setup().get();
        Host.settle();
        lv = my.findViewById(R.id.fragment_list);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("班主任工作经验交流", row(lv, 0, R.id.tv_title));
        assertEquals("新课程标准下的课堂教学", row(lv, 1, R.id.tv_title));
        assertEquals(View.GONE, my.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void noReportsShowsSearch() throws Exception {
        // User 1003 has no reports; an empty reply must make the search view visible rather than
        // leave an empty list alone.
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        BghMyActivity my = Robolectric.buildActivity(BghMyActivity.class).setup().get();
        Host.settle();
        assertEquals(0, ((ListView) my.findViewById(R.id.fragment_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, my.findViewById(R.id.search).getVisibility());
    }
}
