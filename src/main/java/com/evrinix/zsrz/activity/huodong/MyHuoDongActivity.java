/*
 * Lists the activities the current user has joined for one "did" and lets the user sign in to one
 * by scanning a QR code. The list reloads on every resume and pull-to-refresh; each load builds a
 * MyActivitiesAdapter and registers this screen as its SignActivityCallback. When the adapter
 * reports a row, its id is kept in clickId; when a scan result arrives under request code 1, the
 * scanned string and clickId go to the sign-in request and the outcome is shown as a toast.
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
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.MyActivitiesAdapter;
import com.evrinix.zsrz.bean.BaseTRes;
import com.evrinix.zsrz.bean.MyActivityBean;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;
import com.evrinix.zsrz.utils.ToastUtils;

import okhttp3.Call;

/**
 * 我的活动
 */

public class MyHuoDongActivity extends BaseActivity implements SwipeRefreshLayout
        .OnRefreshListener,SignActivityCallback {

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
    private String uid;
    private MyActivitiesAdapter adapter;
    private MyActivityBean bean;
    private String did;

    /**
     * Holds the id of the last row the adapter reported through activityCallback; it is a field,
     * so it survives list reloads.
     */
    private String clickId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);

        uid = preferences.getString("id", "");

        Intent intent = getIntent();
        // HdList1Activity passes "6" here and HdListActivity passes its own did.
        did = intent.getStringExtra("did");

        headerTitle.setText("我的活动");

        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color
                .mediumblue);
        refeshLayout.setOnRefreshListener(this);
        fragmentList.setDivider(null);
    }

    private void initData() {
        NetUtils.getMyActivities(uid, did, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refeshLayout.setRefreshing(false);
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The spinner is stopped on both success and error, and an empty response changes
                // nothing else.
                refeshLayout.setRefreshing(false);
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("my_hd_list",response);

                    bean = GsonUtils.fromJson(response, MyActivityBean.class);
                    if(bean != null && bean.getData() != null){
                        adapter = new MyActivitiesAdapter(MyHuoDongActivity.this, bean.getData());
                        // The callback must be registered on every new adapter, since one is built
                        // per load; without it clickId would stay unchanged.
                        adapter.setActivityCallback(MyHuoDongActivity.this);
                        fragmentList.setAdapter(adapter);
                    }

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
            case R.id.search:
                break;
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; other codes, a null intent or null extras are ignored
        // without any message.
        if (requestCode == 1) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type: 1 = scan succeeded, 2 = scan failed
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    KLog.d("code_url",result);
                    // A successful scan that yields an empty string gets the same message as a
                    // failed scan.
                    if(!TextUtils.isEmpty(result)){
                        // If no row has been reported yet, clickId is still the empty string and
                        // is sent as is.
                        NetUtils.toSignInActivity(result,clickId, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // An empty response shows nothing at all.
                                if(!TextUtils.isEmpty(response)){

                                    // Any exception while parsing or reading the response is
                                    // caught here and shown as a generic failure, so malformed
                                    // JSON does not end the callback with an exception.
                                    try {
                                        KLog.json("sign_activity",response);
                                        BaseTRes res = GsonUtils.fromJson(response, BaseTRes.class);
                                        // A parsed response that is not successful shows the
                                        // server's message after the failure prefix.
                                        if(res != null && res.isSuccess()){
                                            ToastUtils.showLongToast("签到成功");
                                        }else{
                                            ToastUtils.showLongToast("签到失败：" + res.getMessage());
                                        }
                                    }catch (Exception e){
                                        KLog.e("sign_activity",e.getMessage());
                                        ToastUtils.showLongToast("签到失败!");
                                    }

                                }
                            }
                        });
                    }else{
                        Toast.makeText(context,"解析二维码失败",Toast.LENGTH_LONG).show();
                    }
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(context,"解析二维码失败",Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // On return from the scanner, onActivityResult runs before onResume, so the sign-in
        // request is started before the list reloads.
        super.onResume();
        initData();
    }

    @Override
    public void activityCallback(MyActivityBean.DataBean dataBean) {
        // Only the row's id is kept; the rest of the bean is not stored.
        clickId = dataBean.getId();
    }
}
