/*
 * Drives the home page inside MainActivity for user 1001 with synthetic touches, the plus-menu
 * popup and fake content providers. home() builds the activity and lets the looper run briefly so
 * grids, marquee and news are in place. touch() and tap() send MotionEvents to a RecyclerView, so
 * the tiles go through the same gesture path as a finger. The tests cover the greeting, marquee
 * and news, and tile taps that each start exactly one screen. They also cover a drag reorder that
 * persists into a new activity, web shortcuts, QR scans from the camera and from a picked image,
 * and swipe removal from the personal grid.
 */
package com.evrinix.zsrz.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.home.MainActivity;
import com.evrinix.zsrz.server.Host;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OneFragmentBfTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    private MainActivity home() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Host.settle();
        // After the data load, 100 ms of looper time lets delayed main-thread work run before
        // views are looked up by position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void touch(RecyclerView rv, int action, long down, float x, float y) {
        // Every event of one gesture shares the same down time so the view treats them as one
        // touch; each event is recycled once dispatched.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        rv.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(RecyclerView rv, int position) {
        View child = rv.getLayoutManager().findViewByPosition(position);
        // Aims at the child's centre: a child at left 0 with width 120 gets x = 60.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(rv, MotionEvent.ACTION_DOWN, down, x, y);
        touch(rv, MotionEvent.ACTION_UP, down, x, y);
        // Idling lets main-thread work queued by the gesture run before the test reads started
        // intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsNameMarqueeBannerAndNews() throws Exception {
        MainActivity activity = home();
        assertEquals("欢迎,王老师", text(activity.getWindow().getDecorView(), R.id.home_name));
        ViewFlipper marquee = activity.findViewById(R.id.marqueeView);
        assertEquals(2, marquee.getChildCount());
        assertEquals("您有一条公文待办：关于期末考试安排", ((TextView) marquee.getChildAt(0)).getText());
        ListView news = activity.findViewById(R.id.listview);
        assertEquals(3, news.getAdapter().getCount());
        assertEquals("学校召开安全工作会议", text(news.getAdapter().getView(1, null, news), R.id.tv_title));
        // Row 1 is the second news item; the detail intent carries its article id as the id extra.
        news.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evrinix.zsrz.activity.home.WzDetail", next.getComponent().getClassName());
        assertEquals("32", next.getStringExtra("id"));
    }

    @Test
    public void tileTapOpensItsScreenOnce() throws Exception {
        MainActivity activity = home();
        RecyclerView office = activity.findViewById(R.id.home_recycle);
        // Nine office tiles; position 2 is the information centre, and the null second poll proves
        // the tap started only one screen.
        assertEquals(9, office.getAdapter().getItemCount());
        assertEquals("信息中心", text(office.getLayoutManager().findViewByPosition(2), R.id.home_text));
        tap(office, 2);
        assertEquals("com.evrinix.zsrz.activity.xxzx.NewsListActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView personal = activity.findViewById(R.id.home_recycle1);
        assertEquals(5, personal.getAdapter().getItemCount());
        tap(personal, 0);
        assertEquals("com.evrinix.zsrz.activity.home.GongZiActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void timetableTileOpensTheTimetable() throws Exception {
        MainActivity activity = home();
        RecyclerView personal = activity.findViewById(R.id.home_recycle1);
        assertEquals("课程表", text(personal.getLayoutManager().findViewByPosition(4), R.id.home_text));
        tap(personal, 4);
        assertEquals("com.evrinix.zsrz.activity.course.KeChengBiaoListActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reorderSurvivesRestart() throws Exception {
        MainActivity activity = home();
        RecyclerView office = activity.findViewById(R.id.home_recycle);
        View first = office.getLayoutManager().findViewByPosition(0);
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(office, MotionEvent.ACTION_DOWN, down, x, y);
        // Holding longer than the long-press timeout, plus 100 ms, turns the touch into a long
        // press, so the moves that follow drag the tile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 8; i++) {
            // Eight steps of a sixth of a tile width move the finger one and a third widths right.
            // With tiles side by side, the dragged centre goes from 0.5 to about 1.83 widths, past
            // the second tile's middle, so the first two tiles swap.
            touch(office, MotionEvent.ACTION_MOVE, down, x + i * first.getWidth() / 6f, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(office, MotionEvent.ACTION_UP, down, x + 8 * first.getWidth() / 6f, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A drag must not count as a tap, so no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh activity loads the saved order, and the first two tiles are expected to stay
        // swapped.
        MainActivity again = home();
        RecyclerView office2 = again.findViewById(R.id.home_recycle);
        assertEquals("学校文件", text(office2.getLayoutManager().findViewByPosition(0), R.id.home_text));
        assertEquals("公文流转", text(office2.getLayoutManager().findViewByPosition(1), R.id.home_text));
    }

    @Test
    public void pcShortcutAndMailOpenTheWebScreen() throws Exception {
        MainActivity activity = home();
        activity.findViewById(R.id.t1).performClick();
        Host.settle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("协同办公平台", web.getStringExtra("tag"));
        assertEquals("http://portal.school.example/sso/xtbg?user=1001", web.getStringExtra("url"));
        // Office tile 3 is the mail centre; it starts WebActivity with a mail URL that ends in the
        // user id.
        tap((RecyclerView) activity.findViewById(R.id.home_recycle), 3);
        Host.settle();
        web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evrinix.zsrz.activity.home.WebActivity", web.getComponent().getClassName());
        assertEquals("邮件中心", web.getStringExtra("tag"));
        assertEquals("http://mail.school.example/cloud/1001", web.getStringExtra("url"));
    }

    /**
     * Opens the plus menu, clicks the item with the given id in the latest popup window, then
     * idles a second so any delayed start goes through.
     */
    private static void popup(MainActivity activity, int item) {
        activity.findViewById(R.id.imgadd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void failedScanToastsAndFeedbackOpens() throws Exception {
        MainActivity activity = home();
        popup(activity, R.id.tv_1);
        // The scan item starts the capture screen for a result. Building that screen from the same
        // intent and passing back its result code and intent reproduces a scan that yields nothing
        // readable.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(activity).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        popup(activity, R.id.tv_3);
        assertEquals("com.evrinix.zsrz.activity.setting.YjActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedQrImageOpensItsUrl() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qr.png");
        // Encodes the URL as a 200x200 QR matrix and draws it pixel by pixel, black (0) for set
        // modules and white otherwise, into a PNG in the app's files folder.
        BitMatrix m = new QRCodeWriter().encode("http://portal.school.example/qr/77", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", png);
        // The gallery authority answers any query with the PNG's path, so the content URI
        // delivered below resolves to that file.
        ShadowContentResolver.registerProviderInternal("gallery", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{png.getAbsolutePath()});
                return cursor;
            }

            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        MainActivity activity = home();
        popup(activity, R.id.tv_2);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The image decodes to a URL, which opens the web screen tagged as detail with that same
        // URL.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/7")));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("详情", web.getStringExtra("tag"));
        assertEquals("http://portal.school.example/qr/77", web.getStringExtra("url"));
    }

    /** Swipes the first tile of the grid left, which removes it. */
    private static void removeFirst(RecyclerView personal) {
        View first = personal.getLayoutManager().findViewByPosition(0);
        // Starts two pixels inside the first tile's right edge and moves to two pixels inside its
        // left edge, a full-width leftward swipe.
        float x = first.getRight() - 2, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(personal, MotionEvent.ACTION_DOWN, down, x, y);
        touch(personal, MotionEvent.ACTION_MOVE, down, first.getLeft() + 2, y);
        touch(personal, MotionEvent.ACTION_UP, down, first.getLeft() + 2, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void removingFromCollapsedPersonalGridKeepsItShowing() throws Exception {
        MainActivity activity = home();
        RecyclerView personal = activity.findViewById(R.id.home_recycle1);
        removeFirst(personal);
        // After one removal the grid still shows five tiles, and the former second tile now comes
        // first, so the collapsed grid is refilled from the remaining entries.
        assertEquals(5, personal.getAdapter().getItemCount());
        assertEquals("在线报修", text(personal.getLayoutManager().findViewByPosition(0), R.id.home_text));
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (int i = 0; i < 8; i++) {
            removeFirst(personal);
        }
        // After nine removals in all, three tiles remain, fewer than the five the collapsed grid
        // showed before.
        assertEquals(3, personal.getAdapter().getItemCount());
    }
}
