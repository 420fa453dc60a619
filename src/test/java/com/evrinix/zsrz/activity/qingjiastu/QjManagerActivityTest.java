/*
 * Tests the student leave manager list for two users. User 1001 sees four waiting rows and the
 * search view stays hidden, while user 1003 sees an empty list with the search view shown. Host
 * starts before each test, and each test signs in on its own before it builds the activity.
 */
package com.evrinix.zsrz.activity.qingjiastu;

import static com.evrinix.zsrz.activity.qingjia.QingJiaActivityTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QjManagerActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void listsTheThreeKindsWaitingForTheTeacher() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        QjManagerActivity a = Robolectric.buildActivity(QjManagerActivity.class).setup().get();
        Host.settle();
        ListView lv = a.findViewById(R.id.fragment_list);
        assertEquals(4, lv.getAdapter().getCount());
        // For a student request, the user column holds the student's name followed by the class in
        // full-width brackets.
        assertEquals("陈静（高一1班）", row(lv, 0, R.id.tv_user));
        assertEquals("发烧就医", row(lv, 1, R.id.tv_title));
        assertEquals("阶段性请假：集训", row(lv, 2, R.id.tv_title));
        // The time column puts start and end in one string joined by " 至 ".
        assertEquals("2026-12-18 08:00 至 2026-12-18 17:00", row(lv, 3, R.id.tv_time));
        // The search view is hidden whenever the list has rows. Compare the empty case in the next
        // test.
        assertEquals(View.GONE, a.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void emptyListShowsSearch() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        QjManagerActivity a = Robolectric.buildActivity(QjManagerActivity.class).setup().get();
        Host.settle();
        assertEquals(0, ((ListView) a.findViewById(R.id.fragment_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.search).getVisibility());
    }
}
