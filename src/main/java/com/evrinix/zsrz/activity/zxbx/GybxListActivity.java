/*
 * Shows the current user's repair requests in a pull-to-refresh list and lets the user send
 * feedback on one of them. initData posts the token and uid, parses the reply into GyBxBean,
 * installs a new adapter and sets the item click handler. It runs on every onResume and on each
 * swipe, so coming back from another screen reloads the list. Tapping an item records its id and
 * shows a single reused input dialog whose text is sent through NetUtils.repairConfirm; a success
 * reply triggers another refresh.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.GybxAdapter;
import com.evrinix.zsrz.bean.BaseRes;
import com.evrinix.zsrz.bean.GyBxBean;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;
import com.evrinix.zsrz.utils.ToastUtils;

import okhttp3.Call;

public class GybxListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView fragmentList;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;
    /**
     * Replaced on each load. The click handler reads positions from this same bean, so they match
     * the adapter built from it.
     */
    private GyBxBean bean;
    private GybxAdapter adapter;
    /**
     * Read once in onCreate from the "id" preference and sent with both the list request and the
     * feedback request.
     */
    private String uid;
    private Context context;
    // id of the repair record the feedback dialog currently refers to
    private String repairId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        uid = preferences.getString("id", "");

        headerTitle.setText("公寓报修列表");
        // Sets the colours the refresh spinner cycles through.
        refeshLayout.setColorSchemeResources(R.color.deeppink,
                R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        fragmentList.setDivider(null);


    }
    SharedPreferences preferences;

    /**
     * Sends the list request; the list itself is filled in asynchronously in onResponse.
     */
    private void initData() {

        OkHttpUtils.post().url("https://student.example/rzapp.xs.php?act=baoxiu_all")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the spinner on a network failure so the list does not stay in the
                        // loading state.
                        refeshLayout.setRefreshing(false);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {

                            KLog.json("报修列表------>", response);
                            // Stops the spinner before parsing, so a parse failure caught below
                            // does not leave it spinning.
                            refeshLayout.setRefreshing(false);
                            bean = GsonUtils.fromJson(response, GyBxBean.class);
                            adapter = new GybxAdapter(bean.getData(), context);
                            fragmentList.setAdapter(adapter);

                            fragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                    // Kept in a field rather than a local because the dialog's
                                    // callback is created only once and must see the most recently
                                    // tapped row.
                                    repairId = bean.getData().get(position).getId();

                                    // The dialog is built on the first tap and reused afterwards.
                                    // Its callback reads repairId when the input is submitted. For
                                    // example, tapping row 0, cancelling, then tapping row 3 sends
                                    // feedback for row 3's id.
                                    if (repairConfirmDialog == null) {
                                        repairConfirmDialog = new MaterialDialog.Builder(context)
                                                .title("报修反馈")
                                                .titleGravity(GravityEnum.CENTER)
                                                .inputType(InputType.TYPE_CLASS_TEXT)
                                                .input("请填写报修反馈", "已维修", new MaterialDialog.InputCallback() {
                                                    @Override
                                                    public void onInput(MaterialDialog dialog, CharSequence input) {
                                                        // Empty input is not sent; the user only gets a
                                                        // reminder toast.
                                                        if (!TextUtils.isEmpty(input)) {
                                                            NetUtils.repairConfirm(uid,
                                                                    repairId
                                                                    , input.toString(),
                                                                    new StringCallback() {
                                                                        @Override
                                                                        public void onResponse(String response, int id) {
                                                                            BaseRes repairConfirmRes = GsonUtils.fromJson(response, BaseRes.class);
                                                                            // On success, onRefresh reloads the list so it shows
                                                                            // the updated record.
                                                                            if (repairConfirmRes.isSuccess()) {
                                                                                ToastUtils.showLongToast("维修反馈成功");
                                                                                onRefresh();
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onError(Call call, Exception e, int id) {

                                                                        }
                                                                    });
                                                        } else {
                                                            ToastUtils.showLongToast("请填写维修反馈");
                                                        }
                                                    }
                                                }).build();
                                        repairConfirmDialog.show();
                                    } else {
                                        repairConfirmDialog.show();
                                    }

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Created lazily on the first item tap and reused for every later one.
     */
    private MaterialDialog repairConfirmDialog;

    /**
     * Only header_back has a case; any other click routed here does nothing.
     */
    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }

    /**
     * Swipe-to-refresh simply repeats the same request as the initial load.
     */
    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * The first load happens here rather than in onCreate, so opening the screen and returning to
     * it both fetch fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
