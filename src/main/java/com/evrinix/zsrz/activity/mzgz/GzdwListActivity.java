/*
 * Shows the weekly-work department list for the signed-in user and opens a department's file list
 * when a row is tapped. onCreate binds the views, hides the filter bar, wires the adapter and the
 * tap handler, and starts the first load. Pull-to-refresh reloads through the same initData. The
 * departs list is the one object shared by the adapter, the tap handler and the response callback,
 * so every update mutates it in place.
 */
package com.evrinix.zsrz.activity.mzgz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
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
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.data.ConstantURL;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 每周工作：部门列表，点击进入该部门的工作文件
 */
public class GzdwListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.search)
    Button search;

    Context context;
    SharedPreferences preferences;
    /**
     * The adapter holds this exact list, so it must be changed in place, never reassigned, or the
     * list view stops seeing updates.
     */
    List<GznrBean.DetailBean> departs = new ArrayList<>();
    GznrListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("每周工作");
        // The filter bar from the shared list layout is not used on this screen.
        lin.setVisibility(View.GONE);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // The spinner is shown by hand because initData runs right away rather than through a
        // pull; both callbacks turn it off.
        refeshLayout.setRefreshing(true);
        adapter = new GznrListAdapter(departs, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes departs directly, which is valid because the adapter draws its
                // rows from the same list in the same order.
                startActivity(new Intent(context, GzxqListActivity.class).putExtra("id", departs.get(position).getId()));
            }
        });
        initData();
    }

    private void initData() {
        // The user id is appended to the URL instead of sent as a parameter; with none stored, the
        // bare base URL is posted.
        OkHttpUtils
                .post()
                .url(ConstantURL.ZGZDW + preferences.getString("uid", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refeshLayout.setRefreshing(false);
                        try {
                            KLog.json("部门返回------>", response);
                            GznrBean bean = new Gson().fromJson(response, GznrBean.class);
                            // Parsing runs before the clear, so a malformed response leaves the
                            // old rows shown; a response with no detail list empties the list,
                            // because addAll then throws after the clear.
                            departs.clear();
                            departs.addAll(bean.getDetail());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                        // The search button doubles as the empty-list marker: shown with zero
                        // rows, hidden otherwise.
                        search.setVisibility(departs.size() < 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @OnClick(R.id.header_back)
    public void onViewClicked(View view) {
        finish();
    }
}
