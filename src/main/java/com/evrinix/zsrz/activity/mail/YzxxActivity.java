/*
 * Lists the letters in one mailbox chosen by the tag extra, which becomes the header title and
 * picks between the MAYORLIST and SECLIST endpoints. initData posts the token and the stored user
 * id, replaces the contents of the mails list with the parsed reply, and notifies MailAdapter,
 * which wraps that same list. Pull-to-refresh reruns initData, and the search button is shown only
 * when the list ends up empty.
 */
package com.evrinix.zsrz.activity.mail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.MailAdapter;
import com.evrinix.zsrz.bean.MailBean;
import com.evrinix.zsrz.data.ConstantURL;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 院长信箱 / 书记信箱（tag 指明）：该信箱的来信
 */
public class YzxxActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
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
     * Created here and handed to MailAdapter. It is cleared and refilled in place and never
     * replaced, so the adapter always sees the current items.
     */
    List<MailBean.DataBean> mails = new ArrayList<>();
    MailAdapter adapter;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        String tag = getIntent().getStringExtra("tag");
        headerTitle.setText(tag);
        // Only the exact tag 院长信箱 selects MAYORLIST. Any other tag, null included, falls to
        // SECLIST, because equals is called on the literal.
        url = "院长信箱".equals(tag) ? ConstantURL.MAYORLIST : ConstantURL.SECLIST;
        // The lin container is hidden on this screen whichever mailbox is shown.
        lin.setVisibility(View.GONE);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // setRefreshing(true) shows the spinner without calling onRefresh, so the first load comes
        // from the initData call below.
        refeshLayout.setRefreshing(true);
        adapter = new MailAdapter(mails, context);
        listView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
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
                            KLog.json("信箱返回------>", response);
                            MailBean bean = new Gson().fromJson(response, MailBean.class);
                            // If fromJson throws, mails keeps its previous items, because clear
                            // runs only after parsing succeeds. A reply with a null data list
                            // makes addAll throw after clear, which leaves the list empty.
                            mails.clear();
                            mails.addAll(bean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                        // Runs after both a successful parse and a parse failure, so a bad first
                        // reply shows an empty list with the search button. A network error never
                        // reaches here, so the button keeps its previous state.
                        search.setVisibility(mails.size() < 1 ? View.VISIBLE : View.GONE);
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
