/*
 * Shows one stamp approval record and sends the user's decision back to the server. On creation it
 * reads the record id and step values from the launching Intent, then loads the record to learn
 * the current step ("tag"), the next step ("totag") and the candidate recipients. The step decides
 * the submit button's label and whether the distribution section is shown. Clicks on the radio
 * buttons and the recipient pickers write into shared fields, and the submit button posts all of
 * them. On success the activity returns result code 4 and closes.
 */
package com.evrinix.zsrz.activity.yjsy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.bean.Tag;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 印鉴详情
 */
public class YjsyApprove extends BaseActivity {

    /**
     * Set to this activity in initView; the HTTP callbacks and dialogs use it for Toasts and
     * dialog construction.
     */
    Context context;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.lin_sp_ff)
    LinearLayout linSpFf;
    /**
     * Stays null unless showProgressDialog runs; cancleProgressDialog checks for null before
     * closing it.
     */
    private ProgressDialog progressDialog;
    SharedPreferences preferences;
    private String id;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    /**
     * Approval status sent as "status". It starts at "1", and rb1 and rb2 set it to "1" or "2".
     */
    private String state = "1";
    /**
     * Current step code. It is first read from the Intent and then replaced by the server's value
     * in initData. The switch in initData and the extra fields in the submit request both branch
     * on it.
     */
    private String tag = "";
    private String totag = "";
    private String userid = "";
    /**
     * Earlier opinion text. It is shown in the opinion box only when the step is "2".
     */
    private String nbyj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_yjsy);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Must run before initData, because initData builds its URL from preferences and id.
     */
    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        // getStringExtra gives null when the extra is absent, so id, tag, totag, userid and nbyj
        // may all start as null.
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        totag = getIntent().getStringExtra("totag");
        userid = getIntent().getStringExtra("userid");
        headerTitle.setText("印鉴详情");
        linSp.setVisibility(View.GONE);
        nbyj = getIntent().getStringExtra("nbyj");
    }

    /**
     * Fetches the record asynchronously. Until the response arrives, tag, totag and userid keep
     * the Intent values, and nameArray stays null.
     */
    private void initData() {
        OkHttpUtils.post()
                .url("https://office.example//json/stamp.php?act=shenpido&do=show&uid=" + preferences.getString("uid", "") + "&id=" + id)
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
                            // Any failure in the Gson parse or in the reads below jumps to the
                            // catch, which falls back to plain JSON for tag and totag.
                            Tag tag = gson.fromJson(response, Tag.class);
                            YjsyApprove.this.tag = tag.getTag();
                            // Concatenating with "" turns the parsed value into a String, so a
                            // null totag is sent later as the text "null".
                            YjsyApprove.this.totag = tag.getTotag() + "";
                            user = tag.getUserid();
                            // The first recipient is preselected. Its name is shown and its id
                            // becomes the default userid, so submitting without opening the picker
                            // still sends one recipient.
                            if (user != null && !user.isEmpty()) {
                                tvJsr.setText(user.get(0).getRealname());
                                userid = user.get(0).getId();

                                // Both arrays have one slot per recipient, in list order, so
                                // picker index i maps to user.get(i). Every entry starts
                                // unchecked.
                                nameArray = new String[user.size()];
                                stateArray = new boolean[user.size()];
                                for (int j = 0; j < user.size(); j++) {
                                    nameArray[j] = user.get(j).getRealname();
                                    stateArray[j] = false;
                                }
                            } else {
                                linSp.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Inside this catch, tag and totag refer to the activity fields,
                            // because the Tag local exists only in the try block. If this parse
                            // also fails, the fields keep whatever they held before.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                tag = jsonObject.getString("tag");
                                totag = jsonObject.getString("totag");
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            linSp.setVisibility(View.GONE);
                        }
                        // Whatever path ran above, the approval section ends up hidden.
                        linSp.setVisibility(View.GONE);
                        // Maps the step code to the button label. A code outside "0"–"7" leaves
                        // the label unchanged.
                        switch (tag) {
                            case "0":
                                btQd.setText("审核");
                                break;
                            case "1":
                                btQd.setText("拟办");
                                break;
                            case "2":
                                btQd.setText("审定");
                                try {
                                    // Html.fromHtml renders markup in the earlier opinion, and the
                                    // surrounding try keeps a render failure from stopping the
                                    // step setup.
                                    etSh.setText(Html.fromHtml(nbyj));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "3":
                                btQd.setText("分发");
                                // Step "3" is the distribution step. It reveals the three group
                                // pickers whose ids are added to the submit request.
                                linSp.setVisibility(View.GONE);
                                linSpFf.setVisibility(View.VISIBLE);
                                break;
                            case "4":
                                btQd.setText("审定");
                                break;
                            case "5":
                                btQd.setText("批示");
                                break;
                            case "6":
                                btQd.setText("签批");
                                break;
                            case "7":
                                btQd.setText("签批");
                                break;
                        }
                    }
                });

    }

    /**
     * Recipient names and check states for the tv_jsr dialog, filled in initData only when the
     * server returns recipients.
     */
    private String[] nameArray;
    private boolean[] stateArray;
    /**
     * Recipients from the last load. Picker positions index into this list.
     */
    private List<Tag.UseridBean> user = new ArrayList<>();
    /**
     * The ListView of the recipient dialog currently open. The positive-button handler reads check
     * states from it.
     */
    private ListView diaLv;
    /**
     * Built on each confirm of the recipient dialog: names joined by "、" and ids joined by "|".
     */
    private String approval_name, approval_id;

    /**
     * One handler for every clickable view. Each case either submits, closes, records a radio
     * choice or opens a picker.
     */
    @OnClick({R.id.bt_qd, R.id.header_back, R.id.rb1, R.id.rb2, R.id.tv_jsr, R.id.tv_znbm, R.id.tv_zyld, R.id.tv_fgld})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_qd:
                // The record id and user id go in the query string, and the form carries the step
                // codes, the opinion text, the recipient ids and the status.
                PostFormBuilder postFormBuilder = OkHttpUtils.post()
                        .url("https://office.example//json/stamp.php?act=shenpido&do=do&uid=" + preferences.getString("uid", "") + "&id=" + id)
                        .addParams("totag", totag)
                        .addParams("tag", tag + "")
                        .addParams("content", etSh.getText().toString())
                        .addParams("userid", userid)
                        .addParams("status", state);
                // The three group recipient ids are sent only at the distribution step. Each is an
                // empty string if its picker was never confirmed.
                if (tag.equals("3")) {
                    postFormBuilder.addParams("useridh", useridh);
                    postFormBuilder.addParams("useridz", useridz);
                    postFormBuilder.addParams("useridf", useridf);
                }

                postFormBuilder.build()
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
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Any "error" value other than "0" keeps the activity open and
                                    // shows the server's message. A missing field throws and falls
                                    // into the "数据错误" toast.
                                    if (!"0".equals(jsonObject.getString("error"))) {
                                        Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("完成", "");
                                    // Result code 4 with the "完成" extra reports completion to the
                                    // caller before the activity closes.
                                    setResult(4, intent);
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                break;
            case R.id.header_back:
                finish();
                break;
            case R.id.rb1:
                state = "1";
                break;
            case R.id.rb2:
                state = "2";
                break;
            case R.id.tv_jsr:
                // Multi-choice dialog over nameArray, preset from stateArray. The item listener
                // does nothing, so the selection is read only when the user confirms.
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle("选择接收人")
                        .setMultiChoiceItems(nameArray, stateArray, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    approval_name = "";
                                    approval_id = "";
                                    // Gathers every checked position in order. For example, with
                                    // users A (id 5) and B (id 9) both checked, this yields "A、B、"
                                    // and "5|9|".
                                    for (int i = 0; i < nameArray.length; i++) {
                                        if (diaLv.getCheckedItemPositions().get(i)) {
                                            approval_name = approval_name + user.get(i).getRealname() + "、";
                                            approval_id = approval_id + user.get(i).getId() + "|";
                                        } else {
                                            approval_name.replace(user.get(i).getRealname() + "、", "");
                                            approval_id.replace(user.get(i).getId() + "|", "");
                                            diaLv.getCheckedItemPositions().get(i, false);
                                        }
                                    }
                                    // At least one item is checked, so the trailing separator is
                                    // dropped: "A、B、" becomes "A、B" and "5|9|" becomes "5|9". The
                                    // id string replaces userid for submission.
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
                        })
                        .setNegativeButton("取消", null)
                        .create();
                // Taken after create() and before show(), so the positive-button handler above can
                // read this dialog's checks.
                diaLv = dialog.getListView();
                dialog.show();
                break;
            case R.id.tv_fgld:
                // Leadership group picker (group3). The confirmed selection goes into useridf.
                new ChosePersonDialog(context)
                        .readData("https://office.example/json/stamp.php?act=group3&uid=" + preferences.getString("uid", ""))
                        .builder()
                        .setTitle("分管领导")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("选中",MyApplication.name);
                                Log.e("选中",MyApplication.user_id);
                                // The selected ids are read from MyApplication.user_id. When it is
                                // not empty, its last character is removed as a trailing
                                // separator; an empty value is stored unchanged.
                                if (!"".equals(MyApplication.user_id)){
                                    useridf=MyApplication.user_id.substring(0, MyApplication.user_id.length() - 1);
                                }else {
                                    useridf=MyApplication.user_id;
                                }
                                // Shows the selected names, read from MyApplication.name, on the
                                // picker's label.
                                tvFgld.setText(MyApplication.name);
                            }
                        }).show();
                break;
            case R.id.tv_znbm:
                // Department picker (group1). It follows the same confirm steps as above but
                // stores into useridh and tvZnbm.
                new ChosePersonDialog(context)
                        .readData("https://office.example/json/stamp.php?act=group1&uid=" + preferences.getString("uid", ""))
                        .builder()
                        .setTitle("职能部门")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("选中",MyApplication.name);
                                Log.e("选中",MyApplication.user_id);
                                if (!"".equals(MyApplication.user_id)){
                                    useridh=MyApplication.user_id.substring(0, MyApplication.user_id.length() - 1);
                                }else {
                                    useridh=MyApplication.user_id;
                                }
                                tvZnbm.setText(MyApplication.name);
                            }
                        }).show();
                break;
            case R.id.tv_zyld:
                // Main leader picker (group2). It stores into useridz and tvZyld.
                new ChosePersonDialog(context)
                        .readData("https://office.example/json/stamp.php?act=group2&uid=" + preferences.getString("uid", ""))
                        .builder()
                        .setTitle("主要领导")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("选中",MyApplication.name);
                                Log.e("选中",MyApplication.user_id);
                                if (!"".equals(MyApplication.user_id)){
                                    useridz=MyApplication.user_id.substring(0, MyApplication.user_id.length() - 1);
                                }else {
                                    useridz=MyApplication.user_id;
                                }
                                tvZyld.setText(MyApplication.name);
                            }
                        }).show();
                break;

        }
    }


    /**
     * Group recipient ids for the distribution step. They start empty, so the submit request
     * always has a value for each.
     */
    private String useridh = "", useridz = "", useridf = "";
    @BindView(R.id.tv_znbm)
    TextView tvZnbm;
    @BindView(R.id.tv_zyld)
    TextView tvZyld;
    @BindView(R.id.tv_fgld)
    TextView tvFgld;

    /**
     * Each call creates a new dialog and replaces the field, which is the one cancleProgressDialog
     * closes. Touches outside the dialog do not dismiss it.
     */
    private void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        // Returning false consumes no key, so keys get their default handling, including Back.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    private void cancleProgressDialog() {
        // Calling this with no dialog, or with one already closed, does nothing. Clearing the
        // field afterwards makes a repeat call do nothing too.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

}
