/*
 * Robolectric tests for HtsqApprove, the contract approval screen. The open helper signs in a
 * given user and launches the screen for a contract id with the extras it reads, the last being a
 * draft opinion. The picker helper clicks a field and returns the dialog it raises. The tests
 * cover the distribute step through a person picker, a refused submission, confirming with nobody
 * picked, a picker whose load fails, and the review step's prefilled opinion. The first test
 * reopens the same contract as a second user to see the server state its submission left.
 */
package com.evrinix.zsrz.activity.htsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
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
public class HtsqApproveTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Signing in inside open lets one test act as different users on the same contract. tag, totag
     * and userid are passed empty, and nbyj carries the draft opinion the review step is expected
     * to show.
     */
    static HtsqApprove open(String user, String id) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtsqApprove.class)
                .putExtra("id", id).putExtra("tag", "").putExtra("totag", "").putExtra("userid", "").putExtra("nbyj", "建议签订");
        HtsqApprove activity = Robolectric.buildActivity(HtsqApprove.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    /** Opens the picker of a TextView and returns its dialog once the people have loaded. */
    static Dialog picker(HtsqApprove activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Settle before reading the latest dialog, so the returned dialog already holds the loaded
        // people list.
        Host.settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void distributeToPickedPeopleMovesTheContractOn() throws Exception {
        HtsqApprove activity = open("1002", "2");
        // For this user, contract 2 sits at the distribute step: the confirm button shows the
        // distribute label and the distribute selector row is visible.
        assertEquals("分发", ((TextView) activity.findViewById(R.id.bt_qd)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_sp_ff).getVisibility());

        Dialog dialog = picker(activity, R.id.tv_znbm);
        assertEquals("职能部门", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        ExpandableListView elv = dialog.findViewById(R.id.elv_selectPerson);
        // A group must be expanded before its children can be built; the first child of group 0 is
        // the person to pick.
        elv.expandGroup(0);
        View child = elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv);
        assertEquals("王老师", ((TextView) child.findViewById(R.id.tv_child)).getText().toString());
        // Flat position 1 is the first child, because position 0 is the expanded group's header.
        elv.performItemClick(child, 1, 0);
        dialog.findViewById(R.id.alert_ensure).performClick();
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.tv_znbm)).getText().toString());
        // Draining the main looper lets the dialog dismissal and any posted UI work finish before
        // the next click.
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) activity.findViewById(R.id.et_sh)).setText("请会签");
        activity.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertTrue(activity.isFinishing());
        // The screen finishes with result code 4 and an intent carrying the completion extra.
        // HtsqTest feeds back the same code and extra into HtsqDetail.
        assertEquals(4, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("完成"));

        // Opening the same contract as another user shows the next step's label, which proves the
        // submission changed server state.
        HtsqApprove next = open("1001", "2");
        assertEquals("会签", ((TextView) next.findViewById(R.id.bt_qd)).getText().toString());
    }

    @Test
    public void unknownContractOpensAndItsRefusalShowsTheServersMessage() throws Exception {
        // Id 9 is unknown, yet the screen still opens; only the submit is refused. The toast shows
        // the server's message, and the screen stays open.
        HtsqApprove activity = open("1002", "9");
        activity.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("没有此记录", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickerWithNobodyChosenKeepsTheField() throws Exception {
        HtsqApprove activity = open("1002", "2");
        Dialog dialog = picker(activity, R.id.tv_fgld);
        assertEquals("分管领导", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // Confirming with nobody picked shows the reminder toast and leaves the field empty; the
        // dialog still closes.
        dialog.findViewById(R.id.alert_ensure).performClick();
        assertEquals("请选择办理人！", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_fgld)).getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void pickerThatCannotLoadSaysSoAndSelectAllWaits() throws Exception {
        HtsqApprove activity = open("1002", "2");
        // Changing the server property before opening the picker makes its people request fail.
        // The dialog then hides its progress view, and select-all keeps its label when clicked.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        Dialog dialog = picker(activity, R.id.tv_fgld);
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_progress).getVisibility());
        dialog.findViewById(R.id.tv_dialog_select_all).performClick();
        assertEquals("全选", ((TextView) dialog.findViewById(R.id.tv_dialog_select_all)).getText().toString());
    }

    @Test
    public void reviewStepPrefillsTheDraftOpinion() throws Exception {
        // For this user, contract 3 is at the review step, where the opinion field is prefilled
        // from the nbyj extra passed by open.
        HtsqApprove activity = open("1003", "3");
        assertEquals("审定", ((TextView) activity.findViewById(R.id.bt_qd)).getText().toString());
        assertEquals("建议签订", ((TextView) activity.findViewById(R.id.et_sh)).getText().toString());
    }
}
