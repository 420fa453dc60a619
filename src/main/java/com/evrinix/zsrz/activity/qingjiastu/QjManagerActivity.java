/*
 * Lists the student leave requests waiting for the user's approval, drawn from three endpoints:
 * personal, staged and group. Each refresh asks the endpoints one after another, passing an
 * accumulating list from callback to callback. Only after the last one answers is the shared
 * applyList replaced, so the screen never shows a partial set. Loads run on every resume and on
 * pull-to-refresh.
 */
package com.evrinix.zsrz.activity.qingjiastu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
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
 * 学生请假：待本人审批的个人、阶段性、集体请假
 */
public class QjManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    @BindView(R.id.search)
    Button search;

    /**
     * Array order is the fetch order; adding an entry adds a stage with no other change, since the
     * chain stops at URLS.length.
     */
    private static final String[] URLS = {ConstantURL.QJLISTGR, ConstantURL.QJLISTJDX, ConstantURL.QJLISTJT};
    private Context context;
    /**
     * Read from the "id" preference key, not "uid".
     */
    private String uid;
    /**
     * The list the adapter draws; it changes only once all three stages are done.
     */
    private List<ApplyBean.DataBean> applyList = new ArrayList<>();
    private ApplyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        uid = getSharedPreferences("info", Context.MODE_PRIVATE).getString("id", "");
        headerTitle.setText("学生请假");
        adapter = new ApplyAdapter(applyList, context);
        fragmentList.setAdapter(adapter);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
    }

    /**
     * 依次取三类待办，全部取完再显示
     */
    private void initData(final int i, final List<ApplyBean.DataBean> rows) {
        // Each call fetches one stage i and appends its rows to rows, which belongs to one refresh
        // only.
        OkHttpUtils
                .post()
                .url(URLS[i])
                .addParams("token", MyApplication.getToken())
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error at any stage ends the chain there, leaving the shown list as it
                        // was and stopping the spinner.
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("学生请假------>", response);
                            // A stage whose reply fails to parse adds nothing, but the chain still
                            // moves on to the next stage.
                            rows.addAll(new Gson().fromJson(response, ApplyBean.class).getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // With three URLs: stage 0 starts stage 1, stage 1 starts stage 2, and at
                        // stage 2 the check 3 < 3 fails, so the results are shown.
                        if (i + 1 < URLS.length) {
                            initData(i + 1, rows);
                            return;
                        }
                        refeshLayout.setRefreshing(false);
                        // The shown list is swapped in one step from the gathered rows.
                        applyList.clear();
                        applyList.addAll(rows);
                        adapter.notifyDataSetChanged();
                        search.setVisibility(applyList.size() < 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick({R.id.header_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A fresh list per refresh keeps rows from an overlapping earlier refresh out of this one.
        initData(0, new ArrayList<ApplyBean.DataBean>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on first show and whenever the user returns, so approved requests drop off.
        onRefresh();
    }
}
