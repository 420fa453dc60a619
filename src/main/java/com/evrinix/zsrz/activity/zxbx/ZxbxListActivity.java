/*
 * Shows the current user's repair requests in a pull-to-refresh list. The list loads once in
 * onCreate, and again on a swipe or on a tap of the empty-state view. Each load posts the session
 * token and the stored user id, parses the reply into GyBxBean and puts a fresh GybxAdapter on the
 * list. The "search" view is shown only when the reply holds no items, and it doubles as a retry
 * button.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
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
import com.evrinix.zsrz.adapter.GybxAdapter;
import com.evrinix.zsrz.bean.GyBxBean;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.utils.GsonUtils;

import okhttp3.Call;

/** 我的报修列表 */
public class ZxbxListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    private Context context;
    /**
     * Opened in onCreate on the "info" preferences file; each request reads the user id from it.
     */
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        // Must be set before initData runs, because the request reads "id" from it; a missing id
        // is sent as an empty string.
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("报修列表");
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        fragmentList.setDivider(null);
        // Loads only here and on explicit refresh or retry, so returning to this screen does not
        // reload it.
        initData();
    }

    private void initData() {
        OkHttpUtils.post().url(ConstantURL.BXLIST)
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the spinner on failure too, or a swipe-triggered refresh would
                        // keep spinning.
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("报修列表------>", response);
                            // The spinner stops before parsing, so a parse failure still ends the
                            // refresh.
                            refeshLayout.setRefreshing(false);
                            GyBxBean bean = GsonUtils.fromJson(response, GyBxBean.class);
                            // Each load replaces the adapter instead of updating the old one, so
                            // the list always shows the latest reply.
                            fragmentList.setAdapter(new GybxAdapter(bean.getData(), context));
                            //没有数据时显示“暂无数据”，点击重新加载
                            findViewById(R.id.search).setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            // The empty-state view acts as a retry and simply reruns the same load.
            case R.id.search:
                initData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }
}
