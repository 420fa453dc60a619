/*
 * Robolectric tests for the leave screens: the request form, the list of the user's own requests,
 * and the two-tab approval screen. Each test starts Host and signs in as user 1001 before it
 * builds an activity. After any click whose outcome comes back through Host, Host.settle runs
 * before the views are read. The row, find and tab helpers are static, so the other test classes
 * here import them. The private pick helper fills the combined date and time dialog of the form.
 */
package com.evrinix.zsrz.activity.qingjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.fragment.ApplyListFragment;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QingJiaActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    /** Row i's text in view id of a list screen. */
    public static String row(ListView list, int i, int id) {
        // The row is built by the adapter with no view to recycle, so the text is what the adapter
        // binds for position i, whether or not that row is on screen.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first, testing v itself before its children in child order, and returns the
     * first view of the given type. It returns null when no view in the tree matches.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Clicking the field opens the dialog, and the main looper is idled so the dialog exists
     * before it is fetched. DatePicker months start at zero, so month 11 is December. With the
     * minute fixed at 30, day 20 and hour 8 give the 2026-12-20 08:30 checked below.
     */
    private void pick(QingJiaActivity a, int id, int day, int hour) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(2026, 11, day);
        TimePicker tp = find(d.getWindow().getDecorView(), TimePicker.class);
        tp.setHour(hour);
        tp.setMinute(30);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void applyShowsInOwnList() throws Exception {
        QingJiaActivity a = Robolectric.buildActivity(QingJiaActivity.class).setup().get();
        // The requester field is already filled from the signed-in user when setup finishes,
        // before any input.
        assertEquals("王老师", ((EditText) a.findViewById(R.id.et_qjr)).getText().toString());
        ((EditText) a.findViewById(R.id.et_nr)).setText("带学生参赛");
        pick(a, R.id.et_kssj, 20, 8);
        pick(a, R.id.et_jssj, 21, 17);
        assertEquals("2026-12-20 08:30", ((EditText) a.findViewById(R.id.et_kssj)).getText().toString());
        a.findViewById(R.id.et_shr).performClick();
        // Host settles before the approver dialog is read, so the dialog checked is the one this
        // click led to.
        Host.settle();
        ShadowAlertDialog people = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("请选择审批人", people.getTitle());
        assertEquals("李老师", people.getItems()[0]);
        people.clickOnItem(0);
        a.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // A successful add shows the toast and also closes the form.
        assertTrue(a.isFinishing());

        // The header button still starts the list screen while the form is finishing. Its intent
        // is used to build QingjiaListActivity.
        a.findViewById(R.id.header_right).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        QingjiaListActivity list = Robolectric.buildActivity(QingjiaListActivity.class, next).setup().get();
        Host.settle();
        ListView lv = list.findViewById(R.id.fragment_list);
        // Three rows: the request just added is at index 0, ahead of the request that was already
        // there at index 1.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("带学生参赛", row(lv, 0, R.id.tv_title));
        // The time column joins start and end with " 至 ", and each side keeps the minutes chosen
        // in pick.
        assertEquals("2026-12-20 08:30 至 2026-12-21 17:30", row(lv, 0, R.id.tv_time));
        assertEquals("待审批", row(lv, 0, R.id.tv_status));
        assertEquals("身体不适就医", row(lv, 1, R.id.tv_title));

        // As user 1002, the to-do tab holds only the request just added, and its user column shows
        // the requester.
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
        Qingjia_Activity tabs = Robolectric.buildActivity(Qingjia_Activity.class).setup().get();
        Host.settle();
        lv = tab(tabs, 0);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("王老师", row(lv, 0, R.id.tv_user));
        assertEquals("带学生参赛", row(lv, 0, R.id.tv_title));
    }

    /**
     * This relies on the fragment manager listing the tab fragments in tab order. A fragment that
     * is not an ApplyListFragment would fail the cast.
     */
    public static ListView tab(FragmentActivity a, int i) {
        return ((ApplyListFragment) a.getSupportFragmentManager().getFragments().get(i)).listView;
    }

    @Test
    public void tabsListTheServersRows() throws Exception {
        Qingjia_Activity a = Robolectric.buildActivity(Qingjia_Activity.class).setup().get();
        Host.settle();
        assertEquals("请假待办", ((TextView) a.findViewById(R.id.bt1)).getText());
        ListView todo = tab(a, 0);
        assertEquals(2, todo.getAdapter().getCount());
        assertEquals("张主任", row(todo, 0, R.id.tv_user));
        assertEquals("外出开会", row(todo, 0, R.id.tv_title));
        assertEquals("李老师", row(todo, 1, R.id.tv_user));
        ListView seen = tab(a, 1);
        assertEquals(3, seen.getAdapter().getCount());
        assertEquals("培训学习", row(seen, 0, R.id.tv_title));
        assertEquals("已批准", row(seen, 0, R.id.tv_status));
        // The tab button changes the pager page only once the main looper has run, so the page is
        // checked after idle.
        a.findViewById(R.id.bt2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_viewpager)).getCurrentItem());
        a.findViewById(R.id.header_right).performClick();
        // The header button of the tab screen starts the request form.
        assertEquals(QingJiaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each submit is refused with a toast for the first missing input, in this order: content,
     * start time, end time, approver. The looper is idled after every setText so the click sees
     * the new text.
     */
    @Test
    public void formChecksAndRefusedAdd() throws Exception {
        QingJiaActivity a = Robolectric.buildActivity(QingJiaActivity.class).setup().get();
        View submit = a.findViewById(R.id.bt_qd);
        submit.performClick();
        assertEquals("请输入请假内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_nr)).setText("事假");
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_kssj)).setText("2026-12-20 08:00");
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        assertEquals("请选择结束时间！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_jssj)).setText("2026-12-20 12:00");
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        Host.settle();
        // no approver picked: nothing is sent
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
    }
}
