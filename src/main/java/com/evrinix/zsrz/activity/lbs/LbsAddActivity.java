/*
 * Shows a booking form prefilled from the "info" preferences, lets the user pick a date and one of
 * three time slots, and posts the request to the luboshi_add endpoint. Every click reaches
 * onViewClicked through the ButterKnife binding made in onCreate. Radio taps only update timeSlot,
 * which sendData reads when it builds the request, and submit runs checkInput first. The server
 * reply decides whether the screen closes or stays open with an error toast.
 */
package com.evrinix.zsrz.activity.lbs;

import android.app.DatePickerDialog;
import android.content.Context;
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

import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.utils.DateUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class LbsAddActivity extends BaseActivity {

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    String url = "";
    @BindView(R.id.et_sqr)
    EditText etSqr;
    @BindView(R.id.et_bm)
    EditText etBm;
    @BindView(R.id.et_lxfs)
    EditText etLxfs;
    @BindView(R.id.et_sj)
    EditText etSj;
    @BindView(R.id.rg1)
    RadioButton rg1;
    @BindView(R.id.rg2)
    RadioButton rg2;
    @BindView(R.id.rg3)
    RadioButton rg3;
    @BindView(R.id.et_nr)
    EditText etNr;
    @BindView(R.id.bt_qd)
    Button btQd;

    private Context context;
    SharedPreferences preferences;
    /**
     * Sent as the date_ parameter; because it starts at "1", a submit without any radio tap still
     * sends the first slot.
     */
    String timeSlot="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lbs_add);
        // Must come before initData, which writes into the bound views.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        context = this;
        // Missing keys give empty strings, so the fields may start blank; the same file also
        // supplies the uid that sendData sends.
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("录播室预约");
        etSqr.setText(preferences.getString("name", ""));
        etBm.setText(preferences.getString("depart", ""));
        etLxfs.setText(preferences.getString("mobile", ""));
    }


    @OnClick({R.id.header_back, R.id.et_sj, R.id.rg1, R.id.rg2, R.id.rg3, R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.et_sj:
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months count from zero, so one is added; values below 10 get
                        // a leading zero, so month index 8 and day 7 become "09" and "07", which
                        // keeps month and day at two digits in the text later sent as sqdate.
                        String date_sel = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        Log.e("选定时间：", date_sel);
                        etSj.setText(date_sel);
                    }
                };
                //参数依次为：上下文、监听对象、年、月、天
                DatePickerDialog dialog = new DatePickerDialog(this, listener, DateUtils.getDateYear(), DateUtils.getDateMonth()-1, DateUtils.getDateDay());
                dialog.show();
                break;
            // A radio tap only records the slot; nothing is sent until submit.
            case R.id.rg1:
                timeSlot="1";
                break;
            case R.id.rg2:
                timeSlot="2";
                break;
            case R.id.rg3:
                timeSlot="3";
                break;
            case R.id.bt_qd:
                // the activity is closed by the response handler once the request succeeds
                if(checkInput()){
                    sendData();
                }
                break;
        }
    }

    /**
     * Checks etSqr, etLxfs and etSj in that order and toasts only for the first empty one; text
     * made only of spaces counts as filled.
     */
    private boolean checkInput() {
        if(etSqr.getText().toString().equals("")){
            Toast.makeText(context, "请输入申请人！", Toast.LENGTH_SHORT).show();
            return false;
        }else if(etLxfs.getText().toString().equals("")){
            Toast.makeText(context, "请输入联系方式！", Toast.LENGTH_SHORT).show();
            return false;
        }else if(etSj.getText().toString().equals("")){
            Toast.makeText(context, "请选择时间！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void sendData() {
        // The call is asynchronous: sendData returns at once, and the outcome arrives in the
        // callback below.
        OkHttpUtils.post().url("https://api.example/rzapp.mh.php?act=luboshi_add")
                .addParams("token", MyApplication.getToken())
                .addParams("uid",preferences.getString("id",""))
                .addParams("tel",etLxfs.getText().toString())
                .addParams("sqdate",etSj.getText().toString())
                .addParams("date_",timeSlot)
                .addParams("remark",etNr.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The form keeps its input, so the user can submit again.
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("返回------>", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Success only when "error" is the string "0"; for any other value the
                            // server's "message" is appended to the failure toast.
                            if ("0".equals(jsonObject.getString("error"))) {
                                Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(context, "添加失败！" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Unparseable JSON or a missing key is only printed, so the user sees
                            // no toast and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });

    }


}
