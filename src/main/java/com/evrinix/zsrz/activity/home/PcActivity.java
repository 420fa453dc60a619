/*
 * Offers a set of entries that each open a web page inside the app. A click on one of the t1–t6
 * views calls goWeb with a fixed action code and a title. goWeb shows a progress dialog and posts
 * the token, action code, stored password2 and user id to the auth action. On a parsed reply it
 * starts WebActivity, passing the title as "tag" and the returned address as "url". Both callbacks
 * close the dialog before doing anything else.
 */
package com.evrinix.zsrz.activity.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.bean.UrlBean;

import okhttp3.Call;

public class PcActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;
    /**
     * Set to the activity itself in initData, which runs after binding; goWeb and the dialog
     * methods rely on it being set.
     */
    private Context context;
    SharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("PC版通道");
    }


    /**
     * header_back closes the screen; each of t1–t6 maps to one action code, and the label passed
     * with it becomes the web screen's title.
     */
    @OnClick({R.id.header_back, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.t1:
                goWeb("xtbg", "协同办公平台");
                break;
            case R.id.t2:
                goWeb("rlzy", "人事管理系统");
                break;
            case R.id.t3:
                goWeb("xsgl", "学生管理系统");
                break;
            case R.id.t4:
                goWeb("hqfw", "后勤管理系统");
                break;
            case R.id.t5:
                goWeb("shixi","实习系统");
                break;
            case R.id.t6:
                goWeb("shixun","实训系统");
                break;
        }
    }

    /**
     * action is sent as-is to the auth endpoint. title is final because the anonymous callback
     * reads it after this method has returned.
     */
    private void goWeb(String action, final String title) {
        showProgressDialog("页面加载中...");
        OkHttpUtils
                .post()
                .url("https://portal.example/app.mh.php?act=auth")
                .addParams("token", MyApplication.getToken())
                .addParams("action", action)
                .addParams("password", preferences.getString("password2", ""))
                .addParams("uid", preferences.getString("id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                        Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Closing the dialog before parsing means a malformed reply still
                            // dismisses it; the catch then shows the same failure toast as a
                            // network error.
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            UrlBean bean = gson.fromJson(response, UrlBean.class);

                            // Opens the web screen only when the reply parses and contains data;
                            // if bean or getData() is null, the exception lands in the catch.
                            startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", title)
                                    .putExtra("url", bean.getData().getUrl()));
                        } catch (Exception e) {
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Holds the single dialog that cancleProgressDialog can close. showProgressDialog replaces
     * this reference on every call.
     */
    private ProgressDialog progressDialog;
    /**
     * 创建ProgressDialog
     */
    private void showProgressDialog(String messgge) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(messgge);
        // Taps outside the dialog do not dismiss it, so it stays up until a callback closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning false leaves key events unconsumed, so the back key keeps its default
                // dialog behaviour.
                return false;
            }
        });
        progressDialog.show();
    }
    /**
     * 终止ProgressDialog
     */
    private void cancleProgressDialog(){
        // Checking for null and isShowing makes a repeated call, or a call after the dialog has
        // already closed, do nothing.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.cancel();
            // Clearing the field after cancel makes the next call a no-op until showProgressDialog
            // creates a new dialog.
            progressDialog = null;
        }
    }
}
