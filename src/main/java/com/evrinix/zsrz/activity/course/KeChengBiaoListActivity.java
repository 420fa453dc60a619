/*
 * Shows the signed-in teacher's timetable in a list. initData posts the app token, and the uid
 * stored at login, to the timetable URL, then fills the list from the reply. The search button is
 * shown when the reply has no entries or cannot be read, and hidden otherwise. Pull-to-refresh
 * only stops the spinner and does not reload. The header back button closes the screen.
 */
package com.evrinix.zsrz.activity.course;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.evrinix.zsrz.adapter.KeChengBiaoAdapter;
import com.evrinix.zsrz.bean.KeChengBiaoBean;
import com.evrinix.zsrz.data.ConstantURL;

import okhttp3.Call;

/** 课程表：教师本人的课程安排 */
public class KeChengBiaoListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.search)
    Button search;
    /**
     * The "info" preferences that LoginActivity writes after a successful login.
     */
    SharedPreferences preferences;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("课程表");
        // The lin row in the shared list layout is hidden on this screen.
        lin.setVisibility(View.GONE);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // The uid is the "id" value stored at login. With no stored login, it is sent as an empty
        // string.
        OkHttpUtils.post().url(ConstantURL.KECHENGBIAO)
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception while parsing or binding, such as a null data list, is caught, and
                // the screen shows the search button instead of crashing.
                try {
                    KLog.json("课程表------>", response);
                    KeChengBiaoBean bean = new Gson().fromJson(response, KeChengBiaoBean.class);
                    fragmentList.setAdapter(new KeChengBiaoAdapter(bean.getData(), context));
                    // A list of size 0 shows the search button, and one or more entries hide it.
                    search.setVisibility(bean.getData().size() < 1 ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    search.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.header_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // The indicator stops at once. The list is only fetched again when the screen is created
        // anew.
        refeshLayout.setRefreshing(false);
    }
}
