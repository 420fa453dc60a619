/*
 * Checks the salary screen. It loads the latest month first, with basic items in lv_gz and other
 * items in listview, then lets the user pick another month from a dialog. The months offered come
 * from the loaded data, so when the request fails the picker shows no dialog.
 */
package com.evrinix.zsrz.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.GzBean;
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
public class GongZiActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsFirstMonthThenPickedMonth() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        GongZiActivity activity = Robolectric.setupActivity(GongZiActivity.class);
        Host.settle();
        // The header wraps the month being shown in "[ ... ]".
        assertEquals("[ 2026-11 ]的工资信息", text(activity.getWindow().getDecorView(), R.id.tv_gzxx));
        ListView jbgz = activity.findViewById(R.id.lv_gz);
        assertEquals(3, jbgz.getAdapter().getCount());
        assertEquals("岗位工资", ((GzBean.ItemBean) jbgz.getAdapter().getItem(0)).getName());
        ListView qtgz = activity.findViewById(R.id.listview);
        // Calling getView builds row 1 of the other-items list, so its name and value can be read
        // without a layout pass.
        View row = qtgz.getAdapter().getView(1, null, qtgz);
        assertEquals("班主任津贴", text(row, R.id.tv_name));
        assertEquals("300.00", text(row, R.id.tv_value));
        assertEquals(View.GONE, activity.findViewById(R.id.tvno).getVisibility());

        // Calls the click handler directly with the header view instead of clicking it.
        activity.onViewClicked(activity.findViewById(R.id.header_right));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2026-10", dialog.getListView().getAdapter().getItem(1));
        // Picks the second month in the list. After settling, both lists reload for that month:
        // the basic items show their new amounts, the other-items list is empty, and tvno appears.
        shadowOf(dialog).clickOnItem(1);
        Host.settle();
        assertEquals("[ 2026-10 ]的工资信息", text(activity.getWindow().getDecorView(), R.id.tv_gzxx));
        assertEquals("2350.00", ((GzBean.ItemBean) jbgz.getAdapter().getItem(2)).getMoney());
        assertEquals(0, qtgz.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvno).getVisibility());
    }

    @Test
    public void failedRequestShowsToastAndPickerWaitsForMonths() throws Exception {
        // No sign-in here; the unreachable server is what triggers the toast.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        GongZiActivity activity = Robolectric.setupActivity(GongZiActivity.class);
        Host.settle();
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        activity.onViewClicked(activity.findViewById(R.id.header_right));
        // With no months loaded, tapping the header opens no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
