/*
 * Each test opens a tab screen with the shared open helper. The helper checks the header title and
 * the row counts of the to-do tab (index 0) and the done tab (index 1). The test then compares
 * single rows through row and tab from QingJiaActivityTest. The last test signs in as 1002 to show
 * that the search view appears only on the tab that has no rows.
 */
package com.evrinix.zsrz.activity.wthd;

import static com.evrinix.zsrz.activity.qingjia.QingJiaActivityTest.row;
import static com.evrinix.zsrz.activity.qingjia.QingJiaActivityTest.tab;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.ApplyTabActivity;
import com.evrinix.zsrz.activity.sthd.Sthd_Activity;
import com.evrinix.zsrz.activity.zoudu.Zoudu_Activity;
import com.evrinix.zsrz.fragment.ApplyListFragment;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 学生事务 approval screens: each tab lists the teacher's rows of the server. */
@RunWith(RobolectricTestRunner.class)
public class StudentAffairsTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    /**
     * Builds and sets up the activity, settles so both tabs have loaded, then asserts the title
     * and both counts before returning the activity for row checks.
     */
    private ApplyTabActivity open(Class<? extends ApplyTabActivity> type, String title, int todo, int done) throws Exception {
        ApplyTabActivity a = Robolectric.buildActivity(type).setup().get();
        Host.settle();
        assertEquals(title, ((TextView) a.findViewById(R.id.header_title)).getText());
        assertEquals(todo, tab(a, 0).getAdapter().getCount());
        assertEquals(done, tab(a, 1).getAdapter().getCount());
        return a;
    }

    /**
     * Returns the fragment itself, not its list, so a test can reach its search view.
     */
    private static ApplyListFragment page(ApplyTabActivity a, int i) {
        return (ApplyListFragment) a.getSupportFragmentManager().getFragments().get(i);
    }

    @Test
    public void wthdTabs() throws Exception {
        ApplyTabActivity a = open(Wthd_Activity.class, "文体活动", 2, 1);
        assertEquals("班级篮球赛", row(tab(a, 0), 0, R.id.tv_title));
        // The user column of the second to-do row holds the applying group, not a person.
        assertEquals("学生会", row(tab(a, 0), 1, R.id.tv_user));
        assertEquals("已通过", row(tab(a, 1), 0, R.id.tv_status));
    }

    @Test
    public void zouduTabs() throws Exception {
        ApplyTabActivity a = open(Zoudu_Activity.class, "走读申请", 1, 2);
        assertEquals("刘洋（高一1班）", row(tab(a, 0), 0, R.id.tv_user));
        assertEquals("未通过", row(tab(a, 1), 0, R.id.tv_status));
    }

    @Test
    public void sthdTabs() throws Exception {
        ApplyTabActivity a = open(Sthd_Activity.class, "学生社团", 1, 2);
        assertEquals("成立吉他社", row(tab(a, 0), 0, R.id.tv_title));
        // The time span of this screen shows dates only, with no times.
        assertEquals("2026-10-01 至 2027-09-30", row(tab(a, 1), 0, R.id.tv_time));
    }

    @Test
    public void emptyTabShowsSearch() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
        ApplyTabActivity a = open(Wthd_Activity.class, "文体活动", 1, 0);
        // The to-do tab with one row hides its search view, while the empty done tab shows it.
        assertEquals(View.GONE, page(a, 0).search.getVisibility());
        assertEquals(View.VISIBLE, page(a, 1).search.getVisibility());
    }
}
