/*
 * Shows one document's details and offers a single action button whose label and behaviour depend
 * on a tag sent by the server. onCreate binds the views; initView then reads the document id and
 * mark from the launching Intent. initData fires two independent POST requests: one fills the text
 * fields, the attachment list and five opinion lists, and the other fetches the tag that setGwTag
 * maps to a button label. Clicking the button either confirms and posts a submission directly when
 * the tag is "66", or opens GongWenApprove for a result. onActivityResult re-runs both requests
 * and hides the button when that screen reports completion.
 */
package com.evrinix.zsrz.activity.gongwen;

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
import com.evrinix.zsrz.adapter.File_Ada;
import com.evrinix.zsrz.adapter.QianZiAdapter;
import com.evrinix.zsrz.adapter.YiJianAdapter;
import com.evrinix.zsrz.bean.GongWenBean;
import com.evrinix.zsrz.bean.GwTag;
import com.evrinix.zsrz.bean.Tag;
import com.evrinix.zsrz.utils.Utils;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class GongWenDetail extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_swrq)
    TextView tvSwrq;
    @BindView(R.id.tv_wjh)
    TextView tvWjh;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.et_lwfs)
    TextView etLwfs;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_wjbt)
    TextView tvWjbt;
    @BindView(R.id.tv_nbyj)
    TextView tvNbyj;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.list_ldps)
    NoScrollListView listLdps;
    @BindView(R.id.list_ywqz)
    NoScrollListView listYwqz;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    @BindView(R.id.list_ksqs)
    NoScrollListView listKsqs;
    @BindView(R.id.list_blqk)
    NoScrollListView listBlqk;
    @BindView(R.id.tv_blqk)
    TextView tvBlqk;
    @BindView(R.id.tv_ksqs)
    TextView tvKsqs;
    @BindView(R.id.list_nb)
    NoScrollListView listNb;
    @BindView(R.id.tv_lwjg)
    TextView tvLwjg;
    /**
     * Set to the activity itself in initView; the request callbacks use it for toasts and
     * adapters.
     */
    Context context;
    SharedPreferences preferences;
    /**
     * Document id taken from the Intent extra "id"; it is sent with every request and forwarded to
     * GongWenApprove.
     */
    String id;
    private ProgressDialog progressDialog;
    private String uid;
    /**
     * Intent extra that decides whether the action button is shown; only the value "1" makes it
     * visible.
     */
    String mark;
    /**
     * Replaced rather than appended when the detail response carries attachments; the path list
     * and the name list are paired by index for File_Ada.
     */
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();
    /**
     * Starts empty, so GongWenApprove receives "" if the button is pressed before the detail
     * response arrives or after that request fails.
     */
    private String nbyj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongwen_detail);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    /**
     * Must run after ButterKnife.bind because it writes to bound views, and before initData
     * because initData reads the preferences and id set here.
     */
    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        id = getIntent().getStringExtra("id");
        // Cached user id used by the submit request in onViewClicked; initData reads uid from
        // preferences again instead of using this copy.
        uid = preferences.getString("uid", "");
        mark = getIntent().getStringExtra("mark");
        headerTitle.setText("公文详情");
        // equals is called on the extra directly, so the launching Intent is expected to supply
        // mark.
        if (mark.equals("1")) {
            btQd.setVisibility(View.VISIBLE);
        } else {
            btQd.setVisibility(View.GONE);
        }
    }

    /**
     * The two requests run concurrently and their callbacks may arrive in either order. The
     * progress dialog is closed by the detail response or by either request's error, and
     * cancleProgressDialog can safely be called twice because it nulls the field.
     */
    private void initData() {
        showProgressDialog("正在加载...");
        OkHttpUtils
                .post()
                .url("https://oa-server.example/rzapp.xtbg.php?act=gongwen_xiangqing")
                .addParams("token", MyApplication.getToken())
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
                            // The dialog is dismissed before parsing, so it also closes when
                            // parsing throws.
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            GongWenBean gongWenBean = gson.fromJson(response, GongWenBean.class);
                            // All header fields come from the first element of gwxx; an empty list
                            // or missing data throws here and lands in the catch, leaving the
                            // later fields and lists unset.
                            tvSwrq.setText(gongWenBean.getData().getGwxx().get(0).getSwtime());
                            tvWjh.setText(gongWenBean.getData().getGwxx().get(0).getWenhao());
                            tvBh.setText(gongWenBean.getData().getGwxx().get(0).getBianhao());
                            etLwfs.setText(gongWenBean.getData().getGwxx().get(0).getFenshu());
                            tvJzrq.setText(gongWenBean.getData().getGwxx().get(0).getJztime());
                            tvWjbt.setText(gongWenBean.getData().getGwxx().get(0).getTitle());
                            nbyj = gongWenBean.getData().getGwxx().get(0).getNbyijian();
                            // Attachments are shown only when both the XinName and JiuName strings
                            // are non-null and non-empty; otherwise listFile keeps the visibility
                            // set in the layout.
                            if (gongWenBean.getData().getGwxx().get(0).getXinName() != null && gongWenBean.getData().getGwxx().get(0).getJiuName() != null && !gongWenBean.getData().getGwxx().get(0).getXinName().equals("") && !gongWenBean.getData().getGwxx().get(0).getJiuName().equals("")) {
                                listFile.setVisibility(View.VISIBLE);
                                // Each string is converted into an array by
                                // Utils.convertStrToArray; XinName supplies the paths and JiuName
                                // the display names, matched by position.
                                filepathList = Arrays.asList(Utils.convertStrToArray(gongWenBean.getData().getGwxx().get(0).getXinName()));
                                filenameList = Arrays.asList(Utils.convertStrToArray(gongWenBean.getData().getGwxx().get(0).getJiuName()));
                                listFile.setAdapter(new File_Ada(context, filepathList, filenameList));
                            }
                            // Each opinion section gets its own adapter over one list from data:
                            // Nbyj, Ldps, Ksbl and Ksqs use YiJianAdapter, and Yzqz uses
                            // QianZiAdapter.
                            listNb.setAdapter(new YiJianAdapter(gongWenBean.getData().getNbyj(), context));
                            listLdps.setAdapter(new YiJianAdapter(gongWenBean.getData().getLdps(), context));
                            listBlqk.setAdapter(new YiJianAdapter(gongWenBean.getData().getKsbl(), context));
                            listKsqs.setAdapter(new YiJianAdapter(gongWenBean.getData().getKsqs(), context));
                            listYwqz.setAdapter(new QianZiAdapter(gongWenBean.getData().getYzqz(), context));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        // Sends uid and id in the query string and only the token as a form parameter; the
        // response decides the button label and the value of tag.
        OkHttpUtils
                .post()
                .url("https://oa-server.example//json/gongwen.php?act=shenpido&do=show&uid="+preferences.getString("uid","")+"&id=" + id)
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
                            tagBean = gson.fromJson(response, GwTag.class);
                            setGwTag();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached when parsing fails or when the tag is null, because
                            // switching on a null String throws. In the null case setGwTag has
                            // already stored null in tag, and the click handler's catch then opens
                            // GongWenApprove as for any non-66 tag.
                            btQd.setText("阅知");
                        }

                    }
                });
    }

    /**
     * Stores the tag string in the tag field, which the click handler reads, and then maps it to a
     * label. Codes 5 and 6 share one label, as do 8 and 9, and 7 and 10; any code not listed
     * leaves the button text unchanged.
     */
    private void setGwTag() {
        tag = tagBean.getTag();
        switch (tag) {
            case "0":
                btQd.setText("审定");
                break;
            case "1":
                btQd.setText("分发");
                break;
            case "2":
                btQd.setText("批示");
                break;
            case "3":
                btQd.setText("阅示");
                break;
            case "4":
                btQd.setText("办理");
                break;
            case "5":
                btQd.setText("分办");
                break;
            case "6":
                btQd.setText("分办");
                break;
            case "7":
                btQd.setText("阅知");
                break;
            case "8":
                btQd.setText("办结");
                break;
            case "9":
                btQd.setText("办结");
                break;
            case "10":
                btQd.setText("阅知");
                break;
            case "66":
                btQd.setText("提交");
                break;
        }
    }

    /**
     * Last parsed response of the tag request; only setGwTag reads it.
     */
    private GwTag tagBean;


    /**
     * With tag "66" the action is submitted from here after a confirmation dialog. Any other tag,
     * including the initial "" when the tag request has not answered yet, opens GongWenApprove
     * with request code 4. A null tag makes equals throw, and the catch opens GongWenApprove the
     * same way.
     */
    @OnClick({R.id.header_back, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt_qd:
                try {
                    if (tag.equals("66")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("待办文件");
                        builder.setMessage("是否继续提交");

                        //监听下方button点击事件
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Posts the current tag as a form field; on state "ok" the
                                // activity finishes, and otherwise the server's message is shown.
                                // No progress dialog is opened for this request.
                                OkHttpUtils
                                        .post()
                                        .url("https://oa-server.example//json/gongwen.php?act=shenpido&do=do&uid=" + uid + "&id=" + id)
                                        .addParams("tag", "" + tag)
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
                                                    Tag result = new Gson().fromJson(response, Tag.class);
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
                            }
                        });

                        // Cancel does nothing beyond the dialog's own dismissal.
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        builder.show();
                    } else {
                        Intent intent = new Intent(context, GongWenApprove.class);
                        intent.putExtra("id", id);
                        intent.putExtra("nbyj", nbyj);
                        // onActivityResult does not check request code 4; any result carrying the
                        // completion key triggers the reload.
                        startActivityForResult(intent, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(context, GongWenApprove.class);
                    intent.putExtra("id", id);
                    intent.putExtra("nbyj", nbyj);
                    startActivityForResult(intent, 4);
                }

                break;
        }
    }

    /**
     * A returned Intent whose extras contain the key "完成" counts as completed approval: both
     * requests are sent again and the button is hidden whatever mark was. Without data, or without
     * that key, nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = null;
        try {
            if (data != null) {
                bundle = data.getExtras();
            }
            if (bundle != null && bundle.containsKey("完成")) {
                initData();
                btQd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a new dialog on each call and overwrites the field. The key listener returns false,
     * so the back key still cancels the dialog, while touches outside it do not.
     */
    private void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return false;
            }
        });
        progressDialog.show();
    }

    /**
     * Starts as "" so the click handler's equals call does not see null before setGwTag runs.
     */
    private String tag = "";

    /**
     * Nulling the field after cancelling makes a second call, from the other request's callback,
     * do nothing.
     */
    private void cancleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
