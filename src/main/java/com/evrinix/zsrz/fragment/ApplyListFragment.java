/*
 * Shows a pull-to-refresh list of applications loaded from the address a subclass supplies. Views
 * are bound in onCreateView, and onActivityCreated wires the adapter to the shared applies list.
 * Every onResume or pull runs initData, which posts the token and the stored user id. The reply
 * replaces applies, then a message to handler refreshes the adapter, stops the spinner and shows
 * search only when the list is empty.
 */
package com.evrinix.zsrz.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.adapter.ApplyAdapter;
import com.evrinix.zsrz.bean.ApplyBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 申请列表页（待办或历史），子类给出地址
 */
public abstract class ApplyListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter always reads this
     * same list.
     */
    List<ApplyBean.DataBean> applies = new ArrayList<>();
    @BindView(R.id.fragment_list)
    public ListView listView;
    @BindView(R.id.refeshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search)
    public Button search;
    @BindView(R.id.bt_search)
    public Button btSearch;
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.lin)
    public LinearLayout lin;
    private Context context;
    /**
     * Read from preferences on every load and kept for subclasses.
     */
    protected String uid;
    private ApplyAdapter adapter;

    /**
     * 列表地址
     */
    protected abstract String getUrl();

    /**
     * 用户 id 在 info 中的键：学生事务用门户 id，协同办公用 uid
     */
    protected String uidKey() {
        return "id";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.activity_fragment_list, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.context = getActivity();
        adapter = new ApplyAdapter(applies, context);
        listView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refreshLayout.setOnRefreshListener(this);
        // The spinner starts on because onResume, which follows, runs the first load; handler or
        // onError turns it off.
        refreshLayout.setRefreshing(true);
    }

    /**
     * 获取数据
     */
    private void initData() {
        SharedPreferences sp = getActivity().getSharedPreferences("info", Context.MODE_PRIVATE);
        // An empty string is sent when the key is missing.
        uid = sp.getString(uidKey(), "");
        OkHttpUtils
                .post()
                .url(getUrl())
                .addParams("token", MyApplication.getToken())
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error applies is left as it was, so the previous rows stay visible.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Cleared before parsing, so a malformed reply or a null data list (addAll
                        // throws) leaves the list empty.
                        applies.clear();
                        try {
                            KLog.json("列表返回------>", response);
                            applies.addAll(new Gson().fromJson(response, ApplyBean.class).getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Sent even after a failed parse so the spinner always stops.
                        handler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * 下拉刷新
     */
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
            search.setVisibility(applies.size() < 1 ? View.VISIBLE : View.GONE);
        }
    };
}
