/*
 * Robolectric tests for YzxxActivity, which takes a mailbox name in its tag extra and shows it as
 * the header title. One test checks that two mailboxes list different letters, each with a
 * formatted time. The other checks the search view of a mailbox with no rows, and the network
 * toast after the server property is changed.
 */
package com.evrinix.zsrz.activity.mail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.evrinix.zsrz.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YzxxActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    private static YzxxActivity open(String tag) throws Exception {
        YzxxActivity activity = Robolectric.buildActivity(YzxxActivity.class, new Intent().putExtra("tag", tag)).setup().get();
        Host.settle();
        return activity;
    }

    /**
     * Builds row i afresh from the adapter and reads one TextView from it.
     */
    private static String cell(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void eachMailboxListsItsOwnLetters() throws Exception {
        YzxxActivity mayor = open("院长信箱");
        assertEquals("院长信箱", ((TextView) mayor.findViewById(R.id.header_title)).getText());
        ListView list = mayor.findViewById(R.id.fragment_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("教师停车位紧张", cell(list, 1, R.id.tv_name));
        // The expected time is run through Utils.formatTimeStamp, so the test follows that
        // helper's format.
        assertEquals(Utils.formatTimeStamp("1765868400"), cell(list, 1, R.id.tv_value));

        ListView sec = open("书记信箱").findViewById(R.id.fragment_list);
        assertEquals(1, sec.getAdapter().getCount());
        assertEquals("青年教师培养", cell(sec, 0, R.id.tv_name));
    }

    @Test
    public void emptyMailboxShowsNoDataAndFailureToasts() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "1002");
        // Signed in as user 1002, this mailbox shows the view with id search.
        assertEquals(View.VISIBLE, open("书记信箱").findViewById(R.id.search).getVisibility());
        // Once the server property is changed, the next open fails its load and shows the network
        // toast.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        open("院长信箱");
        assertEquals("未知错误！请检查您的网络！", ShadowToast.getTextOfLatestToast());
    }
}
