/*
 * Shows the user's list of bookings. initData posts the token and the stored uid to the luboshi_my
 * endpoint once, parses the reply with Gson into LbsListBean and hands its data to a new
 * LbsAdapter on fragmentList. Swipe-to-refresh is wired, but onRefresh only clears the indicator
 * and does not reload.
 */
package com.evrinix.zsrz.activity.lbs;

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

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.LbsAdapter;
import com.evrinix.zsrz.bean.LbsListBean;

import okhttp3.Call;

public class LbsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.header_title)
    TextView headerTitle;

    String url = "";
    String title = "";

    private Context context;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        context = this;
        // Supplies the uid sent with the request; a missing "id" key sends an empty string.
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("预约列表");
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);

        // The request is asynchronous, so until it answers the list has no adapter and shows
        // nothing.
        OkHttpUtils.post().url("https://api.example/rzapp.mh.php?act=luboshi_my")
                .addParams("token", MyApplication.getToken())
                .addParams("uid",preferences.getString("id",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only shows a toast; nothing is retried.
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            // Malformed JSON, or an empty reply that makes Gson return null, falls
                            // into the catch below, so the list stays empty with no message to the
                            // user.
                            LbsListBean lbsListBean = new Gson().fromJson(response, LbsListBean.class);
                            fragmentList.setAdapter(new LbsAdapter(lbsListBean.getData(), context));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
        // Stops the spinner at once; no request is made here, so the list keeps what initData
        // loaded.
        refeshLayout.setRefreshing(false);
    }
}
