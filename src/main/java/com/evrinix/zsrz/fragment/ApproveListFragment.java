/*
 * Lists approval items for a subclass that supplies the list address, the detail activity class
 * and a type string. Every onResume and pull runs initData, which appends the stored uid to the
 * address, posts the token and replaces approvals with the value list of the reply. A tap opens
 * detail() with the row's id and type(). handler then refreshes the adapter, stops the spinner and
 * shows search only when nothing came back.
 */
package com.evrinix.zsrz.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.adapter.CgxtAdapter;
import com.evrinix.zsrz.bean.CgListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 审批待办 / 查阅列表（合同、事务、印鉴），同 CaiGouFragment1/2：
 * 子类给出列表地址、详情页和 type（"sp" 待办，"cy" 查阅）
 */
public abstract class ApproveListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared with the adapter and refilled in place, so positions in the click handler match the
     * rows shown.
     */
    List<CgListBean.ValueBean> approvals = new ArrayList<>();
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search)
    Button search;
    private Context context;
    private CgxtAdapter adapter;

    /** 列表地址（不含 uid） */
    protected abstract String url();

    /**
     * Activity class opened when a row is tapped.
     */
    protected abstract Class<?> detail();

    protected abstract String type();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.activity_fragment_list, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        adapter = new CgxtAdapter(approvals, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, detail());
                // position indexes approvals directly, so the list must not change without the
                // adapter being notified.
                intent.putExtra("id", approvals.get(position).getId());
                intent.putExtra("type", type());
                startActivity(intent);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);
    }

    private void initData() {
        // Unlike ApplyListFragment, the uid always comes from the uid key and goes into the
        // address, not into a form parameter.
        String uid = getActivity().getSharedPreferences("info", Context.MODE_PRIVATE).getString("uid", "");
        OkHttpUtils
                .post()
                .url(url() + uid)
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors keep the old rows and only stop the spinner.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("列表返回------>", response);
                            CgListBean bean = new Gson().fromJson(response, CgListBean.class);
                            // Every failure ends with an empty list: a parse error clears it in
                            // the catch, and a null value list makes addAll throw after this
                            // clear.
                            approvals.clear();
                            approvals.addAll(bean.getValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                            approvals.clear();
                        }
                        // Sent on every reply so the spinner stops even when parsing failed.
                        handler.sendEmptyMessage(0);
                    }
                });
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
            search.setVisibility(approvals.size() < 1 ? View.VISIBLE : View.GONE);
        }
    };
}
