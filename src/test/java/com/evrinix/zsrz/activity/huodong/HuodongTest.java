/*
 * Robolectric tests for the event screens. HdListActivity lists a category's events and lets the
 * user join one. MyHuoDongActivity lists joined events and signs in by scanning a code.
 * HdList1Activity pages reading events across three tabs. Helpers find a row by title, read a
 * row's text, collect all titles and feed a scan result back. The main test joins, is refused on a
 * full event, opens its own list, signs in by scan and is refused a repeat, each step depending on
 * server state left by the one before.
 */
package com.evrinix.zsrz.activity.huodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.fragment.huodong.HuodongFragment1;
import com.evrinix.zsrz.fragment.huodong.HuodongFragment2;
import com.evrinix.zsrz.fragment.huodong.HuodongFragment3;
import com.evrinix.zsrz.server.Host;
import com.uuzuche.lib_zxing.activity.CaptureActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HuodongTest {
    /**
     * Scan text that the sign-in tests hand back as a successful scan result.
     */
    private static final String QIANDAO = "http://e.school.example/kshpt/backend/json/huodong.json.php?act=huodong_qiandao";

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    /**
     * Builds each adapter row afresh with getView and returns the first whose title matches, or
     * null when none does. Rows built this way are detached copies, so the test rebuilds them
     * after any change instead of rereading an old row.
     */
    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        // The adapter null check on every pass makes a list that never got data yield an empty
        // list instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(text(list.getAdapter().getView(i, null, list), R.id.tv_title));
        }
        return out;
    }

    /**
     * Asserts that the last started-for-result activity is CaptureActivity with request code 1. It
     * then answers with RESULT_OK and the given result_type and result_string extras, and settles
     * so the screen has reacted before the caller asserts.
     */
    private static void scan(MyHuoDongActivity mine, int type, String text) throws Exception {
        ShadowActivity.IntentForResult scan = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1, scan.requestCode);
        shadowOf(mine).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", type).putExtra("result_string", text));
        Host.settle();
    }

    @Test
    public void joinThenSignInByScan() throws Exception {
        HdListActivity booking = Robolectric.buildActivity(HdListActivity.class,
                new Intent().putExtra("name", "活动预约").putExtra("did", "1")).setup().get();
        Host.settle();
        // Category 1 is opened only to check its titles; the join steps run on category 2.
        assertEquals(List.of("校园开放日接待", "教工羽毛球赛"), titles(booking.findViewById(R.id.fragment_list)));
        Intent intent = new Intent().putExtra("name", "信息素养培训").putExtra("did", "2");
        HdListActivity list = Robolectric.buildActivity(HdListActivity.class, intent).setup().get();
        Host.settle();
        ListView lv = list.findViewById(R.id.fragment_list);
        assertEquals(List.of("文献检索培训", "数据库使用讲座", "图书分类讲解"), titles(lv));
        View row = row(lv, "图书分类讲解");
        // Joining drops the remaining seats from 10 to 9, and the row is rebuilt to read the new
        // count.
        assertEquals("剩余名额：10", text(row, R.id.tv_num));
        row.findViewById(R.id.bt_action).performClick();
        Host.settle();
        assertEquals("参加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("剩余名额：9", text(row(lv, "图书分类讲解"), R.id.tv_num));
        // Joining the second lecture is refused because it is full. The toast gives the server's
        // reason after a fixed prefix.
        row(lv, "数据库使用讲座").findViewById(R.id.bt_action).performClick();
        Host.settle();
        assertEquals("参加失败：名额已满", ShadowToast.getTextOfLatestToast());

        // The header's right button opens the user's own list for the same category and carries
        // the did extra on.
        list.findViewById(R.id.header_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("did"));
        MyHuoDongActivity mine = Robolectric.buildActivity(MyHuoDongActivity.class, next).setup().get();
        Host.settle();
        ListView my = mine.findViewById(R.id.fragment_list);
        // Only the events this user has joined appear, including the one just joined.
        assertEquals(List.of("文献检索培训", "图书分类讲解"), titles(my));
        View joined = row(my, "图书分类讲解");
        assertEquals("未签到", text(joined, R.id.tv_num));
        joined.findViewById(R.id.bt_action).performClick();
        // Result type 1 with the sign-in text signs the user in.
        scan(mine, 1, QIANDAO);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Calling onRefresh directly reloads the list, after which the row shows the signed-in
        // label. A second scan is then refused as a repeat.
        mine.onRefresh();
        Host.settle();
        assertEquals("已签到", text(row(my, "图书分类讲解"), R.id.tv_num));
        row(my, "图书分类讲解").findViewById(R.id.bt_action).performClick();
        scan(mine, 1, QIANDAO);
        assertEquals("签到失败：已签到，请勿重复签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedScansAreRefused() throws Exception {
        MyHuoDongActivity mine = Robolectric.buildActivity(MyHuoDongActivity.class,
                new Intent().putExtra("did", "6")).setup().get();
        Host.settle();
        ListView my = mine.findViewById(R.id.fragment_list);
        // Clicking the first row's button in category 6 starts the scan for result.
        my.getAdapter().getView(0, null, my).findViewById(R.id.bt_action).performClick();
        // the stand-in scanner has no camera: it answers with a failed scan
        Intent scan = shadowOf(mine).peekNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Building the capture screen from the scan intent shows that it sets result_type 2 by
        // itself.
        assertEquals(2, shadowOf(capture).getResultIntent().getIntExtra("result_type", 0));
        // Type 2 is a failed scan. Type 1 with empty text is also rejected, so both cases give the
        // same toast.
        scan(mine, 2, "");
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        // Resetting toasts between the two cases keeps the second assertion from passing on the
        // first toast.
        ShadowToast.reset();
        my.getAdapter().getView(0, null, my).findViewById(R.id.bt_action).performClick();
        scan(mine, 1, "");
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsStopTheSpinnerAndSaySo() throws Exception {
        MyHuoDongActivity mine = Robolectric.buildActivity(MyHuoDongActivity.class,
                new Intent().putExtra("did", "2")).setup().get();
        HdListActivity list = Robolectric.buildActivity(HdListActivity.class,
                new Intent().putExtra("name", "活动预约").putExtra("did", "1")).setup().get();
        Host.settle();
        ListView my = mine.findViewById(R.id.fragment_list);
        my.getAdapter().getView(0, null, my).findViewById(R.id.bt_action).performClick();
        // The server property changes only after both screens have loaded, so only the requests
        // that follow fail.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        scan(mine, 1, QIANDAO);
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        // Both screens implement SwipeRefreshLayout.OnRefreshListener. Each one is set refreshing
        // by hand and refreshed, and when the request fails it must stop the spinner and show the
        // network toast.
        for (SwipeRefreshLayout.OnRefreshListener screen : new SwipeRefreshLayout.OnRefreshListener[]{mine, list}) {
            ShadowToast.reset();
            SwipeRefreshLayout spinner = ((Activity) screen).findViewById(R.id.refeshLayout);
            spinner.setRefreshing(true);
            screen.onRefresh();
            Host.settle();
            assertFalse(spinner.isRefreshing());
            assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void readingTabsShowTodayAllAndPast() throws Exception {
        // Each of the three buttons is clicked in turn and must move the pager to that index. The
        // fragment of the matching class is then picked from the manager's fragments and its
        // titles collected.
        HdList1Activity hd = Robolectric.buildActivity(HdList1Activity.class).setup().get();
        Host.settle();
        ViewPager pager = hd.findViewById(R.id.vp_viewpager);
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Idling before each click lets the previous page's posted work finish first.
            shadowOf(Looper.getMainLooper()).idle();
            hd.findViewById(new int[]{R.id.bt1, R.id.bt2, R.id.bt3}[i]).performClick();
            Host.settle();
            assertEquals(i, pager.getCurrentItem());
            for (Fragment f : hd.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == new Class<?>[]{HuodongFragment1.class, HuodongFragment2.class, HuodongFragment3.class}[i]) {
                    pages.add(titles(f.getView().findViewById(R.id.fragment_list)));
                }
            }
        }
        // The first tab holds one event, the second all three, and the third one.
        assertEquals(List.of("经典诵读"), pages.get(0));
        assertEquals(List.of("经典诵读", "好书推荐会", "读书征文分享"), pages.get(1));
        assertEquals(List.of("读书征文分享"), pages.get(2));
        // After the third tab is chosen, its button text is opaque white.
        assertEquals(0xFFFFFFFF, ((Button) hd.findViewById(R.id.bt3)).getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle();
        // The header's right button opens the own-events list with did "6", and the pager is
        // expected back at index 0 afterwards.
        hd.findViewById(R.id.header_right).performClick();
        assertEquals("6", shadowOf(hd).getNextStartedActivity().getStringExtra("did"));
        assertEquals(0, pager.getCurrentItem());
    }
}
