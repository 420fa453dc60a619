/*
 * Tests the news list and detail screens for signed-in user 1001. The unfiltered list has three
 * rows, and a keyword search narrows it to one row. Tapping that row opens the detail for id 3. A
 * keyword with no match replaces the list with the empty state, and a detail for an unknown id
 * reports an error by toast.
 */
package com.evrinix.zsrz.activity.xxzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    @Test
    public void searchNarrowsAndItemOpens() throws Exception {
        NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        Host.settle();
        ListView list = a.findViewById(R.id.fragment_list);
        assertEquals(3, list.getAdapter().getCount());
        ((EditText) a.findViewById(R.id.edit_text)).setText("考试");
        // The keyword is applied by clicking the search button, and Host.settle() follows so the
        // narrowed reply is in place before the count is read.
        a.findViewById(R.id.bt_search).performClick();
        Host.settle();
        assertEquals(1, list.getAdapter().getCount());
        // With one row left, position 0 is the match; its id "3" ties the list entry to the detail
        // fields asserted below.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("3", next.getStringExtra("id"));

        NewsDetail d = Robolectric.buildActivity(NewsDetail.class, next).setup().get();
        Host.settle();
        assertEquals("期末考试监考安排", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张主任", ((TextView) d.findViewById(R.id.tv_fwr)).getText().toString());
        // The body is trimmed before comparison, so surrounding whitespace in the rendered content
        // does not fail the check.
        assertEquals("监考安排见附件。", ((TextView) d.findViewById(R.id.tv_cont)).getText().toString().trim());
    }

    @Test
    public void emptyResultShowsPlaceholderAndBadItemToasts() throws Exception {
        NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        Host.settle();
        ((EditText) a.findViewById(R.id.edit_text)).setText("没有的消息");
        a.findViewById(R.id.bt_search).performClick();
        Host.settle();
        // The empty state is marked by the search view turning visible while the lin view is gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.search).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lin).getVisibility());

        // Id 99 has no record on the server; instead of filling its fields, the detail screen must
        // toast a message starting with the data-error text.
        NewsDetail d = Robolectric.buildActivity(NewsDetail.class, new Intent().putExtra("id", "99")).setup().get();
        Host.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("数据错误！"));
    }
}
