/*
 * Shows the user's semesters and opens the class list for the one that is tapped. initData posts
 * the app token and the stored user id, parses the reply into XueQiBean and shows its rows through
 * CourseListAdapter. The parsed bean is kept so the click handler can read the chosen row's year,
 * semester and class count. A semester whose count is "0" shows a toast instead of opening
 * BjkcActivity. Pull to refresh only stops the spinner.
 */
package com.evrinix.zsrz.activity.course;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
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
import com.evrinix.zsrz.adapter.CourseListAdapter;
import com.evrinix.zsrz.bean.XueQiBean;

import okhttp3.Call;

public class CourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    private CourseListAdapter adapter;
    SharedPreferences preferences;
    private Context context;
    /**
     * Assigned in onResponse and read by the item click listener.
     */
    XueQiBean bean;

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
        // The title reads "我的学生" (my students), the same title the class and student screens use.
        headerTitle.setText("我的学生");
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        //学期列表
        OkHttpUtils.post().url("https://portal.campus.example/rzapp.mh.php?act=semester_list")
                .addParams("token",MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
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
                    bean = gson.fromJson(response, XueQiBean.class);
                    // A reply without a data list shows the "数据错误！" toast; any exception that
                    // follows is caught below and shows the same toast.
                    if (bean.getData() == null) {
                        Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                    }
                    adapter = new CourseListAdapter(bean.getData(), context);
                    fragmentList.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //点击事件
        fragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the exact string "0" blocks navigation; any other value, including null,
                // opens the class list.
                if ("0".equals(bean.getData().get(position).getNum())){
                    Toast.makeText(context, "当前学期暂无教学班级！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(context, BjkcActivity.class);
                    // BjkcActivity reads these two extras under the same keys and sends them back
                    // to the server.
                    intent.putExtra("year", bean.getData().get(position).getYear());
                    intent.putExtra("semester", bean.getData().get(position).getSemester());
                    startActivity(intent);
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
