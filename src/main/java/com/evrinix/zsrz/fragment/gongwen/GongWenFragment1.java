/*
 * Shows a pull-to-refresh list loaded from url with the token and the stored uid, and reloads on
 * every onResume and pull. The reply replaces items, then a what == 0 message to handler refreshes
 * the adapter, stops the spinner and shows search only when the list is empty. A tap opens detail
 * with the row's id and mark.
 */
package com.evrinix.zsrz.fragment.gongwen;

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
import com.evrinix.zsrz.activity.gongwen.GongWenDetail;
import com.evrinix.zsrz.adapter.NewsListAdapter;
import com.evrinix.zsrz.bean.NewsListBean;
import com.evrinix.zsrz.data.ConstantURL;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公文待办（学校文件的列表也用它）
 */
public class GongWenFragment1 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared with NewsListAdapter and refilled in place, so click positions index the rows on
     * screen.
     */
    List<NewsListBean.DataBean> items = new ArrayList<>();
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search)
    Button search;
    private Context context;
    private NewsListAdapter adapter;
    /**
     * url, mark and detail are protected and non-final, so a subclass can point this screen at
     * another list, mark value and detail activity; its own field initializers run after these and
     * override them before any load or tap.
     */
    protected String url = ConstantURL.GW_DBLIST;
    protected String mark = "1";
    protected Class<?> detail = GongWenDetail.class;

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
        adapter = new NewsListAdapter(items, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, detail);
                intent.putExtra("id", items.get(position).getId());
                intent.putExtra("mark", mark);
                startActivity(intent);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refreshLayout.setOnRefreshListener(this);
        // The spinner starts on because onResume, which follows, runs the first load.
        refreshLayout.setRefreshing(true);
    }

    /**
     * 获取数据
     */
    private void initData() {
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", MyApplication.getToken())
                .addParams("uid", getActivity().getSharedPreferences("info", Context.MODE_PRIVATE).getString("uid", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error the previous items remain and only the spinner stops.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            NewsListBean bean = new Gson().fromJson(response, NewsListBean.class);
                            // Cleared only after a successful parse; a syntax error or a null data
                            // list reaches the catch, which also clears, so any failure shows an
                            // empty list.
                            items.clear();
                            items.addAll(bean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                            items.clear();
                        }
                        // Sent on every reply so the spinner always stops.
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
            // Only message 0 is acted on; any other code is ignored.
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
                search.setVisibility(items.size() < 1 ? View.VISIBLE : View.GONE);
            }
        }
    };
}
