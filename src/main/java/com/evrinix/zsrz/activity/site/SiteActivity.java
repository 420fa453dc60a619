/*
 * Shows the current user's list of submissions from the server and opens the detail screen for a
 * tapped row. initView reads the stored uid and attaches an adapter to the shared items list.
 * initData requests the list, refills items in place and posts message 0 to handler. The handler
 * then redraws the list, stops the refresh spinner and shows or hides the search button. The
 * request runs on create, on every resume, on pull-to-refresh and on the btSearch button, and each
 * run replaces the whole list instead of appending to it.
 */
package com.evrinix.zsrz.activity.site;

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
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.SiteAdapter;
import com.evrinix.zsrz.bean.BanWenListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SiteActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_back)
    TextView header_back;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView header_right;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.search)
    Button search;

    private String uid;
    Context context;

    SiteAdapter adapter;
    /**
     * The activity and the adapter share this one instance: initData clears and refills it, and
     * the adapter shows the new rows after notifyDataSetChanged. Assigning a new list to this
     * field would leave the adapter showing the old one.
     */
    List<BanWenListBean.ValueItem> items = new ArrayList<>();

    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site);
        ButterKnife.bind(this);
        initView();
        initData();
        // Reruns the same list request that pull-to-refresh uses.
        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    private void initView() {
        context = this;

        // The uid is read only once, here, so a uid saved later is picked up only when the
        // activity is created again.
        uid = getSharedPreferences("info", MODE_PRIVATE).getString("uid", "");
        KLog.e("----------->" ,uid);

        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // Shows the spinner before the first response arrives. handleMessage turns it off after
        // success or a parse failure, and onError turns it off after a network failure.
        refeshLayout.setRefreshing(true);
        headerTitle.setText("网站投稿");

        adapter = new SiteAdapter(items , context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(context , SiteDetailActivity.class);
                // position can index items directly because the adapter and this listener use the
                // same list. mark "1" makes the detail screen show its action button.
                intent.putExtra("id" , items.get(position).getId());
                intent.putExtra("mark" , "1");
                startActivity(intent);
            }
        });
    }

    private void initData(){
        KLog.e("----------->" , "https://oa.example//json/wztg.php?act=dolist&uid=" + uid);
        OkHttpUtils
                .get()
                .url("https://oa.example//json/wztg.php?act=dolist&uid=" + uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context , "未知错误！请检查您的网络！" , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            BanWenListBean banwen = gson.fromJson(response , BanWenListBean.class);
                            // Clearing before adding replaces the rows instead of appending them.
                            // If getValue returns null, addAll throws after the clear, the catch
                            // runs and the list is shown empty.
                            items.clear();
                            items.addAll(banwen.getValue());
                            // Sent through handler so the adapter update and the spinner change
                            // run on the thread that created handler, which is the thread that
                            // built this activity.
                            Message message = new Message();
                            message.what = 0;
                            handler.sendMessage(message);
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(context , "数据错误！" , Toast.LENGTH_SHORT).show();
                            // Still sends message 0, so the spinner stops and the search button
                            // matches whatever items now holds.
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0){
                try {
                    adapter.notifyDataSetChanged();
                    refeshLayout.setRefreshing(false);
                    if (items.size() < 1){
                        search.setVisibility(View.VISIBLE);
                    }else {
                        search.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    search.setVisibility(View.VISIBLE);
                }

            }
        }
    };

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * header_back closes this screen and returns to the previous one.
     */
    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }
}
