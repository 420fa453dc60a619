/*
 * Collects a stamp application on one form and posts it to the server. initData fills in today's
 * date and the department from the "info" preferences. Tapping the category, item or approver
 * field fetches a list from the server and opens a pick dialog; the pick writes the display name
 * into the field and the chosen id into a field of this class. The confirm button validates three
 * text fields, then sends the visible texts and those stored ids in one POST, and closes the
 * screen when the reply's "error" equals "0".
 */
package com.evrinix.zsrz.activity.yjsy;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.evrinix.zsrz.activity.qingjia.QingjiaListActivity;
import com.evrinix.zsrz.bean.QjSpr;
import com.evrinix.zsrz.bean.YjType;
import com.evrinix.zsrz.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class YinJianAddActivity extends BaseActivity {

    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.et_yydw)
    EditText etYydw;
    @BindView(R.id.et_yzlb)
    EditText etYzlb;
    @BindView(R.id.et_sy)
    EditText etSy;
    @BindView(R.id.et_sxfl)
    EditText etSxfl;
    @BindView(R.id.rg1)
    RadioButton rg1;
    @BindView(R.id.rg2)
    RadioButton rg2;
    @BindView(R.id.et_shr)
    EditText etShr;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.header_title)
    TextView headerTitle;
    private Context context;
    /**
     * Opened in initData from the private "info" file and read for "depart" at start and for "uid"
     * on every request, so it must be set before any click handler runs.
     */
    SharedPreferences preferences;
    /**
     * Server id of the approver picked in the dialog, sent as "userid"; it stays "" if no approver
     * was picked, since checkInput does not look at it.
     */
    private String sprId = "";
    /**
     * Id of the chosen stamp category, sent as "type"; it is set in the same dialog click as the
     * etYzlb text, so after a pick the two always match.
     */
    private String yjlb = "";
    /**
     * Id of the chosen item category, sent as "item"; it is set in the same dialog click as the
     * etSxfl text.
     */
    private String sxfl = "";
    /**
     * Sent as "dxcont"; it starts at "0", rg1 sets it to "1" and rg2 back to "0", so it follows
     * the last radio button tapped rather than the buttons' checked state at submit time.
     */
    private String duanxin = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinjian_add);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = this;
        // Must run before the department and uid lookups below and in onViewClicked; a missing key
        // yields "".
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("印鉴申请");
        headerRight.setVisibility(View.INVISIBLE);
        etYydw.setText(preferences.getString("depart", ""));
        // Making the department field non-focusable keeps the preset value, which is sent as
        // "danwei", from being typed over.
        etYydw.setFocusable(false);
        // Today's date is the default; the date dialog replaces it with a string built in
        // onDateSet.
        etTime.setText(DateUtils.getDateYMD());
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // Checks run in the order reason, stamp category, item category; the first empty field
        // shows its own toast and stops the check, so only one message appears per tap. Texts are
        // compared to "" without trimming, so a field holding only spaces passes.
        if (etSy.getText().toString().equals("")) {
            Toast.makeText(context, "请输入事由！", Toast.LENGTH_SHORT).show();

            return false;
        }
        if (etYzlb.getText().toString().equals("")) {
            Toast.makeText(context, "请选择印鉴类别！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etSxfl.getText().toString().equals("")) {
            Toast.makeText(context, "请选择事项分类", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * One handler serves every view id listed in this annotation; each case either closes the
     * screen, opens a picker, sets the flag or submits.
     */
    @OnClick({R.id.header_back, R.id.et_shr, R.id.et_sxfl, R.id.et_time, R.id.et_yzlb, R.id.rg1, R.id.rg2, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                startActivity(new Intent(context, QingjiaListActivity.class));
                break;
            case R.id.bt_qd:
                // Submission stops here on a failed check, so the request below goes out only
                // after all three fields have text.
                if (!checkInput()) return;

                // Every parameter is read at tap time, so the stored ids and the radio flag
                // reflect the latest picks; the request runs asynchronously and its callbacks
                // update the UI.
                OkHttpUtils.post()
                        .url("https://oa.example/rzapp.xtbg.php?act=stamp_add")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("uid", ""))
                        .addParams("time", etTime.getText().toString())
                        .addParams("danwei", etYydw.getText().toString())
                        .addParams("title", etSy.getText().toString())
                        .addParams("type", yjlb)
                        .addParams("item", sxfl)
                        .addParams("dxcont", duanxin)
                        .addParams("userid", sprId)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("返回------>", response);
                                    JSONObject object = new JSONObject(response);
                                    // Success depends only on "error" being the string "0"; any
                                    // other value shows the server's "message", and a reply
                                    // missing either key throws into the catch below, which shows
                                    // the data-error toast.
                                    if ("0".equals(object.getString("error"))) {
                                        Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(context, "添加失败！" + object.getString("message"), Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                break;
            case R.id.et_shr:
                // The approver list is fetched again on every tap of the field, with token and
                // uid, so each tap sends a new request and may open a new dialog.
                OkHttpUtils.post()
                        .url("https://oa.example/rzapp.xtbg.php?act=stamp_spry")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("uid", ""))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("登录返回------>", response);

                                    // Gson maps the reply to QjSpr; a missing data or user node
                                    // causes a NullPointerException in the loop, which the catch
                                    // below turns into a toast.
                                    QjSpr spr = new Gson().fromJson(response, QjSpr.class);
                                    List<String> idList = new ArrayList<>();
                                    List<String> nameList = new ArrayList<>();

                                    // Ids and real names go into two lists in the same order, so
                                    // index i in one matches index i in the other; concatenating
                                    // with "" turns each id into a string.
                                    for (int i = 0; i < spr.getData().getUser().size(); i++) {
                                        idList.add(spr.getData().getUser().get(i).getId() + "");
                                        nameList.add(spr.getData().getUser().get(i).getRealname());
                                    }
                                    String[] arrayID = idList.toArray(new String[idList.size()]);
                                    String[] arrayName = nameList.toArray(new String[nameList.size()]);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("请选择审批人");
                                    // The dialog's "which" indexes both arrays, so the name shown
                                    // in the field and the id stored in sprId come from the same
                                    // entry. An empty user list still opens a titled dialog with
                                    // no items.
                                    builder.setItems(arrayName, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            etShr.setText(arrayName[which]);
                                            sprId = arrayID[which];
                                        }
                                    });
                                    builder.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.et_sxfl:
                // Item categories come from a GET without token or uid; the dialog flow matches
                // the approver case but fills etSxfl and sxfl.
                OkHttpUtils.get()
                        .url("https://oa.example/rzapp.xtbg.php?act=stamp_item")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("登录返回------>", response);
                                    // YjType is used here and for stamp categories below; its data
                                    // list holds id and name pairs.
                                    YjType type = new Gson().fromJson(response, YjType.class);
                                    List<String> idList = new ArrayList<>();
                                    List<String> nameList = new ArrayList<>();
                                    for (int i = 0; i < type.getData().size(); i++) {
                                        idList.add(type.getData().get(i).getId() + "");
                                        nameList.add(type.getData().get(i).getName());
                                    }
                                    String[] arrayID = idList.toArray(new String[idList.size()]);
                                    String[] arrayName = nameList.toArray(new String[nameList.size()]);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("请选择事项分类");
                                    builder.setItems(arrayName, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            etSxfl.setText(arrayName[which]);
                                            sxfl = arrayID[which];
                                        }
                                    });
                                    builder.show();
                                } catch (Exception e) {
                                    // A parse failure here only prints the stack trace; no toast
                                    // is shown.
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            // Opens a date dialog that starts at today's date.
            case R.id.et_time:
                //修改时间
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Android passes a zero-based month, so one is added, and a month
                                // or day below ten gets a leading zero. Example: monthOfYear 2 and
                                // dayOfMonth 7 give "-03-07" after the year.
                                String time = year + "-" + (monthOfYear + 1 < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                Log.e("选定时间：", time);
                                etTime.setText(time);
                            }
                        },
                        DateUtils.getDateYear(), DateUtils.getDateMonth() - 1, DateUtils.getDateDay());
                // The chosen string overwrites etTime, which the submit request sends as "time".
                datePickerDialog.show();
                break;
            case R.id.et_yzlb:
                // Stamp categories follow the same flow as the item case but fill etYzlb and yjlb.
                OkHttpUtils.get()
                        .url("https://oa.example/rzapp.xtbg.php?act=stamp_type")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    KLog.json("登录返回------>", response);
                                    // A reply without a data list throws inside the loop, and the
                                    // catch only prints the stack trace.
                                    YjType type = new Gson().fromJson(response, YjType.class);

                                    List<String> idList = new ArrayList<>();
                                    List<String> nameList = new ArrayList<>();
                                    for (int i = 0; i < type.getData().size(); i++) {
                                        idList.add(type.getData().get(i).getId() + "");
                                        nameList.add(type.getData().get(i).getName());
                                    }
                                    String[] arrayID = idList.toArray(new String[idList.size()]);
                                    String[] arrayName = nameList.toArray(new String[nameList.size()]);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("请选择印鉴类别");
                                    builder.setItems(arrayName, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            etYzlb.setText(arrayName[which]);
                                            yjlb = arrayID[which];
                                        }
                                    });
                                    builder.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            // These cases only set the flag; nothing in this class reads whether rg1 or rg2 is
            // checked.
            case R.id.rg1:
                duanxin = "1";
                break;
            case R.id.rg2:
                duanxin = "0";
                break;
        }
    }
}
