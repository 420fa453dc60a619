/*
 * Loads the user's borrowing record once, on create, and shows current and past loans in two lists
 * inside a scroll view. The request posts the token and the stored user id. The reply fills both
 * adapters and hides the heading of any empty section. An empty notice appears when both sections
 * are empty or when the reply cannot be parsed. The header's right item starts BookSerachActivity,
 * and pull-to-refresh only clears its spinner.
 */
package com.evrinix.zsrz.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.evrinix.zsrz.adapter.JieyueAdapter;
import com.evrinix.zsrz.adapter.JieyueAdapter1;
import com.evrinix.zsrz.bean.CurJy;
import com.evrinix.zsrz.view.NoScrollListView;

import okhttp3.Call;

public class BookListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.list1)
    NoScrollListView list1;
    @BindView(R.id.list2)
    NoScrollListView list2;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refeshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_cur)
    TextView tvCur;
    @BindView(R.id.tv_hist)
    TextView tvHist;
    @BindView(R.id.tvno)
    TextView tvno;
    private JieyueAdapter adapter;
    private JieyueAdapter1 adapter1;
    private Context context;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jieyue);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = this;
        // The user id is read from the "info" preferences under "id"; when it is absent, an empty
        // uid is sent.
        preferences = context.getSharedPreferences("info", MODE_PRIVATE);
        headerTitle.setText("我的借阅");
        headerRight.setText("检索");
        //设置刷新时动画的颜色
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        OkHttpUtils.post()
                .url("https://e.example/rzapp.mh.php?act=lend_detail")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; no adapter is set, so both lists
                        // stay empty.
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);

                            CurJy jy = new Gson().fromJson(response, CurJy.class);
                            // Each section heading follows its own list: size 0 hides it, and any
                            // larger size shows it.
                            if (jy.getData().getCur().size() < 1) {
                                tvCur.setVisibility(View.GONE);
                            } else {
                                tvCur.setVisibility(View.VISIBLE);
                            }
                            if (jy.getData().getHist().size() < 1) {
                                tvHist.setVisibility(View.GONE);
                            } else {
                                tvHist.setVisibility(View.VISIBLE);
                            }
                            // tvno is made visible only here or in the catch, and this class never
                            // hides it again.
                            if (jy.getData().getCur().size() < 1 && jy.getData().getHist().size() < 1) {
                                tvno.setVisibility(View.VISIBLE);
                            }
                            // Adapters are built even for empty lists, so every successful parse
                            // resets both lists.
                            adapter = new JieyueAdapter(jy.getData().getCur(), context);
                            adapter1 = new JieyueAdapter1(jy.getData().getHist(), context);
                            list1.setAdapter(adapter);
                            list2.setAdapter(adapter1);
                            // Queued on the scroll view so it runs after this callback returns,
                            // leaving the view at the top once the lists are filled.
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.scrollTo(0, 0);
                                }
                            });
                        } catch (Exception e) {
                            // Also reached when data, cur or hist is missing, because their
                            // getters are chained with no null checks.
                            e.printStackTrace();
                            tvno.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Clears the spinner at once; no data is requested on refresh.
        refeshLayout.setRefreshing(false);

    }

    @OnClick({R.id.header_back, R.id.header_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                startActivity(new Intent(context, BookSerachActivity.class));
                break;
        }
    }
}
