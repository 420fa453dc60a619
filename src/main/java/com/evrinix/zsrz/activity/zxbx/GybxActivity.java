/*
 * Lets a resident file an apartment repair request. initData fills the name and phone fields from
 * the "info" preferences. Tapping the category field fetches categories from the server and stores
 * the chosen id in bxfl. The photo button takes or picks an image, rewrites it into
 * MyApplication.DATA_PATH as "bx" plus a timestamp, and appends that file name to list, which the
 * grid adapter displays. On submit, checkInput gates a multipart POST that carries the form
 * fields, the category id and one file part per listed name; an "error" of "0" in the JSON reply
 * closes the screen.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.app.AlertDialog;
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
import android.text.TextUtils;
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

public class GybxActivity extends BaseActivity {


    @BindView(R.id.bt_qd)
    Button btQd;
    /**
     * Set in initData and used for every toast, dialog and preference lookup, so initData must run
     * before any click can be handled.
     */
    private Context context;
    private Uri mUri;
    private PicAddAdapter adapter;
    /**
     * Holds only the most recently decoded image; it is recycled before each new decode so that
     * earlier bitmaps are not kept alive.
     */
    private Bitmap bitmap;
    /**
     * Both request codes are passed to startActivityForResult in takePhoto and route the reply in
     * onActivityResult.
     */
    private static final int TAKE_PICTURE = 1;
    private static final int REQUESTCODE_ALBUM = 2;
    /**
     * A 14-digit yyyyMMddHHmmss stamp set when a dialog option is chosen, not when the result
     * arrives. onActivityResult uses it to name the saved copy.
     */
    String timeStr;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.et_dormitory)
    EditText etDormitory;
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

    /**
     * Holds bare file names relative to DATA_PATH, not full paths. The same list instance is shown
     * by PicAddAdapter and read at submit to build the attachment parts.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gybx_add);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The "info" store; this screen reads its "name", "mobile" and "id" keys.
     */
    SharedPreferences preferences;

    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("公寓报修");
        headerRight.setText("报修列表");

        adapter = new PicAddAdapter(list, context);
        gridview.setAdapter(adapter);
        // Makes the name field non-focusable, so the name filled in from preferences cannot be
        // edited by typing.
        etBxrxm.setFocusable(false);
        etBxrxm.setText(preferences.getString("name", ""));
        etBxrdh.setText(preferences.getString("mobile", ""));
    }

    /**
     * Shows a two-option chooser. Either option launches another activity for a result, and
     * onActivityResult turns that result into an entry in list.
     */
    private void takePhoto() {

        final String[] items = new String[]{"拍照", "从相册选择"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());
                timeStr = formatter.format(curDate);


                // Chooses the branch by matching the item text rather than the index, so
                // reordering items keeps each action tied to its label.
                if ("拍照".equals(items[which])) {
                    try {
                        final Intent intent;

                        //创建file对象，用于存储拍照后的图片 pic.jpg
                        File file = new File(MyApplication.DATA_PATH);
                        //创建目录
                        if (!file.exists()) {
                            // Creates the directory so the camera app has somewhere to write the
                            // output file.
                            file.mkdirs();
                        }
                        // Every capture goes to this same fixed pic.jpg, which is overwritten each
                        // time; onActivityResult copies it to a unique name.
                        File outputImage = new File(MyApplication.DATA_PATH, "pic.jpg");
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.evrinix.zsrz.fileProvider", outputImage);
                            //设置意图中的额外数据为刚创建的file对象的Uri对象
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri = Uri.fromFile(outputImage);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        }
                        // Any exception above, for example from getUriForFile, is printed and no
                        // camera is launched.
                        startActivityForResult(intent, TAKE_PICTURE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("从相册选择".equals(items[which])) {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, REQUESTCODE_ALBUM);
                }
            }
        });
        builder.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every camera result, including a cancelled one.
        if (requestCode == TAKE_PICTURE) {
            adapter.notifyDataSetChanged();
        }
        switch (requestCode) {
            case TAKE_PICTURE:   //相机拍按钮执行结果
                // A cancelled capture adds nothing to list.
                if (resultCode == RESULT_OK) {
                    System.gc();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    // Reads the fixed pic.jpg and saves it as "bx"+timeStr+".jpg", so each shot
                    // keeps its own file even though pic.jpg is reused.
                    bitmap = Utils.getSmallBitmap(MyApplication.DATA_PATH + "/pic.jpg");
                    Utils.SaveBMP(MyApplication.DATA_PATH + "/", "bx" + timeStr + ".jpg", bitmap);
                    // Only the name is stored; submit rebuilds the path as DATA_PATH + "/" + name.
                    list.add("bx" + timeStr + ".jpg");
                    adapter.notifyDataSetChanged();
                }
                break;
            case REQUESTCODE_ALBUM://选择相册中图片执行结果
                // A cancelled pick arrives with data null; the exception this raises is caught
                // below, so list is left unchanged.
                try {

                    Uri uri = data.getData();
                    // Queries the MediaStore DATA column to turn the picked content URI into a
                    // file path that BitmapFactory.decodeFile can read.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri,
                            proj, null, null, null);

                    cursor.moveToFirst();

                    int column_index = cursor
                            .getColumnIndex(proj[0]);
                    String path = cursor.getString(column_index);
                    cursor.close();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    bitmap = BitmapFactory.decodeFile(path);
                    Utils.SaveBMP(MyApplication.DATA_PATH, "bx" + timeStr + ".jpg", bitmap);
                    list.add("bx" + timeStr + ".jpg");
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Checks dormitory, content, address and phone in that order. It stops at the first empty one,
     * shows its toast and returns false.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(etDormitory.getText())) {
            Toast.makeText(context, "请输入宿舍地址！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etNr.getText().toString().equals("")) {
            Toast.makeText(context, "请输入报修内容！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etBxdz.getText().toString().equals("")) {
            Toast.makeText(context, "请输入报修地址", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etBxrdh.getText().toString().equals("")) {
            Toast.makeText(context, "请输入报修人电话！", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @OnClick({R.id.header_back, R.id.header_right, R.id.bt_qd, R.id.et_bxfl, R.id.et_sczp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                startActivity(new Intent(context, ZxbxListActivity.class));
                break;
            // Nothing is sent unless checkInput returns true.
            case R.id.bt_qd:
                if (!checkInput()) {
                    return;
                }
                // uid comes from the "id" preference, and type sends the category id held in bxfl
                // rather than the title shown in the field.
                PostFormBuilder builder = OkHttpUtils.post()
                        .url("https://repair.example/rzapp.hqfw.php?act=baoxiu_add")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid",preferences.getString("id", ""))
                        .addParams("name", etBxrxm.getText().toString()) //联系人
                        .addParams("tel", etBxrdh.getText().toString()) //联系电话
                        .addParams("content", etNr.getText().toString())
                        .addParams("addr", etBxdz.getText().toString())
                        .addParams("area", etDormitory.getText().toString()) //宿舍地址
                        .addParams("type", bxfl); //报修分类
                // Each photo becomes its own numbered part with its name as the file name; for
                // example, two photos give fujian[0] and fujian[1].
                for (int i = 0; i < list.size(); i++) {
                    builder.addFile("fujian[" + i + "]", list.get(i), new File(MyApplication.DATA_PATH + "/" + list.get(i)));

                }
                builder.build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("返回------>", response);
                                    JSONObject jsonObject = new JSONObject(response);
                                    // JSONObject.getString also turns a numeric 0 into "0", so
                                    // either form counts as success. A missing "error" or
                                    // "message" key throws and lands in the "数据错误" branch.
                                    if ("0".equals(jsonObject.getString("error"))) {
                                        Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(context, "添加失败！" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.et_bxfl:
                // The category list is fetched again each time the field is tapped; nothing is
                // cached.
                OkHttpUtils.post().url("https://repair.example/rzapp.hqfw.php?act=baoxiu_type")
                        .addParams("token", MyApplication.getToken())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("登录返回------>", response);
                                    Bxfl bean = new Gson().fromJson(response, Bxfl.class);
                                    List<String> listId, listName;
                                    listId = new ArrayList<>();
                                    listName = new ArrayList<>();
                                    // Builds two parallel arrays with the same index for each
                                    // category, so the position tapped in the dialog selects both
                                    // the title and its id.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        listId.add(bean.getData().get(i).getId() + "");
                                        listName.add(bean.getData().get(i).getTitle());
                                    }
                                    final String[] arrayID = listId.toArray(new String[listId.size()]);
                                    final String[] arrayName = listName.toArray(new String[listName.size()]);

                                    AlertDialog.Builder alert = new AlertDialog.Builder(GybxActivity.this.context);
                                    alert.setTitle("请选择报修分类");

                                    alert.setItems(arrayName, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            etBxfl.setText(arrayName[which]);
                                            // The field shows the title while bxfl keeps the
                                            // matching id for the submit request.
                                            bxfl = arrayID[which];

                                        }
                                    });
                                    alert.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.et_sczp:
                takePhoto();
                break;
        }
    }
    /**
     * Stays null until a category is picked in the dialog.
     */
    String bxfl;
}
