/*
 * Shows one document for approval. On start it fetches the approval step for the document id
 * passed in the intent and stores the server's tag, totag and list of candidate recipients. The
 * user then picks a status with two radio buttons, chooses recipients and writes an opinion. The
 * confirm button posts all of these back to the same endpoint, and on any delivered response it
 * returns result code 4 to the caller and closes. The click handler reads fields that the first
 * request fills (tag, totag, user, nameArray, stateArray, userid), so the recipient dialog and the
 * submit depend on that request having finished.
 */
package com.evrinix.zsrz.activity.gongwen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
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
import com.evrinix.zsrz.bean.Tag;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公文审批
 */
public class GongWenApprove extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Sent as the status parameter on submit. Only rb1 ("1") and rb2 ("2") change it, so it stays
     * "1" if neither radio is tapped.
     */
    private String state = "1";
    Context context;
    SharedPreferences preferences;
    private String id;
    /**
     * Copied from the show response and sent back unchanged on submit. Both stay empty if that
     * request fails.
     */
    private String tag = "";
    private String totag = "";
    /**
     * Candidate recipients. Index i here matches index i in nameArray and in the dialog's rows,
     * and the confirm handler relies on this.
     */
    private List<Tag.UseridBean> user = new ArrayList<>();
    /**
     * Dialog labels and initial check states, both sized to user. They stay null until a non-empty
     * recipient list arrives.
     */
    private String[] nameArray;
    private boolean[] stateArray;
    /**
     * List view of the most recently created recipient dialog. Its positive button reads the
     * checked rows from it.
     */
    private ListView diaLv;
    /**
     * Recipient id sent on submit. It holds the first candidate's id by default, or several ids
     * joined with "|" after the dialog is confirmed.
     */
    private String userid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
        // Binding must follow setContentView so the annotated views exist in the window.
        ButterKnife.bind(this);
        context = this;
        // The uid stored in the "info" preferences goes into both request URLs. A missing uid
        // becomes an empty string.
        preferences = getSharedPreferences("info", MODE_PRIVATE);
        id = getIntent().getStringExtra("id");
        headerTitle.setText("公文审批");
        // Prefills the opinion box from the "nbyj" extra. A missing extra leaves the box empty.
        etSh.setText(getIntent().getStringExtra("nbyj"));
        initData();
    }

    private void initData() {
        OkHttpUtils.post()
                .url("https://oa-server.example//json/gongwen.php?act=shenpido&do=show&uid=" + preferences.getString("uid", "") + "&id=" + id)
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast appears. tag, totag and userid keep their empty
                        // defaults, and the recipient section stays visible.
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            // Parsing and the field reads share one try block, so a malformed or
                            // empty reply ends in the catch below.
                            Tag result = new Gson().fromJson(response, Tag.class);
                            tag = result.getTag();
                            // Appending "" turns totag into text for the form parameter; for
                            // example, 2 becomes "2".
                            totag = result.getTotag() + "";
                            user = result.getUserid();
                            // With no candidates the recipient row is hidden and userid stays
                            // empty.
                            if (user == null || user.isEmpty()) {
                                linSp.setVisibility(View.GONE);
                            } else {
                                // The first candidate is preselected: it is shown in the recipient
                                // field and used as userid until the dialog changes it. No box
                                // starts checked in the dialog, though, because stateArray is all
                                // false.
                                tvJsr.setText(user.get(0).getRealname());
                                userid = user.get(0).getId();
                                nameArray = new String[user.size()];
                                stateArray = new boolean[user.size()];
                                for (int i = 0; i < user.size(); i++) {
                                    nameArray[i] = user.get(i).getRealname();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the reply also hides the recipient
                            // section, as if no candidates had come back.
                            linSp.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * One handler serves the back arrow, both status radios, the recipient field and the confirm
     * button, and it dispatches by view id.
     */
    @OnClick({R.id.header_back, R.id.bt_qd, R.id.tv_jsr, R.id.rb1, R.id.rb2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.rb1:
                state = "1";
                break;
            case R.id.rb2:
                state = "2";
                break;
            case R.id.tv_jsr: {
                // Items use nameArray, with stateArray as the initial checks. The item listener is
                // null, so choices are read from the list view only when the positive button is
                // pressed.
                AlertDialog dialog = new AlertDialog.Builder(context).setTitle("选择接收人").setMultiChoiceItems(nameArray, stateArray, null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String names = "";
                                String ids = "";
                                // Walks every candidate index and keeps the checked rows. For
                                // example, with candidates A (id 5), B (id 7) and C (id 9) and
                                // with A and C checked, names becomes "A、C、" and ids becomes
                                // "5|9|". The trailing separator is cut off below.
                                for (int i = 0; i < nameArray.length; i++) {
                                    if (diaLv.getCheckedItemPositions().get(i)) {
                                        names = names + user.get(i).getRealname() + "、";
                                        ids = ids + user.get(i).getId() + "|";
                                    }
                                }
                                // If nothing was checked, the previous recipient text and userid
                                // are kept rather than cleared.
                                if (!ids.equals("")) {
                                    tvJsr.setText(names.substring(0, names.length() - 1));
                                    userid = ids.substring(0, ids.length() - 1);
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", null).create();
                // Taken right after create() so that the confirm listener, which runs later, can
                // read this dialog's checked positions.
                diaLv = dialog.getListView();
                dialog.show();
                break;
            }
            case R.id.bt_qd:
                // Submits the decision using the values gathered earlier. The content is read from
                // the opinion box at click time.
                OkHttpUtils.post()
                        .url("https://oa-server.example//json/gongwen.php?act=shenpido&do=do&uid=" + preferences.getString("uid", "") + "&id=" + id)
                        .addParams("token", MyApplication.getToken())
                        .addParams("totag", totag)
                        .addParams("tag", tag + "")
                        .addParams("content", etSh.getText().toString())
                        .addParams("userid", userid)
                        .addParams("status", state)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                KLog.json("登录返回------>", response);
                                // Any delivered response counts as done. The reply body is only
                                // logged, and the caller receives result code 4 with a "完成" extra
                                // before this screen closes.
                                Intent intent = new Intent();
                                intent.putExtra("完成", "");
                                setResult(4, intent);
                                finish();
                            }
                        });
                break;
        }
    }
}
