/*
 * Shows the students of one teaching class. The class is chosen by the xueqi and class_id extras
 * that BjkcActivity sets. initData posts these with the app token and the stored user id, parses
 * the reply into CourseStuBean and shows its data through CourseStuAdapter. The screen uses the
 * activity_student layout but has the same header, refresh layout and list ids as the other list
 * screens.
 */
package com.evrinix.zsrz.activity.course;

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
import com.evrinix.zsrz.adapter.CourseStuAdapter;
import com.evrinix.zsrz.bean.CourseStuBean;

import okhttp3.Call;

public class CourseStuActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    private CourseStuAdapter adapter;
    SharedPreferences preferences;
    private Context context;
    /**
     * Both values are read once in initData and sent as POST parameters unchanged.
     */
    private String xueqi;
    private String class_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("我的学生");
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        xueqi=getIntent().getStringExtra("xueqi");
        class_id=getIntent().getStringExtra("class_id");
        // The uid parameter comes from the "id" preference key, with an empty string when it is
        // absent.
        OkHttpUtils.post().url("https://portal.campus.example/rzapp.mh.php?act=kcbj_tongji")
                .addParams("token",MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
                .addParams("xueqi", xueqi)
                .addParams("class_id", class_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    KLog.json("登录返回------>", response);
                    Gson gson = new Gson();
                    // The bean stays local because this screen has no item clicks that would need
                    // its rows later.
                    CourseStuBean bean = gson.fromJson(response, CourseStuBean.class);
                    adapter = new CourseStuAdapter(bean.getData(), context);
                    fragmentList.setAdapter(adapter);
                } catch (Exception e) {
                    // Parse errors are only printed, with no toast, leaving the list empty.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Either back view closes the screen.
     */
    @OnClick({R.id.header_back, R.id.rlt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_back:
            case R.id.header_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refeshLayout.setRefreshing(false);
    }
}
