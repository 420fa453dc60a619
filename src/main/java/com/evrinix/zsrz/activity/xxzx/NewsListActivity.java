/*
 * Shows a searchable list of messages. initView sets up the pull-to-refresh layout, the adapter
 * and item clicks. initData posts the token, uid and search box text, parses the JSON reply into
 * NewsListBean and replaces the contents of the shared items list. The reply callback then sends
 * message 0 to a Handler, which refreshes the adapter, stops the refresh spinner and shows either
 * the list or the empty view. Pull-to-refresh and the search button both call initData again, and
 * tapping an item opens NewsDetail with that item's id.
 */
package com.evrinix.zsrz.activity.xxzx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.evrinix.zsrz.adapter.NewsListAdapter;
import com.evrinix.zsrz.bean.NewsListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    Context context;
    SharedPreferences preferences;
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.lin)
    LinearLayout lin;

    NewsListAdapter adapter;

    /**
     * Passed to the adapter and changed only in place with clear and addAll, never reassigned. The
     * handler's notifyDataSetChanged then tells the list to redraw.
     */
    List<NewsListBean.DataBean> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        initView();
        initData();
        // Set after ButterKnife.bind, so this listener replaces any click listener the binding
        // attached to the button. A click reloads the list with the current keyword.
        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only kind sent, and it comes from both the success path and the
            // parse-failure path of initData.
            if (msg.what == 0) {
                try {
                    adapter.notifyDataSetChanged();
                    refeshLayout.setRefreshing(false);
                    // An empty result, such as a keyword with no matches, shows the view bound as
                    // search and hides the list container lin. One or more items reverses this.
                    if (items.size() < 1) {
                        search.setVisibility(View.VISIBLE);
                        lin.setVisibility(View.GONE);
                    } else {
                        search.setVisibility(View.GONE);
                        lin.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // If updating fails, the screen falls back to the empty-state layout.
                    e.printStackTrace();
                    search.setVisibility(View.VISIBLE);
                    lin.setVisibility(View.GONE);
                }
            }
        }
    };

    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", MODE_PRIVATE);

        //下拉变色
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // The spinner starts before the first request. The handler or onError turns it off.
        refeshLayout.setRefreshing(true);

        headerTitle.setText("消息中心");
        adapter = new NewsListAdapter(items, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context,NewsDetail.class);
                // position indexes items, the same list the adapter was given.
                intent.putExtra("id",items.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        OkHttpUtils
                .post()
                .url("https://oa.example/rzapp.xtbg.php?act=xinxi_list")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("uid", ""))
                .addParams("keyword",editText.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the spinner is stopped here. The old items stay and
                        // visibility is not changed.
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            NewsListBean bean = gson.fromJson(response, NewsListBean.class);
                            // The old rows are dropped only after parsing succeeds. If getData()
                            // is null, clear has already run and addAll throws, so the list ends
                            // up empty and the handler shows the empty view.
                            items.clear();
                            items.addAll(bean.getData());

                            Message message = new Message();
                            message.what = 0;
                            // UI updates are passed to the handler rather than done in this
                            // callback.
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                            // Sending 0 on failure still stops the spinner and sets visibility
                            // from whatever items now holds.
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A pull gesture reloads the list with the current keyword.
        initData();
    }

    @OnClick({R.id.header_back, R.id.bt_search})
    public void onViewClicked(View view) {
        // Only header_back is handled here. bt_search clicks go to the listener set in onCreate.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }
}
