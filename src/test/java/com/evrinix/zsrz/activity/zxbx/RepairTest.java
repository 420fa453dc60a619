/*
 * Tests the repair module for user 1001: the menu, online and apartment repair forms, their lists,
 * and the repair feedback dialog. The forms get photos in two ways. A camera result is simulated
 * by writing a JPEG under DATA_PATH before delivering an empty result. A gallery pick is simulated
 * by a fake media provider that returns that file's path. Submissions go to the server set up in
 * setUp. One test reads the stored records back over HTTP to check category and dormitory. Rows
 * are checked by building adapter views directly.
 */
package com.evrinix.zsrz.activity.zxbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.server.Host;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(RuntimeEnvironment.getApplication(), "1001");
    }

    /**
     * Idling the main looper after the click lets any dialog or start request posted by the
     * handler appear before the test inspects it.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A small picture, as the camera or gallery app would leave it. */
    private static File picture(String name) throws Exception {
        // The file goes under MyApplication.DATA_PATH, where the camera result below is picked up;
        // a 40x30 JPEG is enough for the photo grid to count one entry.
        File file = new File(MyApplication.DATA_PATH, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Builds the row straight from the adapter, so text and visibility checks do not depend on
     * which rows the ListView has laid out.
     */
    private static View row(Activity list, int position) {
        ListView listView = list.findViewById(R.id.fragment_list);
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensOnlineRepairAndApartmentList() {
        RepairModuleActivity menu = Robolectric.setupActivity(RepairModuleActivity.class);
        click(menu, R.id.ll_zxbx);
        assertEquals(ZxbxActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu, R.id.ll_gybx);
        assertEquals(GybxListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu, R.id.ll_gybx_add);
        assertEquals(GybxActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineRepairWithCameraPhotoIsListed() throws Exception {
        ZxbxActivity add = Robolectric.setupActivity(ZxbxActivity.class);
        // The reporter name is prefilled from the signed-in user before anything is typed.
        assertEquals("王老师", ((EditText) add.findViewById(R.id.et_bxrxm)).getText().toString());
        click(add, R.id.et_bxfl);
        Host.settle();
        assertEquals("请选择报修分类", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The category dialog is filled from the server, hence the settle before it; item 1 puts
        // its label into et_bxfl.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("门窗家具", ((EditText) add.findViewById(R.id.et_bxfl)).getText().toString());

        click(add, R.id.et_sczp);
        // Item 0 of the photo dialog starts the camera. The result carries no data, so the photo
        // the grid picks up is the pic.jpg written under DATA_PATH before the result arrives.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture("pic.jpg");
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(1, ((GridView) add.findViewById(R.id.gridview)).getAdapter().getCount());

        type(add, R.id.et_nr, "办公室空调不制冷");
        type(add, R.id.et_bxdz, "行政楼204");
        click(add, R.id.bt_qd);
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        ZxbxListActivity list = Robolectric.setupActivity(ZxbxListActivity.class);
        Host.settle();
        // Two existing repairs plus the new one; the new repair is row 2, showing its one photo in
        // the first slot and hiding the second.
        assertEquals(3, ((ListView) list.findViewById(R.id.fragment_list)).getAdapter().getCount());
        View mine = row(list, 2);
        assertEquals("在线报修", text(mine, R.id.text_title));
        assertEquals("维修内容：办公室空调不制冷", text(mine, R.id.text_content));
        assertEquals("维修结果：尚未维修", text(mine, R.id.text_fankui));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_photo_1).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.iv_photo_2).getVisibility());
    }

    @Test
    public void apartmentRepairChecksAndGalleryPhoto() throws Exception {
        RepairModuleActivity menu = Robolectric.setupActivity(RepairModuleActivity.class);
        click(menu, R.id.ll_gybx_add);
        GybxActivity add = Robolectric.buildActivity(GybxActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // An empty submit starts the checks, which run dormitory, content, address, then phone;
        // the phone is emptied explicitly so its own check can be reached.
        click(add, R.id.bt_qd);
        assertEquals("请输入宿舍地址！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_dormitory, "3号楼");
        click(add, R.id.bt_qd);
        assertEquals("请输入报修内容！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_nr, "暖气不热");
        click(add, R.id.bt_qd);
        assertEquals("请输入报修地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bxdz, "3号楼410");
        type(add, R.id.et_bxrdh, "");
        click(add, R.id.bt_qd);
        assertEquals("请输入报修人电话！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bxrdh, "13800001001");

        String path = picture("gallery.jpg").getPath();
        // Registers a media provider that answers any query with a one-row cursor holding the
        // picture's path, using whatever columns the activity asks for.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(cols);
                c.addRow(new Object[]{path});
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        click(add, R.id.et_sczp);
        // Item 1 of the photo dialog is the gallery, which starts an ACTION_PICK; the result's
        // content URI is resolved through the provider above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        assertEquals(1, ((GridView) add.findViewById(R.id.gridview)).getAdapter().getCount());

        // The header's right button opens the online-repair list.
        click(add, R.id.header_right);
        assertEquals(ZxbxListActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // Replaces the stored user id in the info preferences with 9, which the server rejects as
        // an unknown user; signing in again as 1001 restores it, and the same form then succeeds.
        add.getSharedPreferences("info", 0).edit().putString("id", "9").commit();
        click(add, R.id.bt_qd);
        Host.settle();
        assertEquals("添加失败！用户不存在", ShadowToast.getTextOfLatestToast());
        Host.signIn(add, "1001");
        click(add, R.id.bt_qd);
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());

        GybxListActivity all = Robolectric.setupActivity(GybxListActivity.class);
        Host.settle();
        // Rows 0 and 1 are existing records; row 2 is the new repair, whose place line puts the
        // dormitory in brackets after the address.
        assertEquals(3, ((ListView) all.findViewById(R.id.fragment_list)).getAdapter().getCount());
        View mine = row(all, 2);
        assertEquals("公寓报修", text(mine, R.id.text_title));
        assertEquals("地点：3号楼410(3号楼)", text(mine, R.id.text_dd));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_photo_1).getVisibility());
    }

    @Test
    public void repairsKeepTheirCategoryAndDormitory() throws Exception {
        ZxbxActivity zx = Robolectric.setupActivity(ZxbxActivity.class);
        click(zx, R.id.et_bxfl);
        Host.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        type(zx, R.id.et_nr, "网口不通");
        click(zx, R.id.bt_qd);
        Host.settle();
        GybxActivity gy = Robolectric.setupActivity(GybxActivity.class);
        type(gy, R.id.et_dormitory, "5号楼");
        type(gy, R.id.et_nr, "灯管不亮");
        type(gy, R.id.et_bxdz, "5号楼101");
        click(gy, R.id.et_bxfl);
        Host.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(gy, R.id.bt_qd);
        Host.settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());

        // Reads the stored repairs for user 1001 straight from the server, with the base URL taken
        // from the zsrz.server system property.
        URL my = new URL(System.getProperty("zsrz.server") + "/rzapp.hqfw.php?act=baoxiu_my&uid=1001");
        JsonArray stored = JsonParser.parseString(new String(my.openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("data");
        // Entries 2 and 3 are the two repairs added above, in submission order. The stored type is
        // one more than the dialog item picked: item 2 gives "3" and item 0 gives "1". The
        // apartment entry also keeps its dormitory.
        assertEquals("3", stored.get(2).getAsJsonObject().get("type").getAsString());
        assertEquals("1", stored.get(3).getAsJsonObject().get("type").getAsString());
        assertEquals("5号楼", stored.get(3).getAsJsonObject().get("area").getAsString());
    }

    @Test
    public void feedbackChangesRepairResult() throws Exception {
        GybxListActivity list = Robolectric.setupActivity(GybxListActivity.class);
        Host.settle();
        assertEquals("维修结果：尚未维修", text(row(list, 0), R.id.text_fankui));
        assertEquals("地点：3号楼205(男生公寓)", text(row(list, 0), R.id.text_dd));
        // A rated repair shows its result text followed by the score; an unrated one shows a
        // pending rating instead.
        assertEquals("维修结果：已更换门锁 （评价：5 分）", text(row(list, 1), R.id.text_fankui));

        ListView listView = list.findViewById(R.id.fragment_list);
        // Tapping a row opens an input dialog prefilled with a default result; confirming it empty
        // is refused with a toast.
        listView.performItemClick(row(list, 0), 0, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("已维修", dialog.getInputEditText().getText().toString());
        dialog.getInputEditText().setText("");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("请填写维修反馈", ShadowToast.getTextOfLatestToast());

        // After a second tap, the dialog is driven through the earlier reference; once confirmed,
        // row 0 shows the new result with its rating still pending.
        listView.performItemClick(row(list, 0), 0, 0);
        dialog.getInputEditText().setText("已更换水龙头");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Host.settle();
        assertEquals("维修反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals("维修结果：已更换水龙头 （评价： 待评价）", text(row(list, 0), R.id.text_fankui));
    }
}
