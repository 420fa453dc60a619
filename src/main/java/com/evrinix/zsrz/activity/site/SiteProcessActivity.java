/*
 * Shows one website submission for review and sends the reviewer's decision to the server. The
 * launching Intent supplies the item id, a numeric tag, tagName and toTag; initView reads them and
 * shapes the form, and onViewClicked turns radio taps into zhuangtai, toTag and state. Tapping the
 * receiver row calls getData, which fetches either the column list or the reviewer list and opens
 * a multi-choice or single-choice dialog that fills lanmuID or userID and the label in tvJsr. The
 * confirm button runs checkInput and then posts all of these fields; a reply whose state is "ok"
 * returns result code 4 and closes the screen.
 */
package com.evrinix.zsrz.activity.site;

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
import com.evrinix.zsrz.bean.SiteStateBean;
import com.evrinix.zsrz.bean.Tag;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类功能描述:网站处理界面
 */
public class SiteProcessActivity extends BaseActivity {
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
    @BindView(R.id.ll_select_group)
    LinearLayout llSelectGroup;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.lin_csks)
    LinearLayout linCsks;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.rbz1)
    RadioButton rbz1;
    @BindView(R.id.rbz2)
    RadioButton rbz2;
    @BindView(R.id.ll_focus_group)
    LinearLayout llFocusGroup;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bt_qd)
    Button btQd;
    private Context context;
    private String id;
    /**
     * Target step sent as totag; it starts from the Intent and becomes "9" after rb3, which also
     * makes getData load the column list instead of reviewers.
     */
    private String toTag = "";
    /**
     * Sent as status; rb1 sets "1", rb2 sets "2", and checkInput only demands a receiver while it
     * is "1".
     */
    private String zhuangtai = "1";//状态
    private int tag = 0;
    private String tagName = "";
    private SharedPreferences preferences;
    /**
     * ArrayID and ArrayName are parallel arrays rebuilt by each getData reply: index i of one
     * pairs with index i of the other, and both dialogs read them by the tapped index.
     */
    private String ArrayID[];
    private String ArrayName[];
    /**
     * Sent as duanxin; rbz1 sets "0", which is also the default, and rbz2 sets "1".
     */
    private String state = "0";
    /**
     * userID is filled by the single-choice dialog and lanmuID by the multi-choice one; both are
     * posted on every submit, and both are cleared whenever toTag changes so a pick from the other
     * list is not sent.
     */
    private String userID = "";
    private String lanmuID = "";
    /**
     * Index last tapped in the single-choice dialog; it survives between openings, so the dialog
     * reopens with that row preselected.
     */
    private int checkedItem = 0;
    /**
     * Selections built up while the multi-choice dialog is open; they are cleared each time it
     * opens.
     */
    private List<String> chooseID = new ArrayList<>();
    private List<String> chooseNAME = new ArrayList<>();
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.text_title)
    TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_process);
        // Views must be bound before initView, which writes to headerTitle, linSp, textTitle and
        // rb3.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        id = getIntent().getStringExtra("id");
        tag = getIntent().getIntExtra("tag", 0);
        tagName = getIntent().getStringExtra("tagName");
        toTag = getIntent().getStringExtra("toTag");
        headerTitle.setText("网站投稿审核");
        // linSp stays visible only when tag is 2 or tagName is "发布"; for example tag 1 with
        // tagName "复审" hides it.
        if (tag != 2 && !tagName.equals("发布")) {
            linSp.setVisibility(View.GONE);
        }
        if (tagName.equals("发布")) {
            textTitle.setText("请选择栏目");
        }
        // rb3 is shown only for tagName "复审"; it is the one control that switches toTag to "9".
        if (tagName.equals("复审")) {
            rb3.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bt_qd, R.id.header_back, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rbz1, R.id.rbz2,
            R.id.tv_jsr, R.id.tv_ks, R.id.et_sh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            // rb1 and rb2 restore toTag from the Intent; if rb3 had switched it to "9", the
            // earlier receiver or column choice came from the other list and is wiped.
            case R.id.rb1:
                zhuangtai = "1";
                if (!toTag.equals(getIntent().getStringExtra("toTag"))) {
                    tvJsr.setText("");
                    userID = "";
                    lanmuID = "";
                }
                toTag = getIntent().getStringExtra("toTag");
                if (tagName.equals("发布")) {
                    textTitle.setText("请选择栏目");
                } else {
                    textTitle.setText("请选择下一步");
                }
                break;
            case R.id.rb2:
                zhuangtai = "2";
                if (!toTag.equals(getIntent().getStringExtra("toTag"))) {
                    tvJsr.setText("");
                    userID = "";
                    lanmuID = "";
                }

                toTag = getIntent().getStringExtra("toTag");

                if (tagName.equals("发布")) {
                    textTitle.setText("请选择栏目");
                } else {
                    textTitle.setText("请选择下一步");
                }
                break;
            case R.id.rb3:
                // Moving from any other toTag to "9" clears the previous pick, since getData will
                // now offer columns rather than reviewers.
                if (!toTag.equals("9")) {
                    tvJsr.setText("");
                    userID = "";
                    lanmuID = "";
                }
                toTag = "9";
                textTitle.setText("请选择栏目");
                break;
            case R.id.rbz1:
                state = "0";
                break;
            case R.id.rbz2:
                state = "1";
                break;
            // A new request is made on every tap; no list is cached.
            case R.id.tv_jsr:
                getData();
                break;

            case R.id.bt_qd:
                // Nothing is posted until checkInput passes; id and uid travel in the query
                // string, the rest as form fields.
                if (checkInput()) {
                    KLog.e("--------->", userID);
                    OkHttpUtils.post()
                            .url("https://oa.example//json/wztg.php?act=shenpido&do=do&uid="
                                    + preferences.getString("uid", "") + "&id=" + id)
                            .addParams("token", MyApplication.getToken())
                            .addParams("status", zhuangtai)
                            .addParams("totag", toTag)
                            .addParams("content", etSh.getText().toString())
                            .addParams("userid", userID)
                            .addParams("midarr", lanmuID)
                            .addParams("duanxin", state)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            try {
                                KLog.json("登录返回------>", response);
                                Tag bean = new Gson().fromJson(response, Tag.class);
                                // Only state "ok" counts as success; result code 4 with the "完成"
                                // extra tells the caller the item was handled. Any other state
                                // shows the server's message and keeps the form open for another
                                // try.
                                if (bean.getState().equals("ok")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("完成", "");
                                    setResult(4, intent);
                                    finish();
                                } else {
                                    Toast.makeText(context, bean.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Taken together the two checks reject an empty receiver label whenever zhuangtai is "1",
     * whatever toTag holds; with zhuangtai "2" the form passes even with nothing chosen. Only the
     * tvJsr text is tested, not userID or lanmuID.
     */
    private boolean checkInput() {
        if (tvJsr.getText().toString().equals("") && toTag.equals("9") && zhuangtai.equals("1")) {
            Toast.makeText(context, "请选择接收人！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tvJsr.getText().toString().equals("") && !toTag.equals("9") && zhuangtai.equals("1")) {
            Toast.makeText(context, "请选择接收人！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 获取审核人或栏目列表
     */
    private void getData() {
        // The same request serves both lists; which part of the reply is used depends on tagName
        // and toTag at the moment the reply arrives.
        OkHttpUtils.post()
                .url("https://oa.example//json/wztg.php?act=shenhe&id=" + id + "&uid=" + preferences.getString("uid", ""))
                .addParams("token", MyApplication.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    KLog.json("------>", response);
                    SiteStateBean data = new Gson().fromJson(response, SiteStateBean.class);
                    // Columns are offered when tagName is "发布" or after rb3 set toTag to "9";
                    // every other case offers reviewers.
                    if (tagName.equals("发布") || toTag.equals("9")) {
                        // An empty list opens no dialog and leaves the earlier choice in place.
                        if (data.getLanmu().size() != 0) {
                            List<String> ids = new ArrayList<>();
                            List<String> names = new ArrayList<>();
                            for (int j = 0; j < data.getLanmu().size(); j++) {
                                ids.add(data.getLanmu().get(j).getId());
                                names.add(data.getLanmu().get(j).getM_name());
                            }
                            // Converting to arrays keeps ids and names index-aligned for the
                            // dialogs.
                            ArrayID = ids.toArray(new String[ids.size()]);
                            ArrayName = names.toArray(new String[names.size()]);
                            initMultiAlerDialog();
                        }
                    } else {
                        if (data.getShenhe().size() != 0) {
                            List<String> ids = new ArrayList<>();
                            List<String> names = new ArrayList<>();
                            for (int j = 0; j < data.getShenhe().size(); j++) {
                                ids.add(data.getShenhe().get(j).getId());
                                names.add(data.getShenhe().get(j).getRealname());
                            }
                            ArrayID = ids.toArray(new String[ids.size()]);
                            ArrayName = names.toArray(new String[names.size()]);
                            initAlerDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Nothing is pre-checked and chooseID and chooseNAME start empty, so a reopened dialog forgets
     * earlier ticks, while lanmuID keeps them until the next confirm.
     */
    private void initMultiAlerDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle("请选择栏目");
        chooseID.clear();
        chooseNAME.clear();
        alertBuilder.setMultiChoiceItems(ArrayName, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    chooseNAME.add(ArrayName[which]);
                    chooseID.add(ArrayID[which]);
                } else {
                    chooseNAME.remove(ArrayName[which]);
                    chooseID.remove(ArrayID[which]);
                }
            }
        });
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Joins in tick order with "|": ticking ids "3" then "7" gives lanmuID "3|7" and
                // the matching names in tvJsr. Confirming with nothing ticked sets both to empty
                // strings, which checkInput then rejects while zhuangtai is "1".
                String names = TextUtils.join("|", chooseNAME);
                lanmuID = TextUtils.join("|", chooseID);
                tvJsr.setText(names);
            }
        });
        // Cancel keeps the previous lanmuID and label.
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertBuilder.show();
    }

    private void initAlerDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle("请选择下一步");
        // checkedItem is carried over from earlier openings and used as the preselected row.
        alertBuilder.setSingleChoiceItems(ArrayName, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkedItem = which;
            }
        });
        alertBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming without tapping a row uses checkedItem as it stands, so the
                // preselected row, 0 on first use, is chosen.
                userID = ArrayID[checkedItem];
                tvJsr.setText(ArrayName[checkedItem]);
                dialog.dismiss();
            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertBuilder.create().show();
    }
}
