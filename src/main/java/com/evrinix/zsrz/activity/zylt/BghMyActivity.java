/*
 * Lists the current user's own reports (我的报告会), using the same pull-to-refresh pattern as the full
 * report list but loading from the BRINFO endpoint. The adapter is created once over the reports
 * list, and each load clears that list, refills it from the parsed ApplyBean and notifies the
 * adapter. Loads run in onResume and on a swipe, so the list is fetched each time the screen
 * becomes visible. The "search" view is visible only when no rows are present.
 */
package com.evrinix.zsrz.activity.zylt;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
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
import com.evrinix.zsrz.adapter.ApplyAdapter;
import com.evrinix.zsrz.bean.ApplyBean;
import com.evrinix.zsrz.data.ConstantURL;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的报告会
 */
public class BghMyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;

    private Context context;
    /**
     * Taken from the "info" preferences once in onCreate; an empty string is used when no id is
     * stored.
     */
    private String uid;
    /**
     * The adapter holds a reference to this same list, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<ApplyBean.DataBean> reports = new ArrayList<>();
    private ApplyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        uid = getSharedPreferences("info", Context.MODE_PRIVATE).getString("id", "");
        headerTitle.setText("我的报告会");
        adapter = new ApplyAdapter(reports, context);
        fragmentList.setAdapter(adapter);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        // No initial load here; the following onResume starts it.
        refeshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        OkHttpUtils
                .post()
                .url(ConstantURL.BRINFO)
                .addParams("token", MyApplication.getToken())
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request keeps whatever rows were shown before and only stops
                        // the spinner.
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refeshLayout.setRefreshing(false);
                        // Clearing first means that any parse failure leaves zero rows, which the
                        // check below turns into a visible empty-state view.
                        reports.clear();
                        try {
                            KLog.json("我的报告会------>", response);
                            // A null getData makes addAll throw; the catch prints the error and
                            // the list stays empty.
                            reports.addAll(new Gson().fromJson(response, ApplyBean.class).getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Called outside the try block so the view matches the list even after a
                        // failed parse.
                        adapter.notifyDataSetChanged();
                        findViewById(R.id.search).setVisibility(reports.size() < 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            // The empty-state view is clickable but takes no action here; reloading happens
            // through a swipe or onResume.
            case R.id.search:
                break;
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
