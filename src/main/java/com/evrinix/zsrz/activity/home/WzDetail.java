/*
 * Shows one article. onCreate reads the article id from the intent, and initData posts that id
 * with the session token to the article-detail endpoint. Gson parses the JSON reply into WzBean,
 * and its title, formatted timestamp and HTML content fill three text views. A network failure or
 * any parsing or display error only shows a toast and leaves the views blank.
 */
package com.evrinix.zsrz.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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
import com.evrinix.zsrz.bean.WzBean;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.utils.Utils;

import okhttp3.Call;

/**
 * 文章详情：标题、时间、内容
 */
public class WzDetail extends BaseActivity {

    /**
     * Activity context kept for the toasts shown from the HTTP callbacks.
     */
    Context context;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_cont)
    TextView tvCont;
    /**
     * Article id from the intent extra id, sent as the id form parameter.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wz_detail);
        ButterKnife.bind(this);
        context = this;
        id = getIntent().getStringExtra("id");
        headerTitle.setText("文章详情");
        // initData runs after binding and after id is read, because the request uses id and the
        // callback writes to the bound views.
        initData();
    }

    private void initData() {
        OkHttpUtils
                .post()
                .url(ConstantURL.WZXQ)
                .addParams("token", MyApplication.getToken())
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception lands in the catch and shows the data-error toast,
                        // including one from a null data object or null content in the reply;
                        // views set before the failure keep their new text.
                        try {
                            KLog.json("登录返回------>", response);
                            WzBean bean = new Gson().fromJson(response, WzBean.class);
                            tvTitle.setText(bean.getData().getTitle());
                            tvSj.setText(Utils.formatTimeStamp(bean.getData().getAddtime()));
                            tvCont.setText(Html.fromHtml(bean.getData().getContent()));
                        } catch (Exception e) {
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick(R.id.header_back)
    public void onViewClicked() {
        finish();
    }
}
