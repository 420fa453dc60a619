/*
 * Tests the official-document flow: a tabbed list of pending and read documents, a detail screen,
 * and an approval form that picks the next receiver. The detail screen's button label and action
 * depend on the document's current step. The detail opens from id and mark extras, where the
 * pending tab gives mark "1" and the read tab "0". After an approval, the test feeds the form's
 * result back into the detail, then reopens the list and the detail as another user to see that
 * the document moved on.
 */
package com.evrinix.zsrz.activity.gongwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GongWenTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list of the page shown by the pager, after its request. */
    static ListView page(GongWen_Activity a, int item) throws Exception {
        ViewPager pager = a.findViewById(R.id.vp_viewpager);
        // Reads the pager's child view at that index, so the page must already be created and
        // attached.
        return pager.getChildAt(item).findViewById(R.id.fragment_list);
    }

    @Test
    public void tabsListPendingAndReadDocuments() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        GongWen_Activity a = Robolectric.buildActivity(GongWen_Activity.class).setup().get();
        Host.settle();
        ListView todo = page(a, 0);
        assertEquals(2, todo.getAdapter().getCount());
        todo.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GongWenDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        // Rows from the pending tab carry mark "1"; the read tab below gives "0".
        assertEquals("1", next.getStringExtra("mark"));

        a.findViewById(R.id.bt2).performClick();
        // Settles again before reading the second page's list.
        Host.settle();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_viewpager)).getCurrentItem());
        ListView read = page(a, 1);
        assertEquals(1, read.getAdapter().getCount());
        read.performItemClick(null, 0, 0);
        assertEquals("0", shadowOf(a).getNextStartedActivity().getStringExtra("mark"));
    }

    @Test
    public void approvingMovesDocumentOn() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        Intent in = new Intent().putExtra("id", "1").putExtra("mark", "1");
        GongWenDetail d = Robolectric.buildActivity(GongWenDetail.class, in).setup().get();
        Host.settle();
        assertEquals("关于做好期末考试工作的通知", text(d, R.id.tv_wjbt));
        assertEquals("市教发〔2026〕41号", text(d, R.id.tv_wjh));
        assertEquals(2, ((ListView) d.findViewById(R.id.list_file)).getAdapter().getCount());
        // At this step, document 1's button reads 批示 and starts the approval form. It passes the
        // suggested opinion as "nbyj", which the form pre-fills into et_sh.
        assertEquals("批示", text(d, R.id.bt_qd));
        d.findViewById(R.id.bt_qd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals("拟请教务处阅办", next.getStringExtra("nbyj"));

        GongWenApprove ap = Robolectric.buildActivity(GongWenApprove.class, next).setup().get();
        Host.settle();
        assertEquals("拟请教务处阅办", text(ap, R.id.et_sh));
        ap.findViewById(R.id.tv_jsr).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the second receiver and confirms. After idling, the receiver field shows the
        // chosen name.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张主任", text(ap, R.id.tv_jsr));
        ap.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertTrue(ap.isFinishing());
        Intent result = shadowOf(ap).getResultIntent();
        assertTrue(result.hasExtra("完成"));

        // Delivers the form's result to the detail under request code 4, as a finished activity
        // would. The detail then hides its button and lists one leader-opinion row.
        shadowOf(d).receiveResult(next, 4, result);
        Host.settle();
        assertEquals(View.GONE, d.findViewById(R.id.bt_qd).getVisibility());
        assertEquals(1, ((ListView) d.findViewById(R.id.list_ldps)).getAdapter().getCount());

        // Still signed in as 1001, the pending tab drops from two documents to one. Signed in as
        // 1003, the same document now offers 办理.
        GongWen_Activity list = Robolectric.buildActivity(GongWen_Activity.class).setup().get();
        Host.settle();
        assertEquals(1, page(list, 0).getAdapter().getCount());
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        GongWenDetail next3 = Robolectric.buildActivity(GongWenDetail.class, in).setup().get();
        Host.settle();
        assertEquals("办理", text(next3, R.id.bt_qd));
    }

    @Test
    public void submitStepConfirmsAndFinishes() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        Intent in = new Intent().putExtra("id", "2").putExtra("mark", "1");
        GongWenDetail d = Robolectric.buildActivity(GongWenDetail.class, in).setup().get();
        // Both screens open on the same step before either one acts, so the second holds a step
        // that the first will complete.
        GongWenDetail stale = Robolectric.buildActivity(GongWenDetail.class, in).setup().get();
        Host.settle();
        assertEquals("提交", text(d, R.id.bt_qd));
        // 提交 asks for confirmation first. Idling lets the dialog show before its positive button
        // is pressed.
        d.findViewById(R.id.bt_qd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertTrue(d.isFinishing());
        // a second screen on the same step is refused and stays open
        stale.findViewById(R.id.bt_qd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        // The repeated submit gets the server's "already handled" message, and the stale screen
        // does not finish.
        assertEquals("该公文已办理", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.isFinishing());
        GongWen_Activity list = Robolectric.buildActivity(GongWen_Activity.class).setup().get();
        Host.settle();
        // Only the first submit took effect, leaving 1001 with one pending document.
        assertEquals(1, page(list, 0).getAdapter().getCount());
    }

    @Test
    public void emptyListShowsPlaceholderAndFailureToasts() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        GongWen_Activity a = Robolectric.buildActivity(GongWen_Activity.class).setup().get();
        Host.settle();
        ViewPager pager = a.findViewById(R.id.vp_viewpager);
        // User 1003 has pending documents but no read ones, so only the second page shows its
        // no-data view.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.search).getVisibility());
        assertEquals(View.VISIBLE, pager.getChildAt(1).findViewById(R.id.search).getVisibility());

        // From here on requests fail. The detail screen keeps its button hidden and shows the
        // network toast.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        Intent in = new Intent().putExtra("id", "1").putExtra("mark", "0");
        GongWenDetail d = Robolectric.buildActivity(GongWenDetail.class, in).setup().get();
        Host.settle();
        assertFalse(d.findViewById(R.id.bt_qd).isShown());
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
    }
}
