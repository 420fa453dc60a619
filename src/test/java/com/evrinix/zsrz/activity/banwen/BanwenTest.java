/*
 * Robolectric tests of the banwen flow against the local Host server, covering the list, the
 * detail and process screens and their results. Each network action is followed by Host.settle
 * before the screen is checked. fileIsSentOnToChosenLeader follows one file from user 1003's list
 * through the detail and process screens and checks that row counts move between users.
 * refusedSubmitShowsMessage checks that a refused submit shows the server's message.
 * submitStepWaitsForStateThenAsksAndSubmits checks a failed detail load, a confirmed submit, and a
 * second screen on the same step.
 */
package com.evrinix.zsrz.activity.banwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BanwenTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Taps a view, then lets Host.settle run, for clicks that start a request.
     */
    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        Host.settle();
    }

    /**
     * Signs the user in, opens a new BanwenActivity and returns the list's row count after
     * settling; it is used to watch counts change between users.
     */
    static int rows(String user) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        BanwenActivity a = Robolectric.buildActivity(BanwenActivity.class).setup().get();
        Host.settle();
        return ((ListView) a.findViewById(R.id.fragment_list)).getAdapter().getCount();
    }

    @Test
    public void fileIsSentOnToChosenLeader() throws Exception {
        // Starting counts are one row for 1001 and two for 1003; after the send, 1003 drops to one
        // and 1001 rises to two.
        assertEquals(1, rows("1001"));
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
        BanwenActivity a = Robolectric.buildActivity(BanwenActivity.class).setup().get();
        Host.settle();
        ListView list = a.findViewById(R.id.fragment_list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("mark"));

        // Robolectric records started activities rather than launching them, so each next screen
        // is built from the intent it captured.
        BanwenDetailActivity d = Robolectric.buildActivity(BanwenDetailActivity.class, open).setup().get();
        Host.settle();
        assertEquals("关于期末教学检查的安排", ((TextView) d.findViewById(R.id.tv_wjbt)).getText().toString());
        assertEquals(1, ((ListView) d.findViewById(R.id.list_nb)).getAdapter().getCount());
        assertEquals("分发", ((TextView) d.findViewById(R.id.bt_qd)).getText().toString());
        click(d, R.id.bt_qd);
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("Tag"));
        assertEquals("3", next.getStringExtra("toTag"));

        BanwenProcessActivity p = Robolectric.buildActivity(BanwenProcessActivity.class, next).setup().get();
        // Confirming before a receiver is picked only shows a warning.
        click(p, R.id.bt_qd);
        assertEquals("请选择接收人！", ShadowToast.getTextOfLatestToast());
        click(p, R.id.tv_jsr);
        // The picker offers one person; choosing it, pressing OK and idling the main looper fills
        // tv_jsr.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王老师", ((TextView) p.findViewById(R.id.tv_jsr)).getText().toString());
        click(p, R.id.bt_qd);
        assertTrue(p.isFinishing());
        // Hands the process screen's result back to the detail as result code 4; after settling,
        // the detail hides its button.
        shadowOf(d).receiveResult(next, 4, shadowOf(p).getResultIntent());
        Host.settle();
        assertEquals(View.GONE, d.findViewById(R.id.bt_qd).getVisibility());

        assertEquals(1, rows("1003"));
        assertEquals(2, rows("1001"));
    }

    @Test
    public void refusedSubmitShowsMessage() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        // Opens the process screen straight from an intent of extras, without going through the
        // detail.
        Intent in = new Intent().putExtra("id", "1").putExtra("tagName", "拟办").putExtra("Tag", "0")
                .putExtra("toTag", "1").putExtra("select", "0").putExtra("userId", "503");
        BanwenProcessActivity p = Robolectric.buildActivity(BanwenProcessActivity.class, in).setup().get();
        // With these extras lin_sp stays hidden, and the server refuses the step with its own
        // message.
        assertEquals(View.GONE, p.findViewById(R.id.lin_sp).getVisibility());
        click(p, R.id.bt_qd);
        assertEquals("该文件已办理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitStepWaitsForStateThenAsksAndSubmits() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
        Intent in = new Intent().putExtra("id", "2").putExtra("mark", "1");
        // The zsrz.server property points at a local port where nothing listens, so the detail
        // load fails and its button must not open the process screen.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        BanwenDetailActivity failed = Robolectric.buildActivity(BanwenDetailActivity.class, in).setup().get();
        Host.settle();
        click(failed, R.id.bt_qd);
        assertNull(shadowOf(failed).getNextStartedActivity());

        // After Host.start, two screens load the same step of file 2 for user 1002.
        Host.start();
        BanwenDetailActivity d = Robolectric.buildActivity(BanwenDetailActivity.class, in).setup().get();
        BanwenDetailActivity stale = Robolectric.buildActivity(BanwenDetailActivity.class, in).setup().get();
        Host.settle();
        assertEquals("提交", ((TextView) d.findViewById(R.id.bt_qd)).getText().toString());
        click(d, R.id.bt_qd);
        // Submit first asks for confirmation; OK sends it and closes the screen, and 1002's list
        // drops to one row.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否继续提交", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertTrue(d.isFinishing());
        assertEquals(1, rows("1002"));
        // a second screen on the same step is refused and stays open
        click(stale, R.id.bt_qd);
        // The stale screen still shows its confirm dialog, because it was loaded before the
        // submit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertEquals("该文件已办理", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.isFinishing());
    }
}
