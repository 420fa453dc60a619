/*
 * Shows the activities of one category given by the launching intent, reloading them from the
 * server each time the screen resumes or the user pulls to refresh. The user id comes from the
 * "info" preferences, and the "did" and title from intent extras; both ids are sent with the
 * request. A non-empty response is parsed into ActivityBean, and its data goes to a new
 * ActivityListAdapter that replaces the previous one. The header's right text opens the user's own
 * activities for the same did.
 */
package com.evrinix.zsrz.activity.huodong;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.ActivityListAdapter;
import com.evrinix.zsrz.bean.ActivityBean;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;

import okhttp3.Call;

/**
 * 活动列表
 */

public class HdListActivity extends BaseActivity implements SwipeRefreshLayout
        .OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    private Context context;
    SharedPreferences preferences;
    private String title;
    private String uid;
    private String did;
    private ActivityListAdapter adapter;
    private ActivityBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);

        // Empty string when no id has been saved; it is sent as is.
        uid = preferences.getString("id", "");

        Intent intent = getIntent();
        title = intent.getStringExtra("name");
        // did may be null if the launcher omits the extra; it is passed unchanged both to the
        // request and to MyHuoDongActivity.
        did = intent.getStringExtra("did");

        headerTitle.setText(title);
        headerRight.setText("我的活动");

        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color
                .mediumblue);
        refeshLayout.setOnRefreshListener(this);

        fragmentList.setDivider(null);
    }

    private void initData() {
        NetUtils.getActivities(uid, did, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The spinner is stopped in both callbacks, so a failed or empty load does not
                // leave it spinning.
                refeshLayout.setRefreshing(false);
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                refeshLayout.setRefreshing(false);
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("huodong_list", response);

                    bean = GsonUtils.fromJson(response, ActivityBean.class);
                    // A null bean or null data keeps the previous adapter and its rows on screen.
                    if (bean != null && bean.getData() != null) {

                        // A fresh adapter is built on each load instead of updating the old one;
                        // uid is passed on to it.
                        adapter = new ActivityListAdapter(HdListActivity.this, uid, bean.getData());
                        fragmentList.setAdapter(adapter);
                    }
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
                context.startActivity(new Intent(context,
                        MyHuoDongActivity.class).putExtra("did",did));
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
