/*
 * Shows one contract-approval record and lets the current user act on it. onCreate binds the
 * views, then initView reads the record id and list type from the Intent and the user's uid and
 * departid from the "info" preferences. initData then sends two independent POST requests: one
 * fills the text fields, the attachment list and the opinion lists, and the other loads an
 * HtsqStatus whose tag sets the action button's label. The action button opens HtsqApprove with
 * that status and the stored nbyj text. A returned result carrying the "完成" key re-sends both
 * requests and hides the button.
 */
package com.evrinix.zsrz.activity.htsq;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.evrinix.zsrz.adapter.File_Ada;
import com.evrinix.zsrz.adapter.HtYiJianAdapter;
import com.evrinix.zsrz.bean.HtsqDetailBean;
import com.evrinix.zsrz.utils.Utils;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * status and nbyj are filled by asynchronous responses and read when the action button is tapped,
 * so either may still be null at that point.
 */
public class HtsqDetail extends BaseActivity {

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    /**
     * Besides initView, initData reads this again to put the uid into both request URLs, so
     * initView must run first.
     */
    SharedPreferences preferences;
    @BindView(R.id.tv_htmc)
    TextView tvHtmc;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_zbdw)
    TextView tvZbdw;
    @BindView(R.id.tv_htzy)
    TextView tvHtzy;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    @BindView(R.id.list_yj0)
    NoScrollListView listYj0;
    @BindView(R.id.list_yj1)
    NoScrollListView listYj1;
    @BindView(R.id.list_yj2)
    NoScrollListView listYj2;
    @BindView(R.id.list_yj3)
    NoScrollListView listYj3;
    @BindView(R.id.list_yj4)
    NoScrollListView listYj4;

    @BindView(R.id.bt_qd)
    Button btQd;
    private ProgressDialog progressDialog;
    Context context;

    /**
     * id goes into both request URLs and is passed on to HtsqApprove; type only decides whether
     * the action button stays visible.
     */
    String id, type;

    /**
     * Holds the Content of the first value6 entry. It stays null if that list is missing or empty,
     * and it is passed unchanged to HtsqApprove.
     */
    String nbyj;
    /**
     * These lists run in parallel: entry i of filepathList (from NewName) and entry i of
     * filenameList (from OldName) describe the same attachment in File_Ada.
     */
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();

    @BindView(R.id.list_yj66)
    NoScrollListView listYj66;
    @BindView(R.id.lin_fb)
    LinearLayout linFb;

    /**
     * Only the second request's response sets this; onViewClicked ignores the action button while
     * it is null.
     */
    private HtsqStatus status;
    private String uid = "";
    private String departid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htsq_detail);
        // Binding must happen before initView, because initView writes to bound views such as
        // headerTitle and btQd.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        context = HtsqDetail.this;
        preferences = getSharedPreferences("info", MODE_PRIVATE);

        id = getIntent().getStringExtra("id");
        uid = preferences.getString("uid", "");
        departid = preferences.getString("departid", "");
        headerTitle.setText("详情");

        type = getIntent().getStringExtra("type");
        // For type "cy" the action button is hidden, so this screen then has no path to
        // HtsqApprove.
        if ("cy".equals(type)) {
            btQd.setVisibility(View.GONE);
        }
    }


    private void initData() {
        // One dialog covers both requests. Only the detail response's success path and either
        // request's error path close it.
        showProgressDialog("正在加载...");

        // The two requests run concurrently and their responses can arrive in either order; they
        // write to separate views and fields.
        OkHttpUtils
                .post()
                .url("https://office.example//json/contracts.php?act=show&uid=" + preferences.getString("uid", "") + "&id=" + id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any failure in parsing or in reading the first value entry, for example
                        // an empty value list, lands in the outer catch and is only logged. Views
                        // set before the failure keep their text.
                        try {
                            // The dialog is closed before parsing, so a malformed body does not
                            // leave it on screen.
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);

                            HtsqDetailBean bean = new Gson().fromJson(response, HtsqDetailBean.class);

                            tvHtmc.setText(bean.getValue().get(0).getTitle());
                            tvJf.setText(bean.getValue().get(0).getJiafang());
                            tvYf.setText(bean.getValue().get(0).getYifang());
                            tvZbdw.setText(bean.getValue().get(0).getDepart());

                            // The HTML summary has its own try, so a failure here doesn't skip the
                            // attachment and opinion lists that follow.
                            try {
                                tvHtzy.setText(Html.fromHtml(bean.getValue().get(0).getContent()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // The attachment list is shown only when both name strings are
                            // non-null and non-empty; otherwise it keeps the visibility set in the
                            // layout.
                            if (bean.getValue().get(0).getNewName() != null && bean.getValue().get(0).getOldName() != null && !bean.getValue().get(0).getNewName().equals("") && !bean.getValue().get(0).getOldName().equals("")) {
                                listFile.setVisibility(View.VISIBLE);
                                // Both strings are split by Utils.convertStrToArray, and
                                // Arrays.asList wraps the arrays in fixed-size lists.
                                filepathList = Arrays.asList(Utils.convertStrToArray(bean.getValue().get(0).getNewName()));
                                filenameList = Arrays.asList(Utils.convertStrToArray(bean.getValue().get(0).getOldName()));
                                listFile.setAdapter(new File_Ada(context, filepathList, filenameList));
                            }

                            try {
                                // A null or empty value6 throws here and is caught, which leaves
                                // nbyj unchanged.
                                nbyj = bean.getValue6().get(0).getContent();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The first opinion list shows value5; value1 to value4 fill the next
                            // four lists in order.
                            listYj0.setAdapter(new HtYiJianAdapter(bean.getValue5(), context));
                            listYj1.setAdapter(new HtYiJianAdapter(bean.getValue1(), context));
                            listYj2.setAdapter(new HtYiJianAdapter(bean.getValue2(), context));
                            listYj3.setAdapter(new HtYiJianAdapter(bean.getValue3(), context));
                            listYj4.setAdapter(new HtYiJianAdapter(bean.getValue4(), context));

                            try {
                                // The value66 section is revealed only when it has entries and the
                                // uid is "1" or "1373" or the departid is "3". Otherwise linFb
                                // keeps the visibility set in the layout.
                                if (bean.getValue66().size() > 0) {
                                    if (uid.equals("1") || uid.equals("1373") || departid.equals("3")) {
                                        linFb.setVisibility(View.VISIBLE);
                                        listYj66.setAdapter(new HtYiJianAdapter(bean.getValue66(), context));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        OkHttpUtils
                .post()
                .url("https://office.example//json/contracts.php?act=shenpido&do=show&uid=" + preferences.getString("uid", "") + "&id=" + id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A parse failure or a null tag (a switch on a null String throws) ends
                        // here and shows a data-error toast. This success path never closes the
                        // progress dialog.
                        try {
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            status = gson.fromJson(response, HtsqStatus.class);
                            // Tags "0" and "2" both give the same label. A tag outside "0" to "8"
                            // leaves the button text as set by the layout or by an earlier load.
                            switch (status.getTag()) {
                                case "0":
                                    btQd.setText("审核");
                                    break;
                                case "1":
                                    btQd.setText("拟办");
                                    break;
                                case "2":
                                    btQd.setText("审核");
                                    break;
                                case "3":
                                    btQd.setText("审定");
                                    break;
                                case "4":
                                    btQd.setText("分发");
                                    break;
                                case "5":
                                    btQd.setText("会签");
                                    break;
                                case "6":
                                    btQd.setText("批阅");
                                    break;
                                case "7":
                                    btQd.setText("批示");
                                    break;
                                case "8":
                                    btQd.setText("办结");
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick({R.id.header_back, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt_qd:
                // approval status not loaded yet
                if (status == null) {
                    break;
                }
                // tag, totag and userid come straight from the status response; nbyj may still be
                // null if value6 was absent.
                Intent intent = new Intent(context, HtsqApprove.class);
                intent.putExtra("id", id);
                intent.putExtra("tag", status.getTag());
                intent.putExtra("totag", status.getTotag());
                intent.putExtra("userid", status.getUserid());
                try {
                    intent.putExtra("nbyj", nbyj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onActivityResult does not check request code 4; it reacts to any returned result
                // that carries the key.
                startActivityForResult(intent, 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extras = null;
        try {
            if (data != null) {
                extras = data.getExtras();
            }
            // Only the presence of the "完成" extra matters, not resultCode. When it is present,
            // both requests are re-sent and the button is hidden; initView is not run again, so
            // the button stays hidden for the rest of this screen's life.
            if (extras != null && extras.containsKey("完成")) {
                initData();
                btQd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载提示框
     */
    private void showProgressDialog(String text) {
        // A new dialog is created on every call, including the reload after an approval result.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(text);
        // Touches outside the dialog don't dismiss it. The key listener returns false, so every
        // key event, Back included, goes to the dialog's default handling.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

        progressDialog.show();
    }

    /**
     * 取消加载提示框
     */
    private void cancleProgressDialog() {
        // Nulling the field makes repeated calls no-ops, for example when both error callbacks
        // fire.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
