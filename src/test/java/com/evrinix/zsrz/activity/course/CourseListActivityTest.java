/*
 * Walks the teaching screens in order: semesters, then the classes in a semester, then the
 * students of a class. Each screen is built from the intent the previous screen started, so the
 * extras flow through as they would in the app. The timetable list is checked for a teacher with
 * lessons and for one without. The private list helper settles pending requests before returning
 * the fragment_list view, so counts are read only after data arrives.
 */
package com.evrinix.zsrz.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.CourseStuBean;
import com.evrinix.zsrz.bean.KeChengBiaoBean;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private ListView list(android.app.Activity activity) throws Exception {
        // Settles first so the screen's request has been answered; callers must use the returned
        // list only after this.
        Host.settle();
        return activity.findViewById(R.id.fragment_list);
    }

    @Test
    public void semesterToClassesToStudents() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        CourseListActivity semesters = Robolectric.setupActivity(CourseListActivity.class);
        ListView list = list(semesters);
        assertEquals(3, list.getAdapter().getCount());
        // The third semester has no classes. Tapping it shows a toast and starts nothing, so the
        // next started activity is null.
        list.performItemClick(null, 2, 2);
        assertEquals("当前学期暂无教学班级！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(semesters).getNextStartedActivity());
        // The first semester starts the class screen with its year as the "year" extra.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(semesters).getNextStartedActivity();
        assertEquals("2026-2027", next.getStringExtra("year"));

        // Building the next screen from the captured intent hands it the same extras a real start
        // would.
        BjkcActivity classes = Robolectric.buildActivity(BjkcActivity.class, next).setup().get();
        list = list(classes);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        next = shadowOf(classes).getNextStartedActivity();
        // A class row passes its term as "xueqi" and its id as "class_id" to the student screen.
        assertEquals("2026-2027-1", next.getStringExtra("xueqi"));
        assertEquals("301", next.getStringExtra("class_id"));

        CourseStuActivity students = Robolectric.buildActivity(CourseStuActivity.class, next).setup().get();
        list = list(students);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("刘洋", ((CourseStuBean.DataBean) list.getAdapter().getItem(1)).getXm());
    }

    @Test
    public void timetableListsTheTeachersLessons() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        KeChengBiaoListActivity activity = Robolectric.setupActivity(KeChengBiaoListActivity.class);
        ListView list = list(activity);
        assertEquals(3, list.getAdapter().getCount());
        KeChengBiaoBean.DataBean row = (KeChengBiaoBean.DataBean) list.getAdapter().getItem(1);
        // Joins five fields with single spaces so one assert checks the whole row.
        assertEquals("星期三 3-4节 高等数学 软件2601班 教学楼A203",
                row.getXqj() + " " + row.getJc() + " " + row.getKcmc() + " " + row.getBjmc() + " " + row.getRoom());
        // The no-data view stays hidden while rows exist.
        assertEquals(View.GONE, activity.findViewById(R.id.search).getVisibility());

        // Signs in again and builds a new screen, since the timetable is fetched when the activity
        // is created. User 1003 has no lessons, so the no-data view shows.
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        activity = Robolectric.setupActivity(KeChengBiaoListActivity.class);
        assertEquals(0, list(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search).getVisibility());
    }
}
