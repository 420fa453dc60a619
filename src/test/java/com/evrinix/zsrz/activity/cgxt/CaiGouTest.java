/*
 * Tests the purchase-approval screens under Robolectric against the test server. The screens
 * covered are the two-tab list, the detail screen and the approval form. Each helper signs a user
 * in, builds the activity with setup(), which runs create, start and resume, and then calls
 * Host.settle() so the server replies are applied before anything is read. Tests that change a
 * purchase then reopen the lists as other users to check which tab and which user it moved to.
 * Tabs are found by fragment class name, and every list by the shared fragment_list id.
 */
package com.evrinix.zsrz.activity.cgxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.CgListBean;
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
public class CaiGouTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any sign-in or activity build, because every helper
        // below depends on the server answering.
        Host.start();
    }

    /** Opens a two-tab screen as the user and returns it once both lists have loaded. */
    public static <T extends FragmentActivity> T tabs(Class<T> cls, String user) throws Exception {
        // Sign-in has to happen before the build because the screen's list requests go out during
        // setup() on behalf of the signed-in user.
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        T activity = Robolectric.buildActivity(cls).setup().get();
        Host.settle();
        return activity;
    }

    /** The list of tab n (0 or 1). */
    public static ListView list(FragmentActivity activity, int n) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tab 0 matches a fragment whose simple class name ends in "1", and tab 1 one ending
            // in "2". When nothing matches, the method returns null and callers fail with a
            // NullPointerException.
            if (f.getClass().getSimpleName().endsWith(String.valueOf(n + 1))) {
                return f.getView().findViewById(R.id.fragment_list);
            }
        }
        return null;
    }

    /** The titles a tab's list shows. */
    public static String titles(FragmentActivity activity, int n) {
        ListView lv = list(activity, n);
        // Appends "title;" for each row, so an empty list gives "" and two rows give "A;B;". The
        // cast assumes the adapter holds CgListBean.ValueBean items.
        String out = "";
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out += ((CgListBean.ValueBean) lv.getAdapter().getItem(i)).getTitle() + ";";
        }
        return out;
    }

    static <T> T open(Class<T> cls, String user, String id, String type) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        // Passes id and type as string extras. The approve tests pass a null type, so only the id
        // carries a value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id).putExtra("type", type);
        // The raw Class cast lets buildActivity accept the generic cls. The unchecked cast back to
        // T holds because the activity was built from cls.
        T activity = (T) Robolectric.buildActivity((Class) cls, intent).setup().get();
        Host.settle();
        return activity;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListPendingAndHandledPurchasesAndOpenTheDetail() throws Exception {
        // As the asserts show, user 1002 starts with two pending purchases and one handled
        // purchase.
        CaiGou_Activity activity = tabs(CaiGou_Activity.class, "1002");
        assertEquals("采购审批", text(activity, R.id.bt1));
        assertEquals("办公桌椅;A4 打印纸;", titles(activity, 0));
        assertEquals("操场围栏维修;", titles(activity, 1));
        // Clicking bt2 switches the pager to page index 1, the handled tab.
        activity.findViewById(R.id.bt2).performClick();
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_viewpager)).getCurrentItem());

        ListView lv = list(activity, 1);
        // A null view at position 0 still fires the list's item listener for the first handled
        // row. It must start the detail screen with id "2" and type "cy".
        lv.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CgxtDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("cy", next.getStringExtra("type"));
    }

    @Test
    public void emptyListShowsTheNoDataButton() throws Exception {
        CaiGou_Activity activity = tabs(CaiGou_Activity.class, "1001");
        assertEquals("", titles(activity, 0));
        // The no-data view is looked up from the list's grandparent, because the list sits inside
        // a SwipeRefreshLayout within the page layout. It must be visible when the first tab has
        // no rows.
        assertEquals(View.VISIBLE, ((View) list(activity, 0).getParent().getParent()).findViewById(R.id.search).getVisibility());
    }

    @Test
    public void failedListLoadStopsBothSpinnersAndShowsTheNetworkToast() throws Exception {
        // Points the server property at a local port where nothing answers, so both list requests
        // fail.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        CaiGou_Activity activity = tabs(CaiGou_Activity.class, "1002");
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        for (int n = 0; n < 2; n++) {
            // After the failure, the SwipeRefreshLayout of each tab must have stopped refreshing,
            // not just the first one.
            assertFalse(((SwipeRefreshLayout) list(activity, n).getParent()).isRefreshing());
        }
    }

    @Test
    public void detailShowsTheFieldsTypeLabelOpinionsAndFiles() throws Exception {
        // Opens purchase 2 as user 1003 with type "sp". Purchase 2 is the one in 1003's pending
        // list, so the confirm button leads to approval.
        CgxtDetail detail = open(CgxtDetail.class, "1003", "2", "sp");
        assertEquals("类型: 工程类", text(detail, R.id.tv_type));
        assertEquals("项目类型: 维修", text(detail, R.id.tv_2));
        assertEquals("使用人: 张主任", text(detail, R.id.tv_user));
        assertEquals(1, ((ListView) detail.findViewById(R.id.list_yj1)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.list_file).getVisibility());

        detail.findViewById(R.id.bt_qd).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CgxtApprove.class.getName(), next.getComponent().getClassName());
        // Simulates returning from the approval form. It passes request code 4 and a result
        // carrying the 完成 extra, after which the detail screen hides its confirm button.
        shadowOf(detail).receiveResult(next, 4, new Intent().putExtra("完成", ""));
        Host.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.bt_qd).getVisibility());
    }

    @Test
    public void agreeingSendsThePurchaseToTheChosenReceiver() throws Exception {
        CgxtApprove approve = open(CgxtApprove.class, "1002", "1", null);
        // The form pre-fills the receiver before the user opens the picker.
        assertEquals("张主任", text(approve, R.id.tv_jsr));
        approve.findViewById(R.id.tv_jsr).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("选择接收人", shadowOf(dialog).getTitle().toString());
        // Checks the first receiver and presses OK. Idling the main looper runs the queued dialog
        // handling, so the choice is applied before the opinion is typed.
        dialog.getListView().setItemChecked(0, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) approve.findViewById(R.id.et_sh)).setText("同意采购");
        approve.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        // On success the form finishes and hands back a result with the 完成 extra, the same extra
        // the detail screen reacts to.
        assertTrue(approve.isFinishing());
        assertTrue(shadowOf(approve).getResultIntent().hasExtra("完成"));

        // Approving moves purchase 1 out of 1002's pending list and into 1003's, after the
        // purchase already there. 1003's detail for it then shows the approver's name in the first
        // opinion row.
        assertEquals("办公桌椅;", titles(tabs(CaiGou_Activity.class, "1002"), 0));
        assertEquals("操场围栏维修;A4 打印纸;", titles(tabs(CaiGou_Activity.class, "1003"), 0));
        CgxtDetail detail = open(CgxtDetail.class, "1003", "1", "sp");
        View row = ((ListView) detail.findViewById(R.id.list_yj1)).getAdapter().getView(0, null, null);
        assertEquals("李老师", ((TextView) row.findViewById(R.id.tv_fbr)).getText().toString());
    }

    @Test
    public void refusedApprovalShowsTheServersMessageAndStaysOpen() throws Exception {
        // Id "9" has no record on the server. Confirming shows the server's message as a toast,
        // and the form stays open.
        CgxtApprove approve = open(CgxtApprove.class, "1002", "9", null);
        approve.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("没有此记录", ShadowToast.getTextOfLatestToast());
        assertFalse(approve.isFinishing());
    }

    @Test
    public void disagreeingEndsThePurchase() throws Exception {
        CgxtApprove approve = open(CgxtApprove.class, "1002", "3", null);
        // rb2 selects "disagree". Idling lets the check-change handling run before confirm is
        // pressed.
        approve.findViewById(R.id.rb2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        approve.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        // Disagreeing ends purchase 3. It moves from 1002's pending tab to the handled tab and is
        // never sent on, so 1003's list is unchanged.
        CaiGou_Activity activity = tabs(CaiGou_Activity.class, "1002");
        assertEquals("A4 打印纸;", titles(activity, 0));
        assertEquals("办公桌椅;操场围栏维修;", titles(activity, 1));
        assertEquals("操场围栏维修;", titles(tabs(CaiGou_Activity.class, "1003"), 0));
    }
}
