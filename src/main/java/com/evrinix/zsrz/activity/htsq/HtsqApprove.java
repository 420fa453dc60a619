/*
 * Shows one contract sign-off step for the record whose id arrives in the launching Intent, and
 * sends the user's decision back to the server. initData fetches the step's tag, totag and
 * receiver list and uses the tag to label the confirm button and to show the distribution panel.
 * The receiver dialog and the three person pickers fill userid, useridz, useridh and useridf. The
 * confirm handler posts those fields together with the comment text and the radio choice. The
 * fields tag, totag and userid are first seeded from the Intent and then replaced by the fetch
 * response, so a tap that comes before the response arrives posts the Intent values.
 */
package com.evrinix.zsrz.activity.htsq;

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
import com.evrinix.zsrz.activity.yjsy.ChosePersonDialog;
import com.evrinix.zsrz.bean.BaseRes;
import com.evrinix.zsrz.bean.Tag;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HtsqApprove extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_hqbm)
    TextView tvHqbm;
    @BindView(R.id.tv_zyld)
    TextView tvZyld;
    @BindView(R.id.tv_znbm)
    TextView tvZnbm;
    @BindView(R.id.tv_fgld)
    TextView tvFgld;
    @BindView(R.id.lin_sp_ff)
    LinearLayout linSpFf;
    /**
     * Set in initView and used for toasts and dialogs created inside network and dialog callbacks.
     */
    Context context;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Sent as the "status" form field; starts as "1" and is switched only by the rb1 and rb2
     * clicks.
     */
    private String state ="1";

    /**
     * Initially taken from the Intent and then overwritten by the fetch response; it picks the
     * button label and decides whether the three distribution ids are posted.
     */
    private String tag = "";
    private String totag = "";
    /**
     * Receiver id(s) posted on confirm. It starts as the Intent value, then becomes the first
     * receiver's id, then becomes a "|"-joined list after a dialog choice, or "" when everything
     * is unticked.
     */
    private String userid ="";
    private String nbyj= "";

    /**
     * Ids from the three person pickers; they are added to the submit request only when tag is
     * "4".
     */
    private String useridh ="";
    private String useridz ="";
    private String useridf ="";


    SharedPreferences preferences;
    private String id;
    private ProgressDialog progressDialog;

    /**
     * Parallel source for nameArray and stateArray: index i in all three refers to the same
     * receiver.
     */
    private List<Tag.UseridBean> receivers = new ArrayList<>();
    private String[] nameArray;//名字
    private boolean[] stateArray;//状态
    /**
     * The multi-choice dialog's list, kept so the positive button can read which rows are ticked.
     */
    private ListView diaLv;
    private String approval_name;//名字
    /**
     * Built as ids joined by "|" while the receiver dialog is confirmed, then copied into userid.
     */
    private String approval_id;//选中的接收人ID
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_yjsy);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout, and initView must run before initData, which reads preferences and id.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        context= this;
        // The "info" preferences supply the "uid" that every request URL carries; a missing uid
        // yields an empty value.
        preferences = getSharedPreferences("info", MODE_PRIVATE);
        id = this.getIntent().getStringExtra("id");
        tag = this.getIntent().getStringExtra("tag");
        totag = this.getIntent().getStringExtra("totag");
        userid = this.getIntent().getStringExtra("userid");

        headerTitle.setText("合同审签详情");
        nbyj = this.getIntent().getStringExtra("nbyj");
        // The approval section starts hidden, and initData keeps it hidden in every branch.
        linSp.setVisibility(View.GONE);





        tvHqbm.setText("会签部门");
    }

    /**
     * Fetches the step state with a POST that carries uid and id only in the query string, then
     * updates the fields and button from the reply.
     */
    private void initData() {
        OkHttpUtils.post()
                .url("https://oa.example//json/contracts.php?act=shenpido&do=show&uid="+ preferences.getString("uid","")+"&id="+id)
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
                            // Gson maps the whole reply, including the receiver list. If this
                            // throws, the catch block below recovers just tag and totag with
                            // org.json.
                            Tag status = gson.fromJson(response, Tag.class);

                            tag = status.getTag();
                            // Concatenating "" turns the value into a String; if the getter
                            // returns a null reference the result is the text "null".
                            totag = status.getTotag() + "";
                            receivers = status.getUserid();

                            // A non-empty list preselects the first receiver in both the label and
                            // userid. The dialog arrays are sized to the list with every flag
                            // false, so three receivers give arrays of length 3 with nothing
                            // ticked.
                            if (receivers!= null && !receivers.isEmpty()){
                                tvJsr.setText(receivers.get(0).getRealname());
                                userid = receivers.get(0).getId();

                                nameArray = new String[receivers.size()];
                                stateArray = new boolean[receivers.size()];
                                for (int i = 0;i<receivers.size();i++){
                                    nameArray[i] =  receivers.get(i).getRealname();
                                    stateArray[i] = false;
                                }
                            }else {
                                linSp.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            try {

                                // Fallback path: reads only the two keys; if either is missing a
                                // JSONException is printed and the earlier values stay.
                                JSONObject jsonObject = new JSONObject(response);
                                tag = jsonObject.getString("tag");
                                totag = jsonObject.getString("totag");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                            linSp.setVisibility(View.GONE);
                        }
                        linSp.setVisibility(View.GONE);
                        // A switch on a null String throws NullPointerException, so null is mapped
                        // to "", which matches no case and leaves the layout's button text.
                        if (tag == null) {
                            tag = "";
                        }
                        switch (tag) {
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
                                // For tag "3" the box is prefilled with the Intent's nbyj text
                                // rendered as HTML; the try keeps a failure here from aborting the
                                // rest of the callback.
                                try {
                                    etSh.setText(Html.fromHtml(nbyj));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                break;
                            case "4":
                                // Tag "4" reveals the panel holding the three pickers whose ids
                                // the submit adds only for this tag.
                                btQd.setText("分发");
                                linSp.setVisibility(View.GONE);
                                linSpFf.setVisibility(View.VISIBLE);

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

                    }
                });




    }


    /**
     * One handler for every bound click; each case is chosen by the clicked view's id.
     */
    @OnClick({R.id.header_back, R.id.bt_qd,R.id.tv_jsr,R.id.rb1, R.id.rb2,R.id.tv_zyld,R.id.tv_znbm,R.id.tv_fgld})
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
            case R.id.bt_qd:
                // Submit uses do=do on the same endpoint and posts totag, tag, the typed comment,
                // userid and the radio-selected status as form fields.
                PostFormBuilder postFormBuilder = OkHttpUtils.post()
                        .url("https://oa.example//json/contracts.php?act=shenpido&do=do&uid="+ preferences.getString("uid","") +"&id="+id)
                        .addParams("totag",totag)
                        .addParams("tag",tag+"")
                        .addParams("content",etSh.getText().toString())
                        .addParams("userid",userid)
                        .addParams("status",state);
                if (tag.equals("4")){
                    postFormBuilder.addParams("useridh",useridh);
                    postFormBuilder.addParams("useridz",useridz);
                    postFormBuilder.addParams("useridf",useridf);
                }
                // A reply whose success flag is false shows the server message and keeps the
                // screen open. On success the activity returns result code 4 to its caller and
                // closes. A parse error is only printed.
                postFormBuilder.build().execute(new StringCallback() {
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
                            if (!res.isSuccess()) {
                                Toast.makeText(context, res.getMessage(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("完成", "");
                            setResult(4, intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            case R.id.tv_jsr:
                // The item listener is empty, so ticks are tracked by the dialog's ListView alone
                // and read when the positive button is pressed.
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("选择接收人")
                        //第二个参数是参考的数据源，第三个参数是默认按钮的状态，false为未点击，true为点击，第四个参数是依次处理选项框点击事件
                        .setMultiChoiceItems(nameArray,stateArray, new DialogInterface.OnMultiChoiceClickListener() {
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
                                    // Each ticked row appends its name plus "、" and its id plus
                                    // "|". With rows A (id 7) and B (id 9) both ticked this gives
                                    // "A、B、" and "7|9|".
                                    for (int i = 0; i < nameArray.length; i++) {
                                        if (diaLv.getCheckedItemPositions().get(i)) {
                                            approval_name += (receivers.get(i).getRealname() + "、");


                                            approval_id += (receivers.get(i).getId() + "|");


                                        } else {
                                            approval_name.replace(receivers.get(i).getRealname() + "、", "");


                                            approval_id.replace(receivers.get(i).getId() + "|", "");


                                            diaLv.getCheckedItemPositions().get(i, false);
                                        }
                                    }
                                    // Dropping one trailing character removes the last separator:
                                    // "A、B、" shows as "A、B" and "7|9|" becomes userid "7|9".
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
                // The list view has to be captured before show so the positive-button listener
                // above can query its checked positions.
                diaLv = alertDialog.getListView();//很关键，有了这句话，再在需要确定结果的地方加上语句
                alertDialog.show();
                break;
            case R.id.tv_zyld:
                // Loads the group2 list. On confirm it reads the shared MyApplication.name and
                // MyApplication.user_id, drops the last character of a non-empty id string into
                // useridz, and shows the names.
                new ChosePersonDialog(context)
                        .readData("https://oa.example/json/stamp.php?act=group2"+"&uid="+preferences.getString("uid","")).builder()
                        .setTitle("主要领导")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("选中",MyApplication.name);
                        Log.e("选中",MyApplication.user_id);
                        if (!"".equals(MyApplication.user_id)) {
                            useridz = MyApplication.user_id.substring(0, MyApplication.user_id.length() - 1);
                        } else useridz = MyApplication.user_id;
                        tvZyld.setText(MyApplication.name);

                    }
                }).show();
                break;
            case R.id.tv_znbm:

                // Same flow as the group2 picker, but it loads group1 and stores the trimmed id
                // string in useridh.
                new ChosePersonDialog(context)
                        .readData("https://oa.example/json/stamp.php?act=group1"+"&uid="+preferences.getString("uid","")).builder()
                        .setTitle("职能部门")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("选中",MyApplication.name);
                        Log.e("选中",MyApplication.user_id);
                        if (!"".equals(MyApplication.user_id)) {
                            // Only a non-empty value is trimmed, because substring(0, -1) on an
                            // empty string would throw.
                            useridh = MyApplication.user_id.substring(0, MyApplication.user_id.length() - 1);
                        }else useridh = MyApplication.user_id;
                        tvZnbm.setText(MyApplication.name);

                    }
                }).show();

                break;
            case R.id.tv_fgld:
                // Same flow again, loading group3 into useridf and the tv_fgld label.
                new ChosePersonDialog(context)
                        .readData("https://oa.example/json/stamp.php?act=group3"+"&uid="+preferences.getString("uid","")).builder()
                        .setTitle("分管领导")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("选中",MyApplication.name);
                        Log.e("选中",MyApplication.user_id);
                        if (!"".equals(MyApplication.user_id)) {
                            useridf = MyApplication.user_id.substring(0, MyApplication.user_id.length() - 1);

                        } else useridf = MyApplication.user_id;
                        tvFgld.setText(MyApplication.name);

                    }
                }).show();
                break;
            default:
                break;
        }
    }
    /**
     * Blocks outside touches. The key listener returns false and so consumes no key, which leaves
     * default key handling in place.
     */
    private void showProgressDialog(String text) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(text);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    /**
     * 取消进度Dialog
     */
    private void cancleProgressDialog() {
        // Only a dialog that exists and is showing gets cancelled; clearing the reference makes a
        // second call a no-op.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
