/*
 * Collects an online repair request. The reporter's name and phone come from the "info"
 * preferences, a category is chosen from a list fetched from the server, photos come from the
 * camera or the gallery, and the form is sent as one multipart POST. Photos are saved under
 * MyApplication.DATA_PATH as "bx" + timestamp + ".jpg", and only those names go into list, which
 * the submit loop turns into file parts. takePhoto sets timeStr before starting the camera or
 * gallery, and onActivityResult reads it to name the file, so the pick must come before the
 * result.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.PicAddAdapter;
import com.evrinix.zsrz.bean.Bxfl;
import com.evrinix.zsrz.utils.Utils;
import com.evrinix.zsrz.view.NoScrollGridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ZxbxActivity extends BaseActivity {

    /**
     * Id of the chosen repair category, written only by the category dialog and sent as the "type"
     * parameter; it is null until a category is picked.
     */
    String bxfl;

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.et_bt)
    EditText etBt;
    @BindView(R.id.et_nr)
    EditText etNr;
    @BindView(R.id.et_bxdz)
    EditText etBxdz;
    @BindView(R.id.et_bxrxm)
    EditText etBxrxm;
    @BindView(R.id.et_bxrdh)
    EditText etBxrdh;
    @BindView(R.id.et_bxfl)
    EditText etBxfl;
    @BindView(R.id.et_sczp)
    Button etSczp;
    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    @BindView(R.id.bt_qd)
    Button btQd;
    /**
     * File names, not full paths, of the attached photos inside DATA_PATH; list is passed to the
     * adapter in initData, and each change to it is followed by notifyDataSetChanged.
     */
    List<String> list = new ArrayList<>();
    SharedPreferences preferences;
    /**
     * Request codes that tell camera and gallery results apart in onActivityResult.
     */
    private static final int TAKE_PICTURE = 1;
    private static final int REQUESTCODE_ALBUM = 2;
    private static final int REQUEST_CODE_CHOOSE = 3;
    private Context context;
    /**
     * A fourteen-digit yyyyMMddHHmmss stamp, precise to the second, taken when a picture source is
     * chosen; the photo from that pick is saved as "bx" + timeStr + ".jpg".
     */
    String timeStr;
    /**
     * Latest decoded image; the previous one is recycled before it is replaced.
     */
    private Bitmap bitmap;
    private PicAddAdapter adapter;
    private Uri mUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bx_add);
        ButterKnife.bind(this);
        initData();
    }

    //页面初始化
    private void initData() {
        context = this;
        // The "info" preferences supply name and mobile here, and id as uid on submit; a missing
        // key gives an empty string.
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("在线报修");
        headerRight.setText("报修列表");
        adapter = new PicAddAdapter(list, context);
        gridview.setAdapter(adapter);

        // The name field cannot take focus, so the name from preferences is not typed over; the
        // phone field stays editable.
        etBxrxm.setFocusable(false);
        etBxrxm.setText(preferences.getString("name", ""));
        etBxrdh.setText(preferences.getString("mobile", ""));

    }


    /**
     * 调用相机 or调用相册
     */
    private void takePhoto() {
        // The click handler compares items[which] against these same literals, so a label changed
        // here must also be changed there.
        String[] items = {"拍照", "从相册选择"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
//                1.获得图片名
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());
                // The stamp is taken on every choice, before either branch, so both result paths
                // name their file from it.
                timeStr = sdf.format(curDate);

                if ("拍照".equals(items[which])) {
                    try {
                        Intent intent;
                        Uri uri;
                        File dir = new File(MyApplication.DATA_PATH);
                        if (!dir.exists()) dir.mkdirs();
                        // The camera always writes to the fixed pic.jpg; onActivityResult reads it
                        // and saves a timestamped copy, and the next capture overwrites it.
                        File file = new File(MyApplication.DATA_PATH, "pic.jpg");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(getApplicationContext(), "com.evrinix.zsrz.fileProvider", file);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            uri = Uri.fromFile(file);
                        }
                        // 该 uri 表示新拍的照片
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        //跳转相机的Activity
                        startActivityForResult(intent, TAKE_PICTURE);
                    } catch (Exception e) {
                        // If preparing the camera fails, the error is only printed and no picture
                        // is added.
                        e.printStackTrace();
                    }
                } else if ("从相册选择".equals(items[which])) {

                    //使用创建方式创建Intent
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The gallery returns the chosen image's content URI as the result intent's
                    // data.
                    startActivityForResult(intent, REQUESTCODE_ALBUM);

                }
            }
        });
        builder.show();
    }

    /**
     * 方法返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The grid is refreshed on any camera return, including a cancel.
        if (requestCode == TAKE_PICTURE) {
            adapter.notifyDataSetChanged();
        }

        switch (requestCode) {
            case TAKE_PICTURE:
                //根据返回码的是否等于RESULT_OK作为判断依据
                if (resultCode == RESULT_OK) {
                    // A cancelled capture skips this block and adds nothing; otherwise the
                    // previous bitmap is recycled first.
                    if (bitmap != null) {
                        //回收
                        bitmap.recycle();
                    }
                    // Reads the raw capture through Utils.getSmallBitmap, then writes that bitmap
                    // with Utils.SaveBMP as bx<timeStr>.jpg in DATA_PATH.
                    bitmap = Utils.getSmallBitmap(MyApplication.DATA_PATH + "/pic.jpg");
                    Utils.SaveBMP(MyApplication.DATA_PATH + "/", "bx" + timeStr
                            + ".jpg", bitmap);

                    // Only the name is kept; the submit loop rebuilds the full path as DATA_PATH +
                    // "/" + name.
                    list.add("bx" + timeStr + ".jpg");
                    adapter.notifyDataSetChanged();

                }
                break;
            case REQUESTCODE_ALBUM:
                // A cancelled pick leaves data null, and a null or empty query result also throws;
                // the catch below handles these cases, so nothing is added.
                try {
                    //得到图片的URl
                    Uri uri = data.getData();
                    // Asks the provider for the DATA column, the image's file path, which
                    // decodeFile then reads directly.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    //android多媒体数据的常用管理类，用来管理多媒体数据
                    ContentResolver cr = this.getContentResolver();
                    //android内容提供者用于存韩国个样数据，而ContentResolver实例带的方法可实现找到指定的提供者
                    //并且query()返回由Cursor接口实现的指针类的对象
                    Cursor cursor = cr.query(uri, proj, null, null, null);
                    cursor.moveToFirst(); //将记录指针移动到首位
                    //获得下标为0的列的值
                    String path = cursor.getString(cursor.getColumnIndex(proj[0]));

                    cursor.close();
                    if (bitmap != null) {
                        //回收
                        bitmap.recycle();
                    }
                    //通过路径获取bitmap对象
                    bitmap = BitmapFactory.decodeFile(path);


                    // The gallery image is decoded whole and saved under the same bx<timeStr>.jpg
                    // naming as a camera photo.
                    Utils.SaveBMP(MyApplication.DATA_PATH, "bx" + timeStr
                            + ".jpg", bitmap);
                    list.add("bx" + timeStr + ".jpg");
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    /**
     * 验证输入
     **/
    private boolean checkInput() {
        // Only content and phone are checked, in that order; the first empty one is reported and
        // ends the check. Only an exact empty string fails, so spaces pass.
        if (etNr.getText().toString().equals("")) {
            Toast.makeText(context, "请输入报修内容！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etBxrdh.getText().toString().equals("")) {
            Toast.makeText(context, "请输入报修人电话！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }


    @OnClick({R.id.header_back, R.id.header_right, R.id.bt_qd, R.id.et_bxfl, R.id.et_sczp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //页面返回
            case R.id.header_back:
                finish();
                break;
            //切换到报修列表
            case R.id.header_right:
                startActivity(new Intent(context, ZxbxListActivity.class));
                break;
            //添加确定
            case R.id.bt_qd:
                // Invalid input stops here, before any request is built.
                if (!checkInput()) {
                    return;
                }
                PostFormBuilder builder = OkHttpUtils.post()
                        .url("https://repair.example/api.php?act=baoxiu_add")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("id", ""))
                        .addParams("name", etBxrxm.getText().toString())
                        .addParams("tel", etBxrdh.getText().toString())
                        .addParams("content", etNr.getText().toString())
                        .addParams("addr", etBxdz.getText().toString())
                        .addParams("type", bxfl);
                // Each attachment becomes a file part named fujian[0], fujian[1], and so on in
                // list order, with its name as the file name; three photos give fujian[0] to
                // fujian[2].
                for (int i = 0; i < list.size(); i++) {
                    builder.addFile("fujian[" + i + "]", list.get(i), new File(MyApplication.DATA_PATH + "/" + list.get(i)));
                }
                builder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or HTTP failures only show a toast; the form stays filled for
                        // another try.
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("返回------>", response);
                            JSONObject json = new JSONObject(response);
                            // An "error" value of "0" means success and closes the screen; any
                            // other value shows the server's message. A body that is not JSON or
                            // lacks these keys lands in the catch and shows the data-error toast.
                            if ("0".equals(json.getString("error"))) {
                                Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(context, "添加失败！" + json.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            //报修分类
            case R.id.et_bxfl:
                // The category list is requested again on every tap of the category field.
                OkHttpUtils.post().url("https://repair.example/api.php?act=baoxiu_type")
                        .addParams("token", MyApplication.getToken())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            Bxfl bean = new Gson().fromJson(response, Bxfl.class);
                            List<String> listName = new ArrayList<>();
                            List<String> listID = new ArrayList<>();
                            // Titles and ids are copied into two arrays at the same index, so
                            // dialog row i maps to arrayID[i].
                            for (int i = 0; i < bean.getData().size(); i++) {
                                listName.add(bean.getData().get(i).getTitle());
                                listID.add(bean.getData().get(i).getId() + "");
                            }
                            final String[] arrayID = listID.toArray(new String[listID.size()]);
                            final String[] arrayName = listName.toArray(new String[listName.size()]);

                            AlertDialog.Builder alert = new AlertDialog.Builder(context);
                            alert.setTitle("请选择报修分类");
                            alert.setItems(arrayName, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    etBxfl.setText(arrayName[which]);
                                    // Qualified with ZxbxActivity.this because this code sits
                                    // inside nested anonymous classes; this is the only place bxfl
                                    // is set.
                                    ZxbxActivity.this.bxfl = arrayID[which];
                                }
                            });
                            alert.show();
                        } catch (Exception e) {
                            // A malformed response is only printed; no dialog appears and bxfl
                            // keeps its old value.
                            e.printStackTrace();
                        }
                    }
                });

                break;
            //实现照相功能,点击图标执行
            case R.id.et_sczp:
                takePhoto();
                break;

        }
    }
}
