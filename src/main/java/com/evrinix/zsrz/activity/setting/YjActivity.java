/*
 * Feedback screen: the user types an opinion and submits it to the server. A blank entry is
 * rejected locally. Otherwise the text is posted with the token and the stored user id, and the
 * server's message is shown as a toast. The screen closes only when the reply reports an error
 * value of "0".
 */
package com.evrinix.zsrz.activity.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.data.ConstantURL;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class YjActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.et_yj)
    EditText etYj;

    private Context context;
    /**
     * Read only for the stored user id when submitting.
     */
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yj);
        ButterKnife.bind(this);
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("意见反馈");
    }

    @OnClick({R.id.header_back, R.id.bt_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt_tj:
                // Trimmed first, so input of only spaces counts as empty and is rejected.
                String content = etYj.getText().toString().trim();
                if ("".equals(content)) {
                    Toast.makeText(context, "请输入您的意见！", Toast.LENGTH_SHORT).show();
                    break;
                }
                OkHttpUtils
                        .post()
                        .url(ConstantURL.LIUYAN)
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("id", ""))
                        .addParams("content", content)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network failure the screen stays open with the text kept,
                                // so the user can submit again.
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("意见返回------>", response);
                                    // A reply that is not JSON or lacks "message" or "error"
                                    // throws, is caught and shows nothing.
                                    JSONObject object = new JSONObject(response);
                                    Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                                    // getString also returns "0" for a numeric 0; any other value
                                    // keeps the screen open after the message.
                                    if ("0".equals(object.getString("error"))) {
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }
}
