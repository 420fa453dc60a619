/*
 * Shows the current user's space bookings in a pull-to-refresh list. onCreate binds the views,
 * reads the user id once from the "info" preferences and sets this activity as the refresh
 * listener. initData fetches the bookings through NetUtils.getMySpaces, parses the JSON into
 * BookSpaceInfo and puts a new SpaceListAdapter on the list. It runs on every onResume and on
 * every swipe-down, and both network callbacks stop the refresh spinner.
 */
package com.evrinix.zsrz.activity.space;

import android.content.Context;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.socks.library.KLog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.SpaceListAdapter;
import com.evrinix.zsrz.bean.space.BookSpaceInfo;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;

import okhttp3.Call;

public class MySpaceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    SharedPreferences preferences;
    private Context context;
    private BookSpaceInfo bean;
    private SpaceListAdapter adapter;
    private MaterialDialog repairConfirmDialog;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        // The user id is read only here, defaulting to an empty string when no "id" is stored, and
        // every later request reuses it.
        preferences = context.getSharedPreferences("info", MODE_PRIVATE);
        uid = preferences.getString("id", "");
        headerTitle.setText("我的空间预约");
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        // Registering this activity means a swipe-down reaches onRefresh, which reloads through
        // initData.
        refeshLayout.setOnRefreshListener(this);
        fragmentList.setDivider(null);
    }

    /**
     * 获取我的申请
     */
    private void initData() {
        NetUtils.getMySpaces(uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the spinner stops and a toast appears, while the list keeps whatever
                // adapter it already had.
                refeshLayout.setRefreshing(false);
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                refeshLayout.setRefreshing(false);
                // An empty response leaves the current list untouched, so the previous results
                // stay visible.
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("space_list", response);
                    bean = GsonUtils.fromJson(response, BookSpaceInfo.class);
                    // A new adapter is built only when the parsed data is non-null, and it
                    // replaces the old adapter rather than updating it.
                    if (bean.getData() != null) {
                        adapter = new SpaceListAdapter(context, bean.getData());
                        fragmentList.setAdapter(adapter);
                    }
                }
            }
        });
    }

    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        // Only header_back has a case here, closing the screen, so clicks on the search view pass
        // through the switch without any effect.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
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
        // Loading here rather than in onCreate covers both the first display and every return to
        // this screen.
        initData();
    }
}
