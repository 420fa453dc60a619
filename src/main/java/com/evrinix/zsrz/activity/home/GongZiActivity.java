/*
 * Shows the logged-in user's salary for one month. initData first requests the available months
 * for the stored user id, labels the screen with the first entry and passes that entry to cxGZ.
 * cxGZ requests the details and fills two lists, one from getJbgz and one from getQtgz, showing a
 * placeholder text when the second list is empty. The month list stays in yueFenBean so the
 * header's right button can open a picker, and choosing a month calls cxGZ again. Month strings
 * carry a "gz" marker, which is stripped for display and put back before querying.
 */
package com.evrinix.zsrz.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.GzAdapter;
import com.evrinix.zsrz.adapter.QtgzAdapter;
import com.evrinix.zsrz.bean.GzBean;
import com.evrinix.zsrz.bean.YueFenBean;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GongZiActivity extends BaseActivity {


    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_gzxx)
    TextView tvGzxx;
    @BindView(R.id.tvno)
    TextView tvno;
    @BindView(R.id.lv_gz)
    NoScrollListView lvGz;
    /**
     * Set in initData before any request is made, so the callbacks and the dialog builder can rely
     * on it.
     */
    private Context context;
    SharedPreferences preferences;
    /**
     * Null until the month request succeeds; the month picker reads it and does nothing while it
     * is null.
     */
    YueFenBean yueFenBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_detail);
        ButterKnife.bind(this);

        initData();

    }

    String title = "";
    String url = "";
    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("我的工资");
        headerRight.setText("月份");
        // Sends the stored "id" preference as uid; if the key is missing, an empty string is sent
        // instead.
        OkHttpUtils
                .post()
                .url("https://portal.example/app.mh.php?act=gongzi_nyxx")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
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
                            Gson gson = new Gson();
                            yueFenBean = gson.fromJson(response, YueFenBean.class);
                            // Index 0 is taken as the default month. If the list is empty, this
                            // line throws, the catch shows a data error toast, and no detail
                            // request is sent.
                            String month = yueFenBean.getData().get(0);
                            // replace removes every "gz" in the string, not only a leading one, so
                            // an entry "gzABC" is shown as "[ ABC ]的工资信息".
                            tvGzxx.setText("[ " + month.replace("gz", "") + " ]的工资信息");
                            // Passes the raw entry, marker included, as the gzny parameter.
                            cxGZ(yueFenBean.getData().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


    }

    /**
     * Fetches the salary details for one month key and replaces both list adapters. It runs once
     * at start and again for each month picked, and each reply overwrites the lists shown for the
     * previous one.
     */
    private void cxGZ(String gzny) {
        OkHttpUtils
                .post()
                .url("https://portal.example/app.mh.php?act=gongzi_xiangqing2")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
                .addParams("gzny",gzny)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Posting the scroll puts it in the view's message queue, so it runs
                            // after the current work and returns the page to the top when a new
                            // month is loaded.
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.scrollTo(0,0);
                                }
                            });
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            GzBean bean = gson.fromJson(response, GzBean.class);
                            // lvGz receives the getJbgz items. If parsing fails before this line,
                            // lvGz keeps the adapter it already had.
                            GzAdapter adapter = new GzAdapter(bean.getData().getJbgz(), context);
                            lvGz.setAdapter(adapter);
                            // tvno is the empty marker for the second list: it is visible when
                            // getQtgz has no items and hidden otherwise.
                            if (bean.getData().getQtgz().size() < 1) {
                                tvno.setVisibility(View.VISIBLE);

                            } else {
                                tvno.setVisibility(View.GONE);
                            }
                            listview.setAdapter(new QtgzAdapter(bean.getData().getQtgz(),context));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any failure, the second list gets an adapter built with null and
                            // the empty marker is shown, so stale items from a previous month are
                            // dropped.
                            listview.setAdapter(new QtgzAdapter(null,context));
                            tvno.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }


    @OnClick({R.id.header_back, R.id.header_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                // months not loaded yet
                if (yueFenBean == null || yueFenBean.getData() == null) {
                    break;
                }
                // Display labels are built in the same order as yueFenBean's data, so dialog index
                // i matches entry i.
                final List<String> list = new ArrayList<>();
                for (int i = 0; i < yueFenBean.getData().size(); i++) {
                    list.add(yueFenBean.getData().get(i).replace("gz", ""));
                }
                final String[] months = list.toArray(new String[list.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("请选择月份");
                builder.setItems(months, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Rebuilds the query key by putting "gz" back in front of the label. This
                        // gives the original entry only when "gz" appeared once, at its start; for
                        // example, "gzABC" goes to "ABC" and back to "gzABC".
                        tvGzxx.setText("[ " + months[i] + " ]的工资信息");
                        cxGZ("gz" + months[i]);

                    }

                });
                builder.show();
                break;
        }
    }
}
