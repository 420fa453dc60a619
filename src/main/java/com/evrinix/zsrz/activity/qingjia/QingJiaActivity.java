/*
 * Collects a leave request: the requester name comes from shared preferences, start and end times
 * from a date-time dialog, and the approver from a list fetched from the server. onViewClicked
 * dispatches every bound click by view id; choosing an approver stores its id in sprId, the radio
 * buttons set duanxin, and the confirm button runs checkInput before posting all fields to the
 * leave_add action. A reply whose error field is "0" closes the screen, and any other reply shows
 * the server message. initData must run before any click because it sets context and preferences,
 * which the handlers use.
 */
package com.evrinix.zsrz.activity.qingjia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.evrinix.zsrz.bean.QjSpr;
import com.evrinix.zsrz.dialog.DateTime_Dialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class QingJiaActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.et_qjr)
    EditText etQjr;
    @BindView(R.id.et_nr)
    EditText etNr;
    @BindView(R.id.rg1)
    RadioButton rg1;
    @BindView(R.id.rg2)
    RadioButton rg2;
    @BindView(R.id.et_kssj)
    EditText etKssj;
    @BindView(R.id.et_jssj)
    EditText etJssj;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.et_hour)
    EditText etHour;
    @BindView(R.id.et_shr)
    EditText etShr;
    @BindView(R.id.bt_qd)
    Button btQd;

    private Context context;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qingjia_add);
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        // context and preferences are set here, before any click, because every network handler
        // reads them.
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("我要请假");
        headerRight.setText("请假列表");
        // The list link is hidden with INVISIBLE, so it keeps its space in the header.
        headerRight.setVisibility(View.INVISIBLE);
        etQjr.setText(preferences.getString("name", ""));
        // The requester name is read-only, filled from the stored "name" value, or empty if none
        // is stored.
        etQjr.setFocusable(false);
    }


    /**
     * Sent as the duanxin parameter; it starts at "0" and changes only on the rg1 and rg2 clicks,
     * to "1" and "0" respectively.
     */
    private String duanxin = "0";

    @OnClick({R.id.header_back, R.id.header_right, R.id.et_kssj, R.id.et_jssj, R.id.rg1, R.id.rg2, R.id.et_shr, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.header_right:
                startActivity(new Intent(context, QingjiaListActivity.class));
                break;
            case R.id.et_kssj:
                // A fresh Calendar set to now seeds the dialog on each tap; the listener
                // overwrites its fields with the picked values.
                final Calendar c = Calendar.getInstance();
                DateTime_Dialog dateTime_dialog = new DateTime_Dialog(context, c);
                dateTime_dialog.setOnDateTimeSetListener(new DateTime_Dialog.OnDateTimeSetListener() {
                    @Override
                    public void onDateTimeSet(DatePicker dp, TimePicker tp, int year, int month, int day, int hour, int minute) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        // The pattern gives zero-padded year-month-day followed by a 24-hour
                        // hour:minute, and that text is sent unchanged as start; seconds from the
                        // current time are kept in the Calendar but not shown.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        etKssj.setText(sdf.format(c.getTime()));
                    }
                });
                break;
            case R.id.et_jssj:
                // Same flow as the start time, with its own Calendar so the two choices share no
                // state.
                final Calendar c1 = Calendar.getInstance();
                DateTime_Dialog dateTime_dialog1= new DateTime_Dialog(context, c1);
                dateTime_dialog1.setOnDateTimeSetListener(new DateTime_Dialog.OnDateTimeSetListener() {
                    @Override
                    public void onDateTimeSet(DatePicker dp, TimePicker tp, int year, int month, int day, int hour, int minute) {
                        c1.set(Calendar.YEAR, year);
                        c1.set(Calendar.MONTH, month);
                        c1.set(Calendar.DAY_OF_MONTH, day);
                        c1.set(Calendar.HOUR_OF_DAY, hour);
                        c1.set(Calendar.MINUTE, minute);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        etJssj.setText(sdf.format(c1.getTime()));
                    }
                });

                break;
            case R.id.rg1:
                duanxin = "1";
                break;
            case R.id.rg2:
                duanxin = "0";
                break;
            case R.id.et_shr:
                // Fetches approvers with the token and uid each time the field is tapped, then
                // shows them as a pick list.
                OkHttpUtils
                        .post()
                        .url("https://office.example/app.php?act=leave_people")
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
                                    QjSpr spr = new Gson().fromJson(response, QjSpr.class);
                                    final List<String> idList = new ArrayList<>();
                                    final List<String> nameList = new ArrayList<>();
                                    // Builds two parallel lists, so index i in arrayName and
                                    // arrayID refers to the same user; each id is turned into text
                                    // by concatenation.
                                    for (int i = 0; i < spr.getData().getUser().size(); i++) {
                                        idList.add(spr.getData().getUser().get(i).getId() + "");
                                        nameList.add(spr.getData().getUser().get(i).getRealname());
                                    }
                                    final String[] arrayID = idList.toArray(new String[idList.size()]);
                                    final String[] arrayName = nameList.toArray(new String[nameList.size()]);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("请选择审批人");
                                    // which is the tapped row, e.g. tapping the second name gives
                                    // which 1 and sets sprId to arrayID[1].
                                    builder.setItems(arrayName, new DialogInterface.OnClickListener() {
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
            case R.id.bt_qd:
                // Validation returns before any request, so nothing is sent while a required field
                // is empty.
                if (!checkInput()) {
                    return;
                }
                // Posts the requester field, content, both time strings, duanxin and the chosen
                // approver id as form parameters, together with the token and uid.
                OkHttpUtils
                        .post()
                        .url("https://office.example/app.php?act=leave_add")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("uid", ""))
                        .addParams("user", etQjr.getText().toString())
                        .addParams("title", etNr.getText().toString())
                        .addParams("start", etKssj.getText().toString())
                        .addParams("end", etJssj.getText().toString())
                        .addParams("duanxin", duanxin)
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
                                    // Only an error value of "0" counts as success; any other
                                    // value shows the message field, and a missing key throws into
                                    // the catch below.
                                    if ("0".equals(object.getString("error"))) {
                                        Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else
                                        Toast.makeText(context, "添加失败！" + object.getString("message"), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;

        }
    }

    /**
     * Approver id chosen in the pick list; it stays empty until a choice is made, and checkInput
     * rejects it while empty.
     */
    private String sprId = "";

    /**
     * Checks content, start time, end time and approver in that order and shows a toast only for
     * the first empty one; e.g. with no content and no start time, only the content prompt
     * appears. The requester name is not checked.
     */
    private boolean checkInput() {
        if (etNr.getText().toString().equals("")) {
            Toast.makeText(context, "请输入请假内容！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etKssj.getText().toString().equals("")) {
            Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etJssj.getText().toString().equals("")) {
            Toast.makeText(context, "请选择结束时间！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (sprId.equals("")) {
            Toast.makeText(context, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
        
    }
}
