/*
 * Robolectric tests for the slot booking screens. LbsActivity is a menu, LbsAddActivity books a
 * slot and LbsListActivity lists bookings. The listed helper opens a fresh list and settles it.
 * The tests compare the booking count before and after each add attempt to see whether the server
 * accepted it.
 */
package com.evrinix.zsrz.activity.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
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
public class LbsTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A new list activity is opened on each call instead of refreshing one, so every count comes
     * from a fresh load.
     */
    private static ListView listed() throws Exception {
        LbsListActivity list = Robolectric.setupActivity(LbsListActivity.class);
        Host.settle();
        return list.findViewById(R.id.fragment_list);
    }

    @Test
    public void menuOpensBookingAndList() {
        LbsActivity menu = Robolectric.setupActivity(LbsActivity.class);
        menu.findViewById(R.id.tv_lbsadd).performClick();
        assertEquals(LbsAddActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Idling between the two clicks lets the first launch's UI work finish.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.tv_lbslist).performClick();
        assertEquals(LbsListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookedSlotIsListed() throws Exception {
        // Two bookings exist before the add, so a successful add must make three.
        assertEquals(2, listed().getAdapter().getCount());
        LbsAddActivity add = Robolectric.setupActivity(LbsAddActivity.class);
        // The applicant and department fields come prefilled for the signed-in user.
        assertEquals("王老师", ((EditText) add.findViewById(R.id.et_sqr)).getText().toString());
        assertEquals("教务处", ((EditText) add.findViewById(R.id.et_bm)).getText().toString());
        add.findViewById(R.id.et_sj).performClick();
        // Clicking the time field raises a DatePickerDialog. updateDate takes a zero-based month,
        // so month 0 shows as 01 in the field.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2027-01-05", ((EditText) add.findViewById(R.id.et_sj)).getText().toString());
        // Clicking rg2 picks a period option, which later appears after the date in the listed
        // row.
        add.findViewById(R.id.rg2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_nr)).setText("录制示范课");
        add.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        ListView list = listed();
        assertEquals(3, list.getAdapter().getCount());
        // The new booking is the last row, at index 2.
        android.view.View row = list.getAdapter().getView(2, null, list);
        assertEquals("预约时间：2027-01-05 下午", text(row, R.id.tv_sqdate));
        assertEquals("备注：录制示范课", text(row, R.id.tv_remark));
    }

    @Test
    public void checksAndTakenSlot() throws Exception {
        LbsAddActivity add = Robolectric.setupActivity(LbsAddActivity.class);
        EditText sqr = add.findViewById(R.id.et_sqr), lxfs = add.findViewById(R.id.et_lxfs);
        // Validation runs field by field in order: applicant, then contact, then time. Each empty
        // field stops the submit with its own toast.
        sqr.setText("");
        add.findViewById(R.id.bt_qd).performClick();
        assertEquals("请输入申请人！", ShadowToast.getTextOfLatestToast());
        sqr.setText("王老师");
        lxfs.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_qd).performClick();
        assertEquals("请输入联系方式！", ShadowToast.getTextOfLatestToast());
        lxfs.setText("13800001001");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_qd).performClick();
        assertEquals("请选择时间！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_sj)).setText("2026-12-18");
        add.findViewById(R.id.bt_qd).performClick();
        Host.settle();
        assertEquals("添加失败！该时段已被预约", ShadowToast.getTextOfLatestToast());
        assertEquals(2, listed().getAdapter().getCount());
    }
}
