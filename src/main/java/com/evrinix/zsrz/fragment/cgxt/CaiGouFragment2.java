/*
 * Shows purchase records from the "list" action for the signed-in user, sending the application
 * token as a post parameter, and opens CgxtDetail with type "cy" on a row tap. The lifecycle
 * matches the other purchase list fragment: views are bound in onCreateView, set up in
 * onActivityCreated, and refetched on every onResume and pull-to-refresh. Each response refills
 * the shared items list in place and signals the handler with message 0 to redraw. When the list
 * ends up empty, the handler shows the search button and also hides the lin layout.
 */
package com.evrinix.zsrz.fragment.cgxt;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.cgxt.CgxtDetail;
import com.evrinix.zsrz.adapter.CgxtAdapter;
import com.evrinix.zsrz.bean.CgListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 经办&抄阅
 */
public class CaiGouFragment2 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared with the adapter by reference, so it must be mutated rather than replaced.
     */
    List<CgListBean.ValueBean> items = new ArrayList<>();
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.lin)
    LinearLayout lin;
    private Context context;
    private String uid;
    private CgxtAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.activity_fragment_list, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initConstants();
        initView();
    }

    private void initConstants() {
        this.context = getActivity();
    }

    private void initView() {

        // The stored uid defaults to an empty string when none has been saved.
        uid = getActivity().getSharedPreferences("info", Context.MODE_PRIVATE).getString("uid", "");
        adapter = new CgxtAdapter(items, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, CgxtDetail.class);
                intent.putExtra("id", items.get(position).getId());
                // The "cy" type is what distinguishes this list's detail screen from the "sp" one
                // opened by the review list.
                intent.putExtra("type", "cy");
                startActivity(intent);
            }
        });


        refreshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refreshLayout.setOnRefreshListener(this);
        // Starts the refresh indicator; the fetch from onResume, which follows this setup, turns
        // it off.
        refreshLayout.setRefreshing(true);
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Refreshes uid from preferences before each request.
        uid = getActivity().getSharedPreferences("info", Context.MODE_PRIVATE).getString("uid", "");
        OkHttpUtils
                .post()
                .url("https://xtbg.example//json/caigou.php?act=list&uid=" + uid)
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            CgListBean bean = new Gson().fromJson(response, CgListBean.class);
                            // Clearing first makes every successful load a full replacement of the
                            // rows.
                            items.clear();
                            items.addAll(bean.getValue());
                            Message message = new Message();
                            message.what = 0;
                            handler.sendMessage(message);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed parse leaves an empty list and still sends message 0, so
                            // the empty state appears.
                            refreshLayout.setRefreshing(false);
                            items.clear();

                            Message message = new Message();
                            message.what = 0;
                            handler.sendMessage(message);

                        }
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
    public void onDestroyView() {
        super.onDestroyView();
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
            switch (msg.what) {
                case 0: {
                    try {
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // An empty list shows the search button and hides lin; the other branch
                        // does not make lin visible again, so it stays hidden after a later
                        // non-empty load.
                        if (items.size() < 1) {
                            search.setVisibility(View.VISIBLE);
                            lin.setVisibility(View.GONE);
                        } else {
                            search.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If redrawing throws, the same empty-state views are applied as for an
                        // empty list.
                        search.setVisibility(View.VISIBLE);
                        lin.setVisibility(View.GONE);
                    }
                }
            }
        }
    };
}
