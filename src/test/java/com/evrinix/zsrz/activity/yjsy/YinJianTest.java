/*
 * Tests the seal-use workflow against the server, reusing the tab, title, list and picker helpers
 * of the purchasing and duty tests. In one test user 1001 files a request, meeting each
 * missing-field toast in the order the form checks them. Approver 1002 then sees the new request
 * first and can open it. In the other, 1002 opens record 2 in approval mode and distributes it to
 * a picked leader; a second submit is refused, and the detail and user 1003's list reflect the
 * hand-off. A last detail built while the server is unreachable must not start the approve screen.
 */
package com.evrinix.zsrz.activity.yjsy;

import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.list;
import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.tabs;
import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.titles;
import static com.evrinix.zsrz.activity.swpb.ShiWuTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YinJianTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks confirm and asserts the latest toast after Host.settle(), so each call checks one
     * outcome of a submit.
     */
    static void submit(Activity a, String toast) throws Exception {
        a.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appliedSealShowsForTheApproverWithItsType() throws Exception {
        // The list is opened as approver 1002; the first tab's titles are compared as one string
        // with each title followed by a semicolon.
        YinJian_Activity tabs = tabs(YinJian_Activity.class, "1002");
        assertEquals("印鉴使用", text(tabs, R.id.header_title));
        assertEquals("租赁合同用印;毕业证明盖章;", titles(tabs, 0));
        tabs.findViewById(R.id.header_right).performClick();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(YinJianAddActivity.class.getName(), next.getComponent().getClassName());

        // The applicant is 1001, so the sign-in switches before the add screen is built from the
        // intent the header button started.
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        YinJianAddActivity add = Robolectric.buildActivity(YinJianAddActivity.class, next).setup().get();
        assertEquals("印鉴申请", text(add, R.id.header_title));
        // Each submit reports the first missing field in the order reason, seal type, category,
        // approver; filling them in another order changes which toast appears.
        submit(add, "请输入事由！");
        ((TextView) add.findViewById(R.id.et_sy)).setText("成绩单盖章");
        submit(add, "请选择印鉴类别！");
        pick(add, R.id.et_yzlb, "请选择印鉴类别", "校长名章");
        submit(add, "请选择事项分类");
        pick(add, R.id.et_sxfl, "请选择事项分类", "证明材料");
        submit(add, "添加失败！请选择审批人");
        pick(add, R.id.et_shr, "请选择审批人", "李老师");
        submit(add, "添加成功！");
        assertTrue(add.isFinishing());

        // Reopened as 1002, the new request heads the first tab, ahead of the two existing ones.
        tabs = tabs(YinJian_Activity.class, "1002");
        assertEquals("成绩单盖章;租赁合同用印;毕业证明盖章;", titles(tabs, 0));
        list(tabs, 0).performItemClick(null, 0, 0);
        YinJianDetail detail = Robolectric.buildActivity(YinJianDetail.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        Host.settle();
        assertEquals("成绩单盖章", text(detail, R.id.tv_sy));
        assertEquals("教务处", text(detail, R.id.tv_yydw));
        assertEquals("校长名章", text(detail, R.id.et_yyfl));
        assertEquals("审核", text(detail, R.id.bt_qd));
    }

    @Test
    public void distributingASealSendsItToThePickedLeader() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
        // Type sp opens record 2 in approval mode; this same intent is reused at the end for the
        // unreachable-server case.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YinJianDetail.class).putExtra("id", "2").putExtra("type", "sp");
        YinJianDetail detail = Robolectric.buildActivity(YinJianDetail.class, intent).setup().get();
        Host.settle();
        assertEquals("分发", text(detail, R.id.bt_qd));
        assertEquals(1, ((ListView) detail.findViewById(R.id.list_nb)).getAdapter().getCount());
        detail.findViewById(R.id.bt_qd).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The click starts the approve screen directly, passing the draft opinion as the nbyj
        // extra.
        assertEquals("拟同意用印", next.getStringExtra("nbyj"));

        YjsyApprove approve = Robolectric.buildActivity(YjsyApprove.class, next).setup().get();
        Host.settle();
        assertEquals(View.VISIBLE, approve.findViewById(R.id.lin_sp_ff).getVisibility());
        approve.findViewById(R.id.tv_zyld).performClick();
        Host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ExpandableListView elv = dialog.findViewById(R.id.elv_selectPerson);
        elv.expandGroup(0);
        // Group 0 is expanded first so its children exist; with only that group open, flat
        // position 1 is its first child just after the header, and that picks the leader whose
        // name then fills tv_zyld.
        elv.performItemClick(elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv), 1, 0);
        dialog.findViewById(R.id.alert_ensure).performClick();
        assertEquals("张主任", text(approve, R.id.tv_zyld));
        shadowOf(Looper.getMainLooper()).idle();
        approve.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertTrue(shadowOf(approve).getResultIntent().hasExtra("完成"));
        // A second approve screen built from the same intent submits after the item has left the
        // user's to-do list, so it must toast and stay open.
        YjsyApprove again = Robolectric.buildActivity(YjsyApprove.class, next).setup().get();
        Host.settle();
        again.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("此事项不在您的待办中", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // The approve screen's result is handed back to the detail with request code 4; once
        // refreshed, the detail hides its confirm button.
        shadowOf(detail).receiveResult(next, 4, shadowOf(approve).getResultIntent());
        Host.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.bt_qd).getVisibility());
        assertEquals("租赁合同用印;", titles(tabs(YinJian_Activity.class, "1003"), 0));

        // Points the app at an unreachable server; the detail cannot load, so clicking confirm
        // must start nothing.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        YinJianDetail offline = Robolectric.buildActivity(YinJianDetail.class, intent).setup().get();
        Host.settle();
        offline.findViewById(R.id.bt_qd).performClick();
        assertNull(shadowOf(offline).getNextStartedActivity());
    }
}
