/*
 * Shows a pull-to-refresh list of items fetched for the stored uid and opens a detail screen for
 * the tapped row. The flow runs as follows: initData sends an asynchronous GET, the callback
 * parses the JSON and refills the shared items list in place, then it posts message 0 to the
 * handler, which redraws the list and stops the spinner. initData is triggered from onCreate,
 * onResume, the pull gesture and the btSearch button. Because onResume always follows onCreate,
 * the list is requested twice when the screen first opens. A search button is shown only while the
 * list is empty.
 */
package com.evrinix.zsrz.activity.banwen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.BanWenAdapter;
import com.evrinix.zsrz.bean.BanWenListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements OnRefreshListener so that the swipe gesture on refeshLayout calls onRefresh.
 */
public class BanwenActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    //返回
    @BindView(R.id.header_back)
    TextView header_back;
    //标题
    @BindView(R.id.header_title)
    TextView headerTitle;
    //右边
    @BindView(R.id.header_right)
    TextView header_right;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;

    @BindView(R.id.search)
    Button search;
    Context context;
    private String uid;
    /**
     * The adapter is given this same list instance, and every response clears and refills it in
     * place; the row click handler also reads from it by position.
     */
    List<BanWenListBean.ValueItem> items = new ArrayList<>();
    BanWenAdapter adapter;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banwen);
        ButterKnife.bind(this);
        initView();
        initData();
        // The search button reruns the same request as a refresh; initData builds its URL from uid
        // alone.
        btSearch.setOnClickListener(v -> initData());
    }

    private void initView() {
        context = this;
        SharedPreferences preferences = getSharedPreferences("info", Context.MODE_PRIVATE);

        // If no uid was saved, this falls back to an empty value, which is appended to the request
        // URL unchanged.
        uid = preferences.getString("uid", "");
        KLog.e("----------->", uid);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // The spinner starts at once and is switched off only inside the handler, after a response
        // has been parsed.
        refeshLayout.setRefreshing(true);
        headerTitle.setText("二级办文");
        adapter = new BanWenAdapter(items, context);
        listView.setAdapter(adapter);
        // Passes the tapped row's id and a mark of "1". The detail screen reads the mark to decide
        // whether to show its action button.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, BanwenDetailActivity.class);
            intent.putExtra("id", items.get(position).getId());
            intent.putExtra("mark", "1");
            startActivity(intent);

        });
    }

    private void initData() {
        KLog.e("----------->", "https://office.example//json/ejbw.php?act=dolist&uid=" + uid);
        // Asynchronous GET, so the items list changes only when a callback arrives, never during
        // this call.
        OkHttpUtils
                .get()
                .url("https://office.example//json/ejbw.php?act=dolist&uid=" + uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            BanWenListBean bean = gson.fromJson(response, BanWenListBean.class);
                            // Clear comes before addAll, so the old rows are dropped only after
                            // the JSON has parsed. If getValue() returned null, addAll would throw
                            // after the clear, leaving the list emptied and no message sent.
                            items.clear();
                            items.addAll(bean.getValue());
                            // what = 0 is the only code the handler acts on; any other value is
                            // ignored.
                            Message message = new Message();
                            message.what = 0;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        initData();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This branch redraws the list, stops the spinner and sets the search button
            // visibility. For example, a response with 0 items makes size() < 1 true, so the
            // button becomes VISIBLE; 3 items hide it.
            if (msg.what == 0) {
                try {
                    adapter.notifyDataSetChanged();
                    refeshLayout.setRefreshing(false);
                    if (items.size() < 1) {
                        search.setVisibility(View.VISIBLE);
                    } else {
                        search.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    search.setVisibility(View.VISIBLE);
                }

            }
        }
    };

    /**
     * Also reloads when returning from the detail screen, so rows that changed there are
     * refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * 各种点击事件
     */
    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        // Only header_back has an action; a click on the search button is routed here too but
        // falls through to default.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            default:
                break;
        }
    }
}
