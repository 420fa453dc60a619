/*
 * Posts the entered user name and password, with the app token, to the login URL. When the reply
 * carries data, it stores the user's details in the private "info" preferences, opens MainActivity
 * and finishes itself. A reply without data shows the server's message and keeps the user on this
 * screen. A network failure shows a generic toast.
 */
package com.evrinix.zsrz.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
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
import com.evrinix.zsrz.activity.home.MainActivity;
import com.evrinix.zsrz.bean.LoginBean;
import com.evrinix.zsrz.data.ConstantURL;

import okhttp3.Call;

/**
 * 登录：成功后保存用户信息，进入首页
 */
public class LoginActivity extends BaseActivity {

    Context context;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        context = this;
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked() {
        // The user name is trimmed, but the password is sent exactly as typed, spaces included.
        final String user = etUser.getText().toString().trim();
        final String pwd = etPwd.getText().toString();
        OkHttpUtils.post()
                .url(ConstantURL.LOGIN)
                .addParams("token", MyApplication.getToken())
                .addParams("username", user)
                .addParams("password", pwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.json("登录返回------>", response);
                        // Gson maps the reply onto LoginBean. A null data field is treated as a
                        // failed login, and the server's message is shown.
                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                        if (bean.getData() == null) {
                            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LoginBean.DataBean data = bean.getData();
                        // KeChengBiaoListActivity reads the key "id" from this same "info" file
                        // and sends it as its uid.
                        SharedPreferences.Editor editor = getSharedPreferences("info", MODE_PRIVATE).edit();
                        editor.putString("id", data.getId());
                        editor.putString("uid", data.getUid());
                        editor.putString("cid", data.getCid());
                        editor.putString("name", data.getName());
                        editor.putString("mobile", data.getMobile());
                        editor.putString("depart", data.getDepart());
                        editor.putString("departid", data.getDepartid());
                        editor.putString("password2", pwd);
                        // commit writes synchronously, so the values are stored before
                        // MainActivity starts and reads them.
                        editor.commit();
                        startActivity(new Intent(context, MainActivity.class));
                        // finish removes the login screen from the back stack, so pressing back
                        // from MainActivity does not return here.
                        finish();
                    }
                });
    }
}
