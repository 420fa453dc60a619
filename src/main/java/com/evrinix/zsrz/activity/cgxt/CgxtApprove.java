/*
 * Lets the user act on one record whose id arrives in the starting Intent. On create it fetches
 * tag, totag and candidate receivers from the server. The user then picks a status with two radio
 * buttons, chooses receivers in a multi-choice dialog and types text before submitting. The load
 * response fills shared fields that the dialog and the submit request read later, so a submit sent
 * before the load returns carries empty tag, totag and userid. A successful submit sets result
 * code 4 and finishes; a rejected one shows the server message and stays open.
 */
package com.evrinix.zsrz.activity.cgxt;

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
import com.evrinix.zsrz.bean.BaseRes;
import com.evrinix.zsrz.bean.Tag;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CgxtApprove extends BaseActivity {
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
    /**
     * Status sent on submit. It starts at "1", matching rb1, and only the rb1 and rb2 taps change
     * it.
     */
    private String state = "1";
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    Context context;
    SharedPreferences preferences;
    private ProgressDialog progressDialog;
    private String id;
    /**
     * tag and totag come from the load response and are sent back unchanged on submit; they stay
     * empty if the load fails.
     */
    private String tag = "";
    private String totag = "";
    /**
     * Candidate receivers from the load response. Index i here matches nameArray[i], stateArray[i]
     * and row i of the dialog list.
     */
    private List<Tag.UseridBean> receivers = new ArrayList<>();
    private String[] nameArray;
    private boolean[] stateArray;
    private ListView diaLv;
    private String approval_id;
    private String approval_name;
    /**
     * Receiver id or ids sent on submit. It is empty until the load returns, then holds the first
     * candidate's id, then a '|'-joined list from the dialog, such as "7|9".
     */
    private String userid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        context = this;
        // The "uid" stored under "info" is appended to both request URLs; an absent value yields
        // an empty string.
        preferences = getSharedPreferences("info", MODE_PRIVATE);
        // id comes from the starting Intent and names the record for both the load request and the
        // submit request.
        id = getIntent().getStringExtra("id");
        headerTitle.setText("审核");
    }


    private void initData() {
        OkHttpUtils.post()
                .url("https://xtbg.example//json/caigou.php?act=shenpido&do=show&uid=" + preferences.getString("uid", "") + "&id=" + id)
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
                            // Any parse failure, including a null status from an empty body, falls
                            // to the catch below, which hides the receiver section.
                            Tag status = gson.fromJson(response, Tag.class);
                            tag = status.getTag();
                            totag = status.getTotag() + "";
                            receivers = status.getUserid();
                            // With no candidates the receiver row is hidden and userid stays
                            // empty. Otherwise the first candidate is preselected as both the
                            // shown name and userid.
                            if (receivers == null || receivers.isEmpty()) {
                                linSp.setVisibility(View.GONE);
                            } else {
                                tvJsr.setText(receivers.get(0).getRealname());
                                userid = receivers.get(0).getId();
                                nameArray = new String[receivers.size()];
                                stateArray = new boolean[receivers.size()];

                                // nameArray and stateArray are sized to the candidate list and
                                // start all unchecked. The dialog therefore opens with no row
                                // ticked, even though the first candidate was preselected.
                                for (int i = 0; i < receivers.size(); i++) {
                                    nameArray[i] = receivers.get(i).getRealname();
                                    stateArray[i] = false;

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            linSp.setVisibility(View.GONE);

                        }
                    }
                });
    }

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


                // stateArray is handed to the dialog, which writes each toggle back into it, so
                // reopening the dialog shows the previous ticks. The per-item listener itself does
                // nothing.
                AlertDialog dialog = new AlertDialog.Builder(context).setTitle("选择接收人").setMultiChoiceItems(nameArray, stateArray, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {


                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        try {
                            approval_name = "";
                            approval_id = "";
                            for (int i = 0; i < nameArray.length; i++) {
                                // getCheckedItemPositions holds only rows the user has toggled;
                                // get(i) gives false for rows never touched.
                                boolean checked = diaLv.getCheckedItemPositions().get(i);
                                //如果checked为true则添加
                                if (checked) {
                                    // Each checked row appends its name followed by "、" and its id
                                    // followed by "|". For example, rows with ids 7 and 9 give
                                    // "7|9|", and the trailing separator is cut below.
                                    approval_name = approval_name + receivers.get(i).getRealname() + "、";
                                    approval_id = approval_id + receivers.get(i).getId() + "|";
                                } else {
                                    approval_name.replace(receivers.get(i).getRealname()+"、","");
                                    approval_id.replace(receivers.get(i).getId()+"|","");
                                    diaLv.getCheckedItemPositions().get(i, false);
                                }
                            }
                            // With at least one row checked, the last separator is trimmed and the
                            // joined ids become userid. If rows were toggled but all end
                            // unchecked, the choice is cleared. If nothing was toggled, the
                            // earlier selection is kept.
                            if (diaLv.getCheckedItemCount() > 0) {
                                tvJsr.setText(approval_name.substring(0, approval_name.length() - 1));
                                approval_id = approval_id.substring(0, approval_id.length() - 1);
                                userid = approval_id;
                            } else if (diaLv.getCheckedItemPositions().size() > 0) {//全部取消勾选：清空接收人
                                tvJsr.setText("");
                                userid = "";
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).create();
                // diaLv is taken from the created dialog before it is shown, since the positive
                // handler reads the checked rows from it.
                diaLv = dialog.getListView();
                dialog.show();
                break;
            }
            case R.id.bt_qd:
                // Submission sends the values gathered so far: tag and totag from the load, the
                // text from etSh, userid and state.
                OkHttpUtils.post()
                        .url("https://xtbg.example//json/caigou.php?act=shenpido&do=do&uid=" + preferences.getString("uid", "") + "&id=" + id)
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
                                cancleProgressDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("登录返回------>", response);
                                    Gson gson = new Gson();
                                    BaseRes res = gson.fromJson(response, BaseRes.class);
                                    // A reply with success false shows its message and leaves the
                                    // activity open, so the user can submit again.
                                    if (!res.isSuccess()) {
                                        Toast.makeText(context, res.getMessage(), Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    Intent intent = new Intent();
                                    intent.putExtra("完成", "");
                                    // Result code 4, with the extra attached, marks a completed
                                    // submission to the activity that started this one.
                                    setResult(4, intent);
                                    finish();


                                } catch (Exception e) {
                                    // Parse errors are only printed, which leaves the screen open
                                    // with no message.
                                    e.printStackTrace();

                                }
                            }
                        });
                break;
        }
    }


    private void showProgressDialog(String text) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(text);
        // Touches outside do not dismiss it. The key listener returns false, so keys, including
        // back, are handled as usual.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    private void cancleProgressDialog() {
        // Does nothing when no dialog is showing, so error paths can call it unconditionally. The
        // reference is dropped, so a later show creates a fresh dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
