/*
 * Robolectric tests for the contract signing flow across Htsq_Activity's tabs, the HtsqDetail
 * screen and HtsqAddActivity. The tabs, titles and list helpers come from CaiGouTest. tabs is
 * called with an activity class and a user id, and titles and list with a tab index. Titles are
 * compared against semicolon-terminated joined strings. The first test follows one contract from
 * list to detail to approval and back. The last test checks where a new contract appears for two
 * users.
 */
package com.evrinix.zsrz.activity.htsq;

import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.list;
import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.tabs;
import static com.evrinix.zsrz.activity.cgxt.CaiGouTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class HtsqTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListContractsAndOpenTheDetail() throws Exception {
        Htsq_Activity activity = tabs(Htsq_Activity.class, "1002");
        assertEquals("合同审签", text(activity, R.id.header_title));
        // On this screen the header's right button is invisible rather than gone.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.header_right).getVisibility());
        assertEquals("食堂托管合同;教学楼空调采购合同;", titles(activity, 0));
        assertEquals("校车租赁合同;", titles(activity, 1));
        // Clicking the first row starts HtsqDetail with type "sp". The detail is then built from
        // that captured intent, so it gets exactly the extras the list passed.
        list(activity, 0).performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtsqDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("sp", next.getStringExtra("type"));

        HtsqDetail detail = Robolectric.buildActivity(HtsqDetail.class, next).setup().get();
        Host.settle();
        assertEquals("食堂托管合同", text(detail, R.id.tv_htmc));
        assertEquals("明厨餐饮公司", text(detail, R.id.tv_yf));
        assertEquals("托管期一年。", text(detail, R.id.tv_htzy).trim());
        assertEquals("分发", text(detail, R.id.bt_qd));
        // The detail's confirm button launches HtsqApprove with tag "4" and a draft opinion in
        // nbyj.
        detail.findViewById(R.id.bt_qd).performClick();
        Intent approve = shadowOf(detail).getNextStartedActivity();
        assertEquals(HtsqApprove.class.getName(), approve.getComponent().getClassName());
        assertEquals("4", approve.getStringExtra("tag"));
        assertEquals("拟同意，请审定", approve.getStringExtra("nbyj"));
        // The test returns result code 4 with the completion extra, as HtsqApprove does. After
        // settling, the detail hides its confirm button.
        shadowOf(detail).receiveResult(approve, 4, new Intent().putExtra("完成", ""));
        Host.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.bt_qd).getVisibility());
    }

    @Test
    public void failedLoadShowsTheNetworkToastAndNoApproval() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
        // After the server property is changed, the detail's load fails with the network toast.
        // Nothing is loaded, so clicking confirm starts no activity.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtsqDetail.class).putExtra("id", "1").putExtra("type", "sp");
        HtsqDetail detail = Robolectric.buildActivity(HtsqDetail.class, intent).setup().get();
        Host.settle();
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.bt_qd).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addedContractGoesToTheFirstApprover() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        HtsqAddActivity add = Robolectric.setupActivity(HtsqAddActivity.class);
        assertEquals("教务处", text(add, R.id.et_zbdw));
        // Submitting with an empty name shows the name-required toast. The looper is idled before
        // the fields are filled and the next click.
        add.findViewById(R.id.bt_qd).performClick();
        assertEquals("请输入合同名称！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) add.findViewById(R.id.et_htmc)).setText("图书采购合同");
        ((TextView) add.findViewById(R.id.et_yf)).setText("新华书店");
        add.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // For the creator, the new contract is first in the second tab. For user 1002 it is first
        // in the first tab, ahead of the contracts already there.
        assertEquals("图书采购合同;教学楼空调采购合同;", titles(tabs(Htsq_Activity.class, "1001"), 1));
        assertEquals("图书采购合同;食堂托管合同;教学楼空调采购合同;", titles(tabs(Htsq_Activity.class, "1002"), 0));
    }
}
