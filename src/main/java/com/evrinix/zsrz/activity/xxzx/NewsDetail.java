/*
 * Shows one news item. initView reads the item id from the launching Intent and the uid from the
 * "info" preference store. initData then posts the id, token and uid, parses the JSON reply into
 * NewsBean, and fills the title, author, time, HTML body and attachment list. initView must run
 * before initData, because the request uses the preferences and id that initView sets. The back
 * button in the header closes the screen.
 */
package com.evrinix.zsrz.activity.xxzx;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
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
import com.evrinix.zsrz.adapter.File_Adapter;
import com.evrinix.zsrz.bean.NewsBean;
import com.evrinix.zsrz.utils.Utils;
import com.evrinix.zsrz.view.NoScrollListView;

import okhttp3.Call;

public class NewsDetail extends BaseActivity {

    Context context;
    SharedPreferences preferences;
    private ProgressDialog progressDialog;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fwr)
    TextView tvFwr;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_wh)
    TextView tvWh;
    @BindView(R.id.tv_cont)
    TextView tvCont;
    @BindView(R.id.tv_fj)
    TextView tvFj;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    /**
     * Item id read from the Intent extra "id" and sent unchanged as the request's id parameter.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must come after setContentView and before initView and initData, which write to
        // the bound TextViews.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        context = this;
        // This is the same "info" store the list screen reads. Its saved uid goes into the
        // request, or an empty string if none is stored.
        preferences = getSharedPreferences("info", MODE_PRIVATE);
        id = getIntent().getStringExtra("id");
        headerTitle.setText("内容详情");
    }

    private void initData() {
        // The reply arrives later through the callback, so the text views keep whatever the layout
        // gave them until then.
        OkHttpUtils
                .post()
                .url("https://oa.example/rzapp.xtbg.php?act=xinxi_show")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("uid", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or HTTP failure only shows a toast. The views stay unfilled
                        // and no retry is made.
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A missing level in the data/content chain throws here, for example when
                        // getData() returns null. The catch shows a toast with the raw reply, and
                        // any views already set keep their new text.
                        try {
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            NewsBean bean = gson.fromJson(response, NewsBean.class);
                            tvTitle.setText(bean.getData().getContent().getTitle());
                            tvFwr.setText(bean.getData().getContent().getAdduser());
                            // The raw addtime value is shown only after conversion by
                            // Utils.formatTimeStamp.
                            tvSj.setText(Utils.formatTimeStamp(bean.getData().getContent().getAddtime()));
                            // The body is HTML, so Html.fromHtml turns its tags into styled text
                            // instead of showing them literally.
                            tvCont.setText(Html.fromHtml(bean.getData().getContent().getContent()));
                            // A new adapter is built on each reply from the attachment list in the
                            // parsed data.
                            File_Adapter adapter = new File_Adapter(context,bean.getData().getFujian());
                            listFile.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！" + response, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showProgressDialog(String text) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(text);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    private void cancleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @OnClick(R.id.header_back)
    public void onViewClicked() {
        // Closes this screen and returns to the one that opened it.
        finish();
    }
}
