/*
 * Tests general-affairs approvals: the add form, the two-tab list of each user, the detail screen
 * and the approve screen. The tabs, list and titles helpers come from CaiGouTest. The asserts show
 * titles returns the titles of one tab, each followed by ";". form signs in and opens a new add
 * screen. Host restarts before each test, and each test chooses its users as it goes.
 */
package com.evrinix.zsrz.activity.swpb;

import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.list;
import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.tabs;
import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ShiWuTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a field that loads a list dialog and picks the item of that name. */
    public static void pick(Activity a, int id, String title, String item) throws Exception {
        a.findViewById(id).performClick();
        Host.settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(dialog).clickOnItem(i);
            }
        }
        assertEquals(item, text(a, id));
    }

    static ShiWuAddActivity form(String user) {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        return Robolectric.setupActivity(ShiWuAddActivity.class);
    }

    @Test
    public void appliedTaskShowsInTheChosenApproversList() throws Exception {
        ShiWu_Activity tabs = tabs(ShiWu_Activity.class, "1001");
        assertEquals("申请使用报告厅;", titles(tabs, 1));
        tabs.findViewById(R.id.header_right).performClick();
        assertEquals(ShiWuAddActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        ShiWuAddActivity add = form("1001");
        assertEquals("教务处", text(add, R.id.et_yydw));
        // An empty reason is refused with a toast. The looper idles before the text is set.
        add.findViewById(R.id.bt_qd).performClick();
        assertEquals("请输入事由！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) add.findViewById(R.id.et_sy)).setText("申请借用音响");
        pick(add, R.id.et_shr, "请选择审批人", "张主任");
        pick(add, R.id.et_yzlb, "请选择印鉴类别", "公章");
        pick(add, R.id.et_sxfl, "请选择事项分类", "证明材料");
        add.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Reads task 3 back through the app's OkHttp client to check that the seal type and item
        // category reached the server.
        String stored = OkHttpUtils.getClient().newCall(new Request.Builder()
                .url("https://server.example//json/issues.php?act=show&id=3").build()).execute().body().string();
        assertTrue(stored, stored.contains("\"type\":\"公章\"") && stored.contains("\"item\":\"证明材料\""));
        // The new task is on the to-do tab of the chosen approver, user 1003. It is also at the
        // head of the requester's second tab, before the older task.
        assertEquals("申请借用音响;", titles(tabs(ShiWu_Activity.class, "1003"), 0));
        assertEquals("申请借用音响;申请使用报告厅;", titles(tabs(ShiWu_Activity.class, "1001"), 1));
    }

    @Test
    public void addWithoutApproverShowsTheServersMessage() throws Exception {
        ShiWuAddActivity add = form("1001");
        ((TextView) add.findViewById(R.id.et_sy)).setText("申请借用音响");
        add.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        // With no approver, the request still goes out, and the toast joins the failure text with
        // the server's message.
        assertEquals("添加失败！请选择审批人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailOpensTheApprovalWhichMovesTheTaskOn() throws Exception {
        ShiWu_Activity tabs = tabs(ShiWu_Activity.class, "1002");
        // Opens the second row of user 1002's to-do tab. The detail screen is built from the
        // intent that click started.
        list(tabs, 0).performItemClick(null, 1, 0);
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        ShiWuDetail detail = Robolectric.buildActivity(ShiWuDetail.class, intent).setup().get();
        Host.settle();
        assertEquals("申请使用报告厅", text(detail, R.id.tv_sy));
        assertEquals("教务处", text(detail, R.id.tv_bm));
        detail.findViewById(R.id.bt_qd).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The detail button starts the approve screen with tag "0" and the user id taken from the
        // task.
        assertEquals("0", next.getStringExtra("tag"));
        assertEquals("503", next.getStringExtra("userid"));

        ShiWuApprove approve = Robolectric.buildActivity(ShiWuApprove.class, next).setup().get();
        Host.settle();
        assertEquals("事务批办单", text(approve, R.id.header_title));
        ((TextView) approve.findViewById(R.id.et_sh)).setText("同意使用");
        approve.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        // A successful approval puts the extra "完成" in the result intent.
        assertTrue(shadowOf(approve).getResultIntent().hasExtra("完成"));
        // A second approve screen with the same intent is refused, because the task is no longer
        // in 1002's to-do list, and the screen stays open.
        ShiWuApprove again = Robolectric.buildActivity(ShiWuApprove.class, next).setup().get();
        Host.settle();
        again.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("此事项不在您的待办中", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // After approval, the task leaves 1002's to-do tab, shows on 1002's second tab, and moves
        // to 1003's to-do tab.
        assertEquals("办公室电脑维修;", titles(tabs(ShiWu_Activity.class, "1002"), 0));
        assertEquals("申请使用报告厅;", titles(tabs(ShiWu_Activity.class, "1002"), 1));
        assertEquals("申请使用报告厅;", titles(tabs(ShiWu_Activity.class, "1003"), 0));

        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        ShiWuDetail seen = Robolectric.buildActivity(ShiWuDetail.class, intent).setup().get();
        Host.settle();
        // Opened by 1003 with the same intent, the detail's first opinion row holds the text
        // entered on approval.
        View row = ((ListView) seen.findViewById(R.id.list_yj1)).getAdapter().getView(0, null, null);
        assertEquals("同意使用", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }
}
