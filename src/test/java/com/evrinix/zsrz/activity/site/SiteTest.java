/*
 * Tests the article review flow: the pending list, the detail screen, and the processing screen
 * that picks the next reviewer or the publishing columns, including a step that is refused once it
 * is done. Each test signs in as 1003 first. The click helper pairs a click with Host.settle. The
 * rows helper signs in as another user as a side effect, so the caller must sign back in
 * afterwards.
 */
package com.evrinix.zsrz.activity.site;

import static org.junit.Assert.assertEquals;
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
public class SiteTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");
    }

    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        Host.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the given items of the latest dialog and confirms it. */
    static void pick(int... items) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i : items) {
            // The list click passes no view, and its id equals the position.
            dialog.getListView().performItemClick(null, i, i);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewPicksNextReviewer() throws Exception {
        SiteActivity a = Robolectric.buildActivity(SiteActivity.class).setup().get();
        Host.settle();
        ListView list = a.findViewById(R.id.fragment_list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        SiteDetailActivity d = Robolectric.buildActivity(SiteDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Host.settle();
        assertEquals("我校举行冬季运动会", text(d, R.id.tv_gjbt));
        assertEquals(1, ((ListView) d.findViewById(R.id.list_nb)).getAdapter().getCount());
        assertEquals("初审", text(d, R.id.bt_qd));
        click(d, R.id.bt_qd);
        Intent next = shadowOf(d).getNextStartedActivity();
        // At this stage the detail button starts the processing screen and passes tag 2 in the
        // intent.
        assertEquals(2, next.getIntExtra("tag", 0));

        SiteProcessActivity p = Robolectric.buildActivity(SiteProcessActivity.class, next).setup().get();
        click(p, R.id.bt_qd);
        // Submitting before a receiver is chosen is refused with a toast.
        assertEquals("请选择接收人！", ShadowToast.getTextOfLatestToast());
        click(p, R.id.tv_jsr);
        pick();
        assertEquals("王老师", text(p, R.id.tv_jsr));
        click(p, R.id.bt_qd);
        assertTrue(p.isFinishing());
        // Delivers the processing screen's result intent to the detail screen with result code 4.
        // After settling, the detail screen hides its action button.
        shadowOf(d).receiveResult(next, 4, shadowOf(p).getResultIntent());
        Host.settle();
        assertEquals(View.GONE, d.findViewById(R.id.bt_qd).getVisibility());
        // After the step, user 1003 has one article left and user 1001 has two. Because rows
        // switched the user, 1003 is signed in again next.
        assertEquals(1, rows("1003"));
        assertEquals(2, rows("1001"));
        Host.signIn(RuntimeEnvironment.getApplication(), "1003");

        // Reopening the processing screen with the same intent and submitting again brings back
        // the toast saying the article was already reviewed.
        SiteProcessActivity again = Robolectric.buildActivity(SiteProcessActivity.class, next).setup().get();
        click(again, R.id.rb2);
        click(again, R.id.bt_qd);
        assertEquals("该稿件已审核", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in as the given user, opens the pending list, settles, and returns the row count. The
     * user stays signed in after it returns.
     */
    static int rows(String user) throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), user);
        SiteActivity a = Robolectric.buildActivity(SiteActivity.class).setup().get();
        Host.settle();
        return ((ListView) a.findViewById(R.id.fragment_list)).getAdapter().getCount();
    }

    @Test
    public void publishPicksColumns() throws Exception {
        // Builds the intent for the publishing step by hand, with id, tag 3, tag name and target
        // tag.
        Intent in = new Intent().putExtra("id", "3").putExtra("tag", 3).putExtra("tagName", "发布").putExtra("toTag", "9");
        SiteProcessActivity p = Robolectric.buildActivity(SiteProcessActivity.class, in).setup().get();
        assertEquals("请选择栏目", text(p, R.id.text_title));
        click(p, R.id.tv_jsr);
        pick(0, 1);
        // Several picked columns are joined with "|" in the field, while the detail screen later
        // shows them joined with "、".
        assertEquals("学校新闻|通知公告", text(p, R.id.tv_jsr));
        click(p, R.id.bt_qd);
        assertTrue(p.isFinishing());
        Intent show = new Intent().putExtra("id", "3").putExtra("mark", "0");
        SiteDetailActivity d = Robolectric.buildActivity(SiteDetailActivity.class, show).setup().get();
        Host.settle();
        assertEquals("学校新闻、通知公告", text(d, R.id.tv_yxlm));
    }

    @Test
    public void confirmWaitsForAStepOfTheUser() throws Exception {
        Intent in = new Intent().putExtra("id", "2").putExtra("mark", "1");
        // The server property is changed before the first detail screen loads. Clicking its button
        // then starts no activity.
        System.setProperty("zsrz.server", "http://127.0.0.1:1");
        SiteDetailActivity failed = Robolectric.buildActivity(SiteDetailActivity.class, in).setup().get();
        Host.settle();
        click(failed, R.id.bt_qd);
        assertNull(shadowOf(failed).getNextStartedActivity());

        // After Host restarts, a detail screen opened with the same intent still starts nothing on
        // click.
        Host.start();
        SiteDetailActivity d = Robolectric.buildActivity(SiteDetailActivity.class, in).setup().get();
        Host.settle();
        click(d, R.id.bt_qd);
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
