/*
 * Covers the library screens: a loan list split into current and past loans, and a book search.
 * Each section has a header that shows only when the section has rows, plus a single no-data view
 * for when both are empty. open signs a user in, builds the screen and settles, so loans are
 * loaded before any check. Users 1001, 1002 and 1003 cover both sections, past loans only, and no
 * loans.
 */
package com.evrinix.zsrz.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.BookSearch;
import com.evrinix.zsrz.bean.CurJy;
import com.evrinix.zsrz.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private BookListActivity open(String user) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        // setupActivity runs create, start and resume, so the loan request is already sent when
        // settle is called.
        BookListActivity activity = Robolectric.setupActivity(BookListActivity.class);
        Host.settle();
        return activity;
    }

    private int shown(BookListActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void loansShowCurrentAndPastAndSearchOpens() throws Exception {
        BookListActivity activity = open("1001");
        ListView cur = activity.findViewById(R.id.list1);
        assertEquals(2, cur.getAdapter().getCount());
        assertEquals("数据结构", ((CurJy.DataBean.CurBean) cur.getAdapter().getItem(0)).getTitle());
        // Reads the first past loan's return date straight from its bean.
        assertEquals("2026-09-28", ((CurJy.DataBean.HistBean) ((ListView) activity.findViewById(R.id.list2)).getAdapter().getItem(0)).getReturn_date());
        assertEquals(View.VISIBLE, shown(activity, R.id.tv_cur));
        assertEquals(View.VISIBLE, shown(activity, R.id.tv_hist));
        assertEquals(View.GONE, shown(activity, R.id.tvno));
        // header_right opens the search screen. Idling runs any posted main-thread work before the
        // started intent is read.
        activity.findViewById(R.id.header_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookSerachActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyStates() throws Exception {
        // With only past loans, the current-loans header hides and the no-data view stays hidden,
        // because one section still has rows.
        BookListActivity onlyPast = open("1002");
        assertEquals(View.GONE, shown(onlyPast, R.id.tv_cur));
        assertEquals(View.VISIBLE, shown(onlyPast, R.id.tv_hist));
        assertEquals(View.GONE, shown(onlyPast, R.id.tvno));
        BookListActivity none = open("1003");
        assertEquals(View.GONE, shown(none, R.id.tv_cur));
        assertEquals(View.GONE, shown(none, R.id.tv_hist));
        assertEquals(View.VISIBLE, shown(none, R.id.tvno));
    }

    @Test
    public void searchFindsByKeywordAndEmptyKeywordToasts() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
        BookSerachActivity activity = Robolectric.setupActivity(BookSerachActivity.class);
        // An empty keyword produces a toast instead of results.
        activity.findViewById(R.id.bt_search).performClick();
        Host.settle();
        assertEquals("请输入关键字检索", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_text)).setText("高等数学");
        activity.findViewById(R.id.bt_search).performClick();
        Host.settle();
        ListView list = activity.findViewById(R.id.fragment_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("O13/T02", ((BookSearch.DataBean) list.getAdapter().getItem(1)).getCallno());
        // Once results arrive, the no-data view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void failedRequestShowsNetworkToast() throws Exception {
        // Points the server at a local port where nothing answers, so loading loans fails with the
        // network toast.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        open("1001");
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
    }
}
