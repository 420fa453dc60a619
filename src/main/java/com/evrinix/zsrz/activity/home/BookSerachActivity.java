/*
 * Shows a keyword search screen that posts the typed keyword and the app token to the server, then
 * fills the list with the parsed results. onCreate inflates the layout, binds the views and then
 * calls initData, which sets up pull-to-refresh and the search button; binding must come first
 * because initData uses the bound fields. Each search reply is parsed into a BookSearch and
 * installed as a new list adapter. The separate search button is hidden after a successful parse
 * and shown again when parsing fails.
 */
package com.evrinix.zsrz.activity.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.BookSearchListAdapter;
import com.evrinix.zsrz.bean.BookSearch;

import okhttp3.Call;

public class BookSerachActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    /**
     * Set to the activity itself in initData and used for toasts, preferences and the adapter; it
     * is null until initData runs.
     */
    private Context context;
    @BindView(R.id.lin)
    LinearLayout lin;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        initData();
    }

    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Holds the last parsed search reply; each successful search overwrites it.
     */
    private BookSearch bean;
    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("图书检索");
        refeshLayout.setColorSchemeResources(R.color.deeppink,R.color.darkorange,R.color.mediumblue);
        // The activity is its own refresh listener, so a pull-down gesture ends up in onRefresh
        // below.
        refeshLayout.setOnRefreshListener(this);
        lin.setVisibility(View.VISIBLE);
        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box stops here with a prompt and sends no request. Only zero length is
                // checked, so a keyword made of spaces is still sent.
                if (editText.getText().length()<1){
                    Toast.makeText(context,"请输入关键字检索",Toast.LENGTH_SHORT).show();
                    return;
                }
                OkHttpUtils
                        .post()
                        .url("https://portal.example/app.mh.php?act=lend_search")
                        .addParams("token", MyApplication.getToken())
                        .addParams("keyword", editText.getText().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // If the body is malformed, the catch handles it and the list
                                // keeps its previous adapter. If the body is empty, fromJson
                                // returns null and bean.getData() throws, which the catch also
                                // handles.
                                try {
                                    KLog.json("登录返回------>", response);
                                    Gson gson = new Gson();
                                    bean = gson.fromJson(response, BookSearch.class);
                                    BookSearchListAdapter adapter = new BookSearchListAdapter(bean.getData(),context);
                                    fragmentList.setAdapter(adapter);
                                    // The result list replaces the search button only when parsing
                                    // and adapter setup both succeed.
                                    search.setVisibility(View.GONE);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    // Brings the search button back so another attempt is possible
                                    // after a bad reply.
                                    search.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        });

    }


    @Override
    public void onRefresh() {
        // Stops the refresh spinner at once; pulling down does not reload or resend the search.
        refeshLayout.setRefreshing(false);
    }


    @OnClick({R.id.header_back, R.id.header_right})
    public void onViewClicked(View view) {
        // Only header_back has a case, and it closes the activity; a click on any other bound id
        // leaves the switch without effect.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
        }
    }
}
