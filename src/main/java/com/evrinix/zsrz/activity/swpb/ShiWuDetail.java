/*
 * Shows one transaction approval sheet, looked up by the id passed in the intent. initView reads
 * the id, the opening type and the stored uid first, and then initData fires two independent POST
 * requests. The first request fills the time, subject and department text, an optional attachment
 * list and four opinion lists. The second request only stores a Status, which the confirm button
 * later forwards to ShiWuApprove. The two callbacks may arrive in either order, so the button does
 * nothing until the Status has been parsed.
 */
package com.evrinix.zsrz.activity.swpb;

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
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.File_Ada;
import com.evrinix.zsrz.adapter.YjYiJianAdapter;
import com.evrinix.zsrz.bean.Status;
import com.evrinix.zsrz.bean.YjsyDetailBean;
import com.evrinix.zsrz.utils.Utils;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class ShiWuDetail extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.list_yj1)
    NoScrollListView listYj1;
    @BindView(R.id.list_yj2)
    NoScrollListView listYj2;
    @BindView(R.id.list_yj3)
    NoScrollListView listYj3;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    @BindView(R.id.list_yj4)
    NoScrollListView listYj4;

    /**
     * Paired by index: entry i of filepathList is the stored file name and entry i of filenameList
     * is the name shown for the same attachment. Both are replaced by fixed-size Arrays.asList
     * lists when the sheet has attachments.
     */
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();
    SharedPreferences preferences;
    private ProgressDialog progressDialog;
    Context context;
    /**
     * Stays null until the second request parses, and it also stays null if that parse fails.
     */
    private Status status;
    /**
     * Both come from intent extras and are null if the caller did not supply them.
     */
    String id,type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swpb_detail);
        // Binding must come before initView, which writes to headerTitle and btQd.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Must run before initData, which reads the id and preferences set here.
     */
    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        id = getIntent().getStringExtra("id");
        headerTitle.setText("事务批办单");
        type = getIntent().getStringExtra("type");
        // The literal comes first so that a missing type extra (null) leaves the confirm button
        // visible.
        if ("cy".equals(type)){
            btQd.setVisibility(View.GONE);

        }
    }

    private void initData() {
        // The shared dialog is closed by the first request's response or by either request's
        // error; the second request's response leaves it alone.
        showProgressDialog("正在加载...");
        OkHttpUtils
                .post()
                .url("https://xtbg.example//json/issues.php?act=show&uid=" + preferences.getString("uid", "")+"&id="+id)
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
                            // The dialog is cancelled before parsing, so a malformed response
                            // still dismisses it.
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            // Any failure from here on, such as an empty value list making get(0)
                            // throw, goes to the catch below. Text views set before the failure
                            // keep what they already received.
                            YjsyDetailBean yjsyDetailBean = gson.fromJson(response, YjsyDetailBean.class);

                            tvSj.setText(yjsyDetailBean.getValue().get(0).getTime());
                            tvSy.setText(yjsyDetailBean.getValue().get(0).getTitle());
                            tvBm.setText(yjsyDetailBean.getValue().get(0).getDepart());
                            // Attachments are listed only when both name strings are non-null and
                            // non-empty; otherwise listFile keeps its layout visibility. Each
                            // string is turned into an array by Utils.convertStrToArray, and
                            // File_Ada pairs the two arrays by position.
                            if (yjsyDetailBean.getValue().get(0).getNewName() != null && yjsyDetailBean.getValue().get(0).getOldName() != null
                                    && !yjsyDetailBean.getValue().get(0).getNewName().equals("") && !yjsyDetailBean.getValue().get(0).getOldName().equals("")) {
                                listFile.setVisibility(View.VISIBLE);
                                filepathList = Arrays.asList(Utils.convertStrToArray(yjsyDetailBean.getValue().get(0).getNewName()));
                                filenameList = Arrays.asList(Utils.convertStrToArray(yjsyDetailBean.getValue().get(0).getOldName()));
                                File_Ada file_ada = new File_Ada(context, filepathList, filenameList);
                                listFile.setAdapter(file_ada);
                            }
                            // The four opinion lists each get their own adapter, fed from value1
                            // to value4 in that order.
                            listYj1.setAdapter(new YjYiJianAdapter(yjsyDetailBean.getValue1(), context));
                            listYj2.setAdapter(new YjYiJianAdapter(yjsyDetailBean.getValue2(), context));
                            listYj3.setAdapter(new YjYiJianAdapter(yjsyDetailBean.getValue3(), context));
                            listYj4.setAdapter(new YjYiJianAdapter(yjsyDetailBean.getValue4(), context));
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        OkHttpUtils
                .post()
                .url("https://xtbg.example//json/issues.php?act=shenpido&do=show&uid=" + preferences.getString("uid", "")+"&id="+id)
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
                            // Only stored here; onViewClicked reads tag, totag and userid from it.
                            status = gson.fromJson(response, Status.class);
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
                // Passes the sheet id and the three Status values to ShiWuApprove under request
                // code 4.
                Intent intent = new Intent(context, ShiWuApprove.class);
                intent.putExtra("id", id);
                intent.putExtra("tag", status.getTag());
                intent.putExtra("totag", status.getTotag());
                intent.putExtra("userid", status.getUserid());
                startActivityForResult(intent, 4);
                break;
        }
    }
    /**
     * 显示ProgressDialog
     *
     * @param msg 要显示的字符串
     */
    private void showProgressDialog(String msg) {
        // Each call builds a fresh dialog and overwrites the reference.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        // Returning false hands every key, back included, to the dialog's default handling.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    /**
     * 取消ProgressDialog显示
     */
    private void cancleProgressDialog() {
        // After the first successful call the reference is null, so later calls do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
