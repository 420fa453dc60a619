/*
 * Loads and shows the details of one item, identified by the "id" extra, and lets the user act on
 * it through btQd. Two requests start independently in onCreate: initData fetches the fields and
 * opinion lists behind a progress dialog, and initState fetches the status object into tagBean and
 * tag. btQd does nothing until tagBean is set. When tag is "66", it asks for confirmation and
 * posts the action directly. Otherwise it opens BanwenProcessActivity for result, and a returned
 * extra with key "完成" reloads the details and hides the button.
 */
package com.evrinix.zsrz.activity.banwen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.evrinix.zsrz.adapter.YiJianAdapter;
import com.evrinix.zsrz.bean.SiteStateBean;
import com.evrinix.zsrz.bean.Tag;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BanwenDetailActivity extends BaseActivity {

    //返回
    @BindView(R.id.header_back)
    TextView headerBack;
    //标题
    @BindView(R.id.header_title)
    TextView headerTitle;
    //右边
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    @BindView(R.id.tv_wjh)
    TextView tvWjh;
    @BindView(R.id.tv_blqk)
    TextView tvBlqk;
    @BindView(R.id.list_blqk)
    NoScrollListView listBlqk;
    @BindView(R.id.tv_lwjg)
    TextView tvLwjg;
    @BindView(R.id.tv_swrq)
    TextView tvSwrq;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_wjbt)
    TextView tvWjbt;
    @BindView(R.id.tv_ywqz)
    TextView tvYwqz;
    @BindView(R.id.list_ywqz)
    NoScrollListView listYwqz;
    @BindView(R.id.tv_nbyj)
    TextView tvNbyj;
    @BindView(R.id.list_nb)
    NoScrollListView listNb;
    @BindView(R.id.tv_ldps)
    TextView tvLdps;
    @BindView(R.id.list_ldps)
    NoScrollListView listLdps;
    @BindView(R.id.tv_ksqs)
    TextView tvKsqs;
    @BindView(R.id.list_ksqs)
    NoScrollListView listKsqs;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.et_lwfs)
    TextView etLwfs;
    /**
     * Shared by both screens' network callbacks as the Toast and adapter context.
     */
    Context context;
    /**
     * The item id taken from the launching Intent, sent with every request this screen makes.
     */
    String id;
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();
    SharedPreferences preferences;
    private String uid;
    String mark;
    private String nbyj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banwen_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initState();
    }

    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // uid is stored here for the action request; initData and initState read it from
        // preferences again.
        uid = preferences.getString("uid", "");
        mark = getIntent().getStringExtra("mark");
        headerTitle.setText("文件详情");

        // Requires the "mark" extra. If a launch omits it, mark is null and this call throws;
        // BanwenActivity always passes "1", which shows the button.
        if (mark.equals("1")) {
            btQd.setVisibility(View.VISIBLE);
        } else {
            btQd.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The dialog is closed by either callback of initData. initState's onError also closes it,
        // because both requests share progressDialog.
        showProgressDialog("正在加载...");

        OkHttpUtils
                .get()
                .url("https://office.example//json/ejbw.php?act=show")
                .addParams("uid", preferences.getString("uid", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            com.evrinix.zsrz.bean.BanWenBean bean = gson.fromJson(response, com.evrinix.zsrz.bean.BanWenBean.class);
                            // Kept so that it can be forwarded as the "tagName" extra to
                            // BanwenProcessActivity.
                            tagName = bean.getTagname();

                            // Each getInfo() field fills one text view. If getInfo() is null, the
                            // first call throws, the catch skips every later line, and btQd keeps
                            // its layout text.
                            tvSwrq.setText(bean.getInfo().getSwtime());
                            tvWjh.setText(bean.getInfo().getWenhao());
                            tvBh.setText(bean.getInfo().getBianhao());
                            etLwfs.setText(bean.getInfo().getFenshu());

                            tvJzrq.setText(bean.getInfo().getJztime());
                            tvWjbt.setText(bean.getInfo().getTitle());
                            //内部意见
                            listNb.setAdapter(new YiJianAdapter(bean.getNbyj(), context));
                            listLdps.setAdapter(new YiJianAdapter(bean.getLdps(), context));
                            listBlqk.setAdapter(new YiJianAdapter(bean.getLdpy(), context));
                            listKsqs.setAdapter(new YiJianAdapter(bean.getBlqk(), context));
                            listYwqz.setAdapter(new YiJianAdapter(bean.getFkqk(), context));
                            // The button label comes from the response, so it changes with the
                            // item's current step.
                            btQd.setText(bean.getTagname());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void initState() {

        // POST with uid and id in the query string and the app token as a form parameter; the
        // reply decides what btQd will do.
        OkHttpUtils
                .post()
                .url("https://office.example//json/ejbw.php?act=shenhe&do=shenhe&uid=" + preferences.getString("uid", "") + "&id=" + id)
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            // Setting tagBean is what allows btQd clicks to act; until this line
                            // runs, onViewClicked breaks out at once.
                            tagBean = gson.fromJson(response, SiteStateBean.class);
                            tag = tagBean.getRet_tag();


                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the status cannot be parsed, the button is hidden so no action
                            // can start without tagBean.
                            btQd.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * tag stays empty until initState succeeds, and tagName stays empty until initData succeeds.
     */
    private String tag = "";
    private String tagName = "";

    @OnClick({R.id.header_back, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt_qd:
                // approval status not loaded yet
                if (tagBean == null) {
                    break;
                }
                try {
                    // Compares against the literal "66". If tag were null, equals would throw, and
                    // the catch below would open the process screen instead.
                    if (tag.equals("66")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("待办文件");
                        builder.setMessage("是否继续提交");//设置内容
                        // Confirming posts the current tag to the action endpoint with uid and id
                        // in the query string.
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            OkHttpUtils
                                    .post()
                                    .url("https://office.example//json/ejbw.php?act=shenpido&do=do&uid=" + uid + "&id=" + id)
                                    .addParams("tag", tag + "")
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(okhttp3.Call call, Exception e, int id) {
                                            Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                                            cancleProgressDialog();
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            try {
                                                KLog.json("登录返回------>", response);
                                                Tag result = new Gson().fromJson(response, Tag.class);
                                                // A state of "ok" closes this screen. Any other
                                                // state shows the server's message as a long toast
                                                // and leaves the screen open.
                                                if (result.getState().equals("ok")) {
                                                    finish();
                                                } else {
                                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        });

                        // An empty handler, so "取消" only dismisses the dialog.
                        builder.setNegativeButton("取消", (dialog, which) -> {

                        });
                        builder.show();

                    } else {
                        // The status values are concatenated with "", so a null field is sent as
                        // the string "null". For example, a null ret_userid gives userId = "null".
                        Intent intent = new Intent(context, BanwenProcessActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("toTag", "" + tagBean.getRet_totag());
                        intent.putExtra("Tag", "" + tagBean.getRet_tag());
                        intent.putExtra("userId", "" + tagBean.getRet_userid());
                        intent.putExtra("select", "" + tagBean.getRet_select());
                        intent.putExtra("tagName", tagName);
                        intent.putExtra("nbyj", nbyj);
                        // Request code 4 is passed, but onActivityResult does not check it.
                        startActivityForResult(intent, 4);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Repeats the same launch so that an exception in the branch above, such as a
                    // null tag, still opens the process screen.
                    Intent intent = new Intent(context, BanwenProcessActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("toTag", "" + tagBean.getRet_totag());
                    intent.putExtra("Tag", "" + tagBean.getRet_tag());
                    intent.putExtra("select", "" + tagBean.getRet_select());
                    intent.putExtra("userId", "" + tagBean.getRet_userid());
                    intent.putExtra("tagName", tagName);
                    intent.putExtra("nbyj", nbyj);
                    startActivityForResult(intent, 4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null until initState parses a reply; onViewClicked relies on that null to ignore early
     * clicks.
     */
    private SiteStateBean tagBean;

    /**
     * Acts on any request or result code. Only the presence of the "完成" key in the returned extras
     * matters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // A back-out from the child screen can return null data; the checks keep that case
            // from reading extras.
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }

            if (bundle != null && bundle.containsKey("完成")) {
                // Reloads the details to show the new state and hides btQd so the same action is
                // not offered again.
                initData();
                btQd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载框
     **/
    private ProgressDialog progressDialog;

    /**
     * Each call creates a new dialog and overwrites the reference, so cancleProgressDialog can
     * close only the most recent one.
     */
    private void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Returning false leaves key handling to the dialog's default, so the back key can
                // still cancel it; only outside touches are blocked.
                return false;
            }
        });
        progressDialog.show();

    }

    private void cancleProgressDialog() {
        // After the first close, the reference is null, so later calls from other callbacks do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;

        }
    }
}
