/*
 * Loads one purchase request from the server and shows its fields, its list of opinions and any
 * attached files, and lets the user open an approval screen for it. onCreate binds the views,
 * initView reads the intent extras and the "info" preferences, and initData sends the request and
 * fills the screen from the parsed CgxtDetailBean. The progressDialog field links
 * showProgressDialog and cancleProgressDialog across the asynchronous request. After the approval
 * screen returns with a "完成" extra, onActivityResult loads the data again and hides the approve
 * button for good.
 */
package com.evrinix.zsrz.activity.cgxt;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.CgYiJianAdapter;
import com.evrinix.zsrz.adapter.File_Ada;
import com.evrinix.zsrz.bean.CgxtDetailBean;
import com.evrinix.zsrz.utils.Utils;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class CgxtDetail extends BaseActivity {


    /**
     * These views are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that.
     */
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.list_yj1)
    NoScrollListView listYj1;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    /**
     * Opened in initView; its "uid" entry is put into the detail request.
     */
    SharedPreferences preferences;
    Context context;
    /**
     * Record id from the "id" intent extra; it is sent with the request and passed on to
     * CgxtApprove.
     */
    private String id;
    private ProgressDialog progressDialog;
    /**
     * Intent extra "type"; the value "cy" hides the approve button.
     */
    private String type;
    /**
     * Both lists start empty and are replaced by fixed-size Arrays.asList lists only when the
     * record has attachments.
     */
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgxt_detail);
        // Binding must come before initView, because initView writes to headerTitle and btQd.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        headerTitle.setText("采购详情");
        // "cy".equals(type) is null-safe, so when the extra is missing the button stays visible.
        if ("cy".equals(type)) {
            btQd.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Each callback cancels this dialog, so it never outlives the request.
        showProgressDialog("正在加载...");
        // uid and id go into the query string, not the POST body; a missing "uid" preference
        // becomes an empty value.
        OkHttpUtils.post().url("https://office.campus.example//json/caigou.php?act=show&uid=" + preferences.getString("uid", "") + "&id=" + id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the views keep whatever they showed before, which matters when this
                // reload follows an approval.
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                cancleProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The dialog is cancelled before parsing, so a bad response still dismisses
                    // it.
                    cancleProgressDialog();
                    KLog.json("登录返回------>", response);
                    Gson gson = new Gson();
                    // Every field below comes from element 0 of getValue(); a null or empty list
                    // throws, and the catch at the end shows "数据错误！".
                    CgxtDetailBean bean = gson.fromJson(response, CgxtDetailBean.class);

                    tv1.setText("采购内容: " + bean.getValue().get(0).getChar1());
                    tv2.setText("规格、型号: " + bean.getValue().get(0).getChar2());
                    tv3.setText("技术、商务要求: " + bean.getValue().get(0).getChar3());
                    tv4.setText("单位: " + bean.getValue().get(0).getChar4());
                    tv5.setText("数量: " + bean.getValue().get(0).getChar5());
                    tv6.setText("预算单价: " + bean.getValue().get(0).getChar6());
                    tv7.setText("小计: " + bean.getValue().get(0).getChar7());
                    tv8.setText("预算金额合计: " + bean.getValue().get(0).getChar11());
                    tv9.setText("经费来源: " + bean.getValue().get(0).getChar12());
                    tv10.setText("项目负责人: " + bean.getValue().get(0).getChar9());
                    tv11.setText("技术负责人: " + bean.getValue().get(0).getChar10());
                    tv12.setText("联系电话: " + bean.getValue().get(0).getChar13());
                    tvUser.setText("使用人: " + bean.getValue().get(0).getAdduser());

                    // The type code picks the category label; any code not matched here leaves
                    // tvType with its layout text.
                    String category = bean.getValue().get(0).getType();
                    if ("haocai".equals(category)) {
                        tvType.setText("类型: 办公耗材类");
                    } else if ("bgjj".equals(category)) {
                        tvType.setText("类型: 办公设备、家具类");
                    } else if ("huowu".equals(category)) {
                        tvType.setText("类型: 服务类");
                    } else if ("gongcheng".equals(category)) {
                        tvType.setText("类型: 工程类");
                        tv2.setText("项目类型: " + bean.getValue().get(0).getChar2());
                        tv3.setText("项目规模: " + bean.getValue().get(0).getChar3());
                        tv4.setText("施工图纸或方案: " + bean.getValue().get(0).getChar4());
                        tv5.setText("计划工期: " + bean.getValue().get(0).getChar5());
                        tv6.setText("预算单价: ");
                        tv7.setText("小计: ");
                    }
                    // getValue2() holds the opinion rows, shown apart from the main record.
                    listYj1.setAdapter(new CgYiJianAdapter(bean.getValue2(), context));
                    // Attachments are shown only when both newName and oldName are non-null and
                    // non-empty. Each string is split by Utils.convertStrToArray, and File_Ada
                    // receives the paths first and then the names. Otherwise listFile keeps the
                    // visibility set in the layout.
                    if (bean.getValue().get(0).getNewName() != null && bean.getValue().get(0).getOldName() != null && !bean.getValue().get(0).getNewName().equals("") && !bean.getValue().get(0).getOldName().equals("")){
                        listFile.setVisibility(View.VISIBLE);
                        filepathList = Arrays.asList(Utils.convertStrToArray(bean.getValue().get(0).getNewName()));
                        filenameList = Arrays.asList(Utils.convertStrToArray(bean.getValue().get(0).getOldName()));
                        listFile.setAdapter(new File_Ada(context,filepathList,filenameList));
                    }
                    // Setting the adapters can change the page height, so the scroll to the top is
                    // posted and runs after the current UI work is done.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * header_back closes the screen. bt_qd opens CgxtApprove for this id with request code 4.
     */
    @OnClick({R.id.header_back, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt_qd:
                Intent intent = new Intent(context, CgxtApprove.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 4);
                break;
        }
    }

    /**
     * requestCode and resultCode are not checked; only a "完成" key in the returned extras starts
     * the reload and hides the button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extras = null;
        if (data != null) {
            extras = data.getExtras();//如果接受数据不为空，初始化bundle
        }
        if (extras != null && extras.containsKey("完成")) {
            initData();
            btQd.setVisibility(View.GONE);
        }
    }

    //加载进度
    private void showProgressDialog(String text) {
        // A new dialog is made on each call and replaces the reference in the field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(text);
        progressDialog.setCanceledOnTouchOutside(false);//设置点击屏幕不消失
        // Returning false leaves key handling to the dialog, so the back key can still cancel it;
        // only outside touches are blocked.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//监听返回键
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    private void cancleProgressDialog() {
        // The guard makes extra calls harmless, and clearing the field makes the next show build a
        // fresh dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
