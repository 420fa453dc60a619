/*
 * Tests booking a space. The form takes a name and start and end times, plus a floor, site, room
 * and area picked from dialogs whose items come from Host. It then books, and the booking appears
 * in MySpaceActivity. setUp signs in as 1001 and opens a booking screen in the activity field,
 * which a test may replace. pick and time drive the dialogs. The last test calls NetUtils directly
 * and collects responses into an array through callback.
 */
package com.evrinix.zsrz.activity.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.evrinix.zsrz.utils.NetUtils;
import com.zhy.http.okhttp.callback.StringCallback;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class SpaceBookingActivityTest {
    private SpaceBookingActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        activity = Robolectric.setupActivity(SpaceBookingActivity.class);
        Host.settle();
    }

    /** Clicks a view, lets its request finish and picks the item named in the dialog that opens. */
    private List<String> pick(int id, String item) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        Host.settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<String> items = new ArrayList<>();
        for (CharSequence s : shadowOf(dialog).getItems()) {
            items.add(s.toString());
        }
        shadowOf(dialog).clickOnItem(items.indexOf(item));
        return items;
    }

    /**
     * The dialog's view holds a DatePicker as child 0 and a TimePicker as child 1. Month 11 is
     * December and the minute is 0, so day 22 and hour 10 give 2026-12-22 10:00.
     */
    private void time(int id, int day, int hour) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        ((DatePicker) pickers.getChildAt(0)).updateDate(2026, 11, day);
        ((TimePicker) pickers.getChildAt(1)).setHour(hour);
        ((TimePicker) pickers.getChildAt(1)).setMinute(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void bookingThroughThePickersShowsInMyBookingsAndTakesThePlace() throws Exception {
        ((EditText) activity.findViewById(R.id.edit_activity_name)).setText("诗歌朗诵");
        time(R.id.tv_activity_start_time, 22, 10);
        time(R.id.tv_activity_end_time, 22, 12);
        assertEquals("2026-12-22 10:00", ((TextView) activity.findViewById(R.id.tv_activity_start_time)).getText().toString());
        pick(R.id.floor, "图书馆");
        pick(R.id.site, "三层");
        pick(R.id.btn_area_check, "报告厅");
        // 前区 is booked 09:00-11:00 that day
        assertEquals(List.of("后区"), pick(R.id.area, "后区"));
        assertEquals("后区", ((TextView) activity.findViewById(R.id.area)).getText().toString());
        activity.findViewById(R.id.btn_appointment).performClick();
        Host.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        MySpaceActivity mine = Robolectric.setupActivity(MySpaceActivity.class);
        Host.settle();
        ListView list = mine.findViewById(R.id.fragment_list);
        // The new booking is the third row, index 2, after the two bookings already there.
        assertEquals(3, list.getAdapter().getCount());
        ViewGroup row = (ViewGroup) list.getAdapter().getView(2, null, list);
        assertEquals("诗歌朗诵", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("地点：图书馆 三层 报告厅 后区", ((TextView) row.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("时间：2026-12-22 10:00 至 2026-12-22 12:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        // A fresh form for 10:00 to 13:00 on the same day overlaps the 10:00 to 12:00 booking just
        // made. The area dialog then offers no items.
        activity = Robolectric.setupActivity(SpaceBookingActivity.class);
        Host.settle();
        time(R.id.tv_activity_start_time, 22, 10);
        time(R.id.tv_activity_end_time, 22, 13);
        pick(R.id.floor, "图书馆");
        pick(R.id.site, "三层");
        pick(R.id.btn_area_check, "报告厅");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.area).performClick();
        Host.settle();
        assertEquals(0, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        // The header button opens the list of the user's bookings.
        activity.findViewById(R.id.header_right).performClick();
        assertEquals(MySpaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherClassroomDropsTheAreaPickedBefore() throws Exception {
        ((EditText) activity.findViewById(R.id.edit_activity_name)).setText("听课");
        time(R.id.tv_activity_start_time, 23, 8);
        time(R.id.tv_activity_end_time, 23, 9);
        // no classroom picked yet: nothing is sent
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_appointment).performClick();
        // Booking is refused before any room is picked.
        assertEquals("请先选择楼层和场地和教室", ShadowToast.getTextOfLatestToast());
        pick(R.id.floor, "教学楼");
        pick(R.id.site, "一层");
        pick(R.id.btn_area_check, "101教室");
        pick(R.id.area, "讲台区");
        pick(R.id.classs, "102教室");
        // Picking another room clears the area chosen for the old room.
        assertEquals("", ((TextView) activity.findViewById(R.id.area)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_appointment).performClick();
        Host.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        MySpaceActivity mine = Robolectric.setupActivity(MySpaceActivity.class);
        Host.settle();
        ListView list = mine.findViewById(R.id.fragment_list);
        ViewGroup row = (ViewGroup) list.getAdapter().getView(2, null, list);
        assertEquals("地点：教学楼 一层 102教室", ((TextView) row.findViewById(R.id.tv_place)).getText().toString());
    }

    @Test
    public void checksAndRefusals() throws Exception {
        // Choosing a site is refused until a floor is picked, and checking rooms is refused until
        // a start time is set.
        activity.findViewById(R.id.site).performClick();
        assertEquals("请先选择楼层", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_area_check).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_activity_name)).setText("评课");
        pick(R.id.floor, "教学楼");
        pick(R.id.site, "一层");
        // no times yet: every room of the site is offered
        assertEquals(List.of("101教室", "102教室"), pick(R.id.classs, "102教室"));
        time(R.id.tv_activity_start_time, 20, 15);
        time(R.id.tv_activity_end_time, 20, 17);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_appointment).performClick();
        Host.settle();
        // Room 102 from 15:00 to 17:00 on day 20 passes the form checks, but the server refuses
        // it.
        assertEquals("预约失败：该时间段已被预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floorsSpacesAndTheirStatusThroughNetUtils() throws Exception {
        String[] got = new String[3];
        NetUtils.getFloors(callback(got, 0));
        Map<String, String> floor = new HashMap<>();
        floor.put("floorid", "1");
        NetUtils.getArea(floor, callback(got, 1));
        Map<String, String> check = new HashMap<>();
        check.put("qy_id", "2");
        check.put("starttime", "2026-12-22 10:00");
        check.put("endtime", "2026-12-22 12:00");
        NetUtils.getAreaStatus(check, callback(got, 2));
        Host.settle();
        assertTrue(got[0].contains("\"floor\":\"图书馆\""));
        assertTrue(got[1].contains("201教室") && !got[1].contains("报告厅"));
        // The area with qy_id 2 is free from 10:00 to 12:00. Swapping qy_id for js_id 301 over the
        // same times gets the booked message.
        assertTrue(got[2].contains("\"error\":\"0\""));
        check.remove("qy_id");
        check.put("js_id", "301");
        NetUtils.getAreaStatus(check, callback(got, 2));
        Host.settle();
        assertTrue(got[2].contains("已被预约"));
    }

    /**
     * The callback stores the response body at index i. onError does nothing, so a failed request
     * leaves got[i] unchanged.
     */
    private StringCallback callback(String[] got, int i) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                got[i] = response;
            }
        };
    }
}
