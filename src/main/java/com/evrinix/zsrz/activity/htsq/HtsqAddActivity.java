/*
 * Collects a contract application (name, first party, second party, the fixed department and a
 * summary) and posts it to the contract-add endpoint. initData loads the department from the info
 * SharedPreferences into a field the user cannot focus. On the confirm button, checkInput requires
 * a non-empty name before the request is sent. The reply's error field then decides between a
 * success toast that finishes the screen and a failure toast that keeps it open with the server
 * message.
 */
package com.evrinix.zsrz.activity.htsq;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import okhttp3.Call;

import org.json.JSONObject;

/*
 * 合同申请
 * */
public class HtsqAddActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.et_htmc)
    EditText etHtmc;
    @BindView(R.id.et_jf)
    EditText etJf;
    @BindView(R.id.et_yf)
    EditText etYf;
    @BindView(R.id.et_zbdw)
    EditText etZbdw;
    @BindView(R.id.et_htzy)
    EditText etHtzy;
    @BindView(R.id.bt_qd)
    Button btQd;

    /**
     * Set in initData, so it stays null until onCreate has called initData; every toast in the
     * callbacks uses it.
     */
    private Context context;
    /**
     * The info preferences file, which supplies depart for display and uid for both the URL and
     * the form.
     */
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htsq_add);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("合同申请");
        etZbdw.setText(preferences.getString("depart", ""));
        // An unfocusable EditText cannot be typed into, so the submitted depart equals the stored
        // value, or an empty string when preferences have none.
        etZbdw.setFocusable(false);
    }

    private boolean checkInput() {
        // Only the name is checked, and only for being empty: whitespace-only text passes, and
        // every other field may be blank.
        if (etHtmc.getText().toString().equals("")) {
            Toast.makeText(context, "请输入合同名称！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @OnClick({R.id.header_back, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_qd://点击确定
                if (!checkInput()) {
                    return;
                }
                // The uid is appended to the URL and also sent as a form parameter; with no stored
                // uid, the request goes to the bare endpoint with an empty uid value.
                OkHttpUtils.post()
                        .url(ConstantURL.URL_HTSQ_ADD + preferences.getString("uid", ""))
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("uid", ""))
                        .addParams("title", etHtmc.getText().toString())
                        .addParams("jiafang", etJf.getText().toString())
                        .addParams("yifang", etYf.getText().toString())
                        .addParams("depart", etZbdw.getText().toString())
                        .addParams("content", etHtzy.getText().toString())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("返回------>", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Success is the value 0 in error, and a numeric 0 also matches
                            // because getString converts it to text. A missing error key throws
                            // JSONException and ends in the data-error toast.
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
            case R.id.header_back:
                finish();
                break;
        }
    }
}
