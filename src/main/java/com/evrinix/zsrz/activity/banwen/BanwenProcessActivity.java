/*
 * Screen where the user submits an approval step for one banwen item, named by the "id" intent
 * extra. Intent extras supply the item, the current tag, the default toTag, the select flag and
 * the preselected user ids; radio buttons then change toTag and the SMS flag. Tapping tv_jsr posts
 * to the "shenhe" action for the current toTag, fills ArrayID and ArrayName from the matching
 * group in the reply, and opens a multi-choice dialog whose confirmed picks become userID and
 * tv_jsr's text. bt_qd runs checkInput, then posts everything to "shenpido"; an "ok" reply returns
 * result code 4 and closes the screen.
 */
package com.evrinix.zsrz.activity.banwen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class BanwenProcessActivity extends BaseActivity {
    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.lin_csks)
    LinearLayout linCsks;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.rbz1)
    RadioButton rbz1;
    @BindView(R.id.rbz2)
    RadioButton rbz2;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ll_select_group)
    LinearLayout llSelectGroup;
    @BindView(R.id.ll_focus_group)
    LinearLayout llFocusGroup;

    private Context context;
    private SharedPreferences preferences;
    private String id;
    /**
     * Sent as the "tag" parameter; it starts from the "Tag" extra and is replaced by ret_tag each
     * time getData gets a reply.
     */
    private String tag = "";
    /**
     * Target step sent as "totag" and used to choose the recipient group; rb1 to rb4 set it to
     * "3", "4", "6" or "9", and initView first overwrites it with the "toTag" extra.
     */
    private String toTag = "3";
    private String tagName = "";
    /**
     * ArrayName and ArrayID are parallel: index i in both refers to the same user. getData fills
     * them and the dialog reads them.
     */
    private String[] ArrayName;
    private String[] ArrayID;
    /**
     * Sent as "duanxin"; rbz1 sets "0" and rbz2 sets "1".
     */
    private String state = "0";
    /**
     * "0" hides the approval section in initView and skips the recipient check in checkInput.
     */
    private String select = "0";
    /**
     * "|"-joined recipient ids; it starts from the "userId" extra and is replaced only when the
     * dialog is confirmed.
     */
    private String userID = "";
    /**
     * Ticked choices from the open dialog, kept in tick order; both lists are cleared each time a
     * dialog is built.
     */
    private List<String> chooseID = new ArrayList<>();
    private List<String> chooseNAME = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banwen_process);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        context = this;
        // The "uid" stored in these "info" preferences goes into both request URLs.
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        // tagName, select and tag are dereferenced just below, so the caller must supply these
        // extras.
        id = getIntent().getStringExtra("id");
        tagName = getIntent().getStringExtra("tagName");
        tag = getIntent().getStringExtra("Tag");
        toTag = getIntent().getStringExtra("toTag");
        select = getIntent().getStringExtra("select");
        userID = getIntent().getStringExtra("userId");
        headerTitle.setText("办文审批");
        // Example: tagName "拟办" or select "0" hides both linSp and llSelectGroup; otherwise linSp
        // stays visible and the group depends on the next check.
        if (tagName.equals("拟办") || select.equals("0")) {
            linSp.setVisibility(View.GONE);
            llSelectGroup.setVisibility(View.GONE);
        }
        // The select group stays visible only when tag is "1", whatever the check above decided.
        if (!tag.equals("1")) {
            llSelectGroup.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.header_back, R.id.bt_qd, R.id.tv_jsr, R.id.tv_ks, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4,
            R.id.et_sh, R.id.rbz1, R.id.rbz2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.tv_jsr:
                // Recipients are fetched for the toTag current at tap time, so a radio choice made
                // first decides which people are listed.
                getData(toTag);
                break;
            case R.id.bt_qd:
                if (checkInput()) {
                    KLog.e("--------->", userID);
                    // uid and id travel in the query string and the rest as form fields; userID
                    // still holds the intent value if no dialog was confirmed.
                    OkHttpUtils.post()
                            .url("https://oa.example//json/ejbw.php?act=shenpido&do=do&uid=" + preferences.getString("uid", "") + "&id=" + id)
                            .addParams("tag", tag + "")
                            .addParams("totag", toTag)
                            .addParams("content", etSh.getText().toString())
                            .addParams("userid", userID)
                            .addParams("duanxin", state)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String json, int id) {
                            try {
                                KLog.json("登录返回------>", json);
                                Tag result = new Gson().fromJson(json, Tag.class);
                                // Result code 4 with the "完成" extra tells the caller the step is
                                // complete; any other state shows the server's message.
                                if (result.getState().equals("ok")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("完成", "");
                                    setResult(4, intent);
                                    finish();
                                } else {
                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
            // rb1 to rb3 show linSp; rb4 (toTag "9") hides it, and checkInput then needs no
            // recipient.
            case R.id.rb1:
                toTag = "3";
                linSp.setVisibility(View.VISIBLE);
                break;
            case R.id.rb2:
                toTag = "4";
                linSp.setVisibility(View.VISIBLE);
                break;
            case R.id.rb3:
                toTag = "6";
                linSp.setVisibility(View.VISIBLE);
                break;
            case R.id.rb4:
                toTag = "9";
                linSp.setVisibility(View.GONE);
                break;
            case R.id.rbz1:
                state = "0";
                break;
            case R.id.rbz2:
                state = "1";
                break;
        }
    }

    private boolean checkInput() {
        // Example: empty tv_jsr, toTag "3", tagName other than "拟办" and select "1" gives the toast
        // and false; toTag "9", tagName "拟办" or select "0" each skip the check.
        if (tvJsr.getText().toString().equals("") && !toTag.equals("9") && !tagName.equals("拟办") && !select.equals("0")) {
            Toast.makeText(context, "请选择接收人！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 获取接收人
     */
    private void getData(final String totag) {
        // The item id, uid and target step go in the URL, and the app token is added as a form
        // field.
        OkHttpUtils.post()
                .url("https://oa.example//json/ejbw.php?act=shenhe&id=" + id + "&uid=" + preferences.getString("uid", "") + "&totag=" + totag)
                .addParams("token", MyApplication.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json, int id) {
                try {
                    KLog.json("------>", json);
                    BanWenBean bean = new Gson().fromJson(json, BanWenBean.class);
                    // tag is updated before the lists are built, so the next submit sends the
                    // server's ret_tag.
                    tag = bean.getRet_tag();
                    // "3" reads lingdao, "4" or "5" reads keshi, and "6" reads benkeshi, each from
                    // the first group entry only; any other totag leaves both arrays as they were.
                    if (totag.equals("3")) {
                        List<String> IDlist = new ArrayList<>();
                        List<String> NAMElist = new ArrayList<>();
                        for (int i = 0; i < bean.getLingdao().get(0).getUinfo().size(); i++) {
                            IDlist.add(bean.getLingdao().get(0).getUinfo().get(i).getId());
                            NAMElist.add(bean.getLingdao().get(0).getUinfo().get(i).getRealname());
                        }
                        // Both arrays come from the same loop, so their indices line up for the
                        // dialog.
                        ArrayID = IDlist.toArray(new String[IDlist.size()]);
                        ArrayName = NAMElist.toArray(new String[NAMElist.size()]);
                    } else if (totag.equals("4") || totag.equals("5")) {
                        List<String> IDlist = new ArrayList<>();
                        List<String> NAMElist = new ArrayList<>();
                        for (int i = 0; i < bean.getKeshi().get(0).getUinfo().size(); i++) {
                            IDlist.add(bean.getKeshi().get(0).getUinfo().get(i).getId());
                            NAMElist.add(bean.getKeshi().get(0).getUinfo().get(i).getRealname());
                        }
                        ArrayID = IDlist.toArray(new String[IDlist.size()]);
                        ArrayName = NAMElist.toArray(new String[NAMElist.size()]);
                    } else if (totag.equals("6")) {
                        List<String> IDlist = new ArrayList<>();
                        List<String> NAMElist = new ArrayList<>();
                        for (int i = 0; i < bean.getBenkeshi().get(0).getUinfo().size(); i++) {
                            IDlist.add(bean.getBenkeshi().get(0).getUinfo().get(i).getId());
                            NAMElist.add(bean.getBenkeshi().get(0).getUinfo().get(i).getRealname());
                        }
                        ArrayID = IDlist.toArray(new String[IDlist.size()]);
                        ArrayName = NAMElist.toArray(new String[NAMElist.size()]);
                    }
                    // The dialog opens only after the arrays are set; a missing group or an empty
                    // group list throws and shows "数据错误！" instead.
                    initAlerDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 选择接收人
     */
    private void initAlerDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择接收人");
        // Clearing here matches the dialog, which starts with every item unchecked because null is
        // passed as the checked array.
        chooseID.clear();
        chooseNAME.clear();
        builder.setMultiChoiceItems(ArrayName, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Unchecking removes by value, so the first equal name and id are dropped from the
                // lists.
                if (isChecked) {
                    chooseNAME.add(ArrayName[which]);
                    chooseID.add(ArrayID[which]);
                } else {
                    chooseNAME.remove(ArrayName[which]);
                    chooseID.remove(ArrayID[which]);
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Example: ticking users with ids "1" and "2" in that order gives userID "1|2" and
                // their names joined the same way; confirming with nothing ticked sets both to
                // empty strings.
                String names = TextUtils.join("|", chooseNAME);
                userID = TextUtils.join("|", chooseID);
                tvJsr.setText(names);
            }
        });
        // Cancel leaves userID and tv_jsr unchanged, although the choice lists were already
        // cleared when this dialog was built.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
