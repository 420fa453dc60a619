/*
 * A form screen that registers a new item, pre-filled with the user's department from the "info"
 * preferences and with today's date. Tapping the approver, stamp-type or item-category field
 * fetches that option list from the server. The list is shown as a single-choice dialog, and the
 * chosen id is stored in sprId, yjlb or sxfl. The two radio buttons set the duanxin flag. Confirm
 * checks the title and then posts every stored value with the token and uid. The screen closes
 * only when the reply's "error" is "0". Any field the user never picked is sent as an empty
 * string.
 */
package com.evrinix.zsrz.activity.swpb;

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

/*
 * 事务添加
 * */
public class ShiWuAddActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields in onCreate, so they are null until bind runs and must not be
     * touched earlier.
     */
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.et_sy)
    EditText etSy;
    @BindView(R.id.et_yydw)
    EditText etYydw;
    @BindView(R.id.et_shr)
    EditText etShr;
    @BindView(R.id.rg1)
    RadioButton rg1;
    @BindView(R.id.rg2)
    RadioButton rg2;
    @BindView(R.id.et_yzlb)
    EditText etYzlb;
    @BindView(R.id.et_sxfl)
    EditText etSxfl;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.bt_qd)
    Button btQd;
    @BindView(R.id.header_title)
    TextView headerTitle;

    /**
     * Set to this activity in initData; the asynchronous callbacks use it for toasts and dialogs.
     */
    private Context context;
    SharedPreferences preferences;
    /**
     * Server id of the approver picked in the approver dialog, sent as "userid"; it stays empty if
     * the user never opens the dialog.
     */
    private String sprId = "";
    /**
     * Id of the chosen stamp type, sent as "type"; the text field only shows the name.
     */
    private String yjlb = "";
    /**
     * Id of the chosen item category, sent as "item".
     */
    private String sxfl = "";
    /**
     * Flag sent as "dxcont". It starts at "0", so a form submitted without touching either radio
     * button sends "0".
     */
    private String duanxin = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiwu_add);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        // Must run after bind, because it writes into the bound views.
        initData();
    }

    private void initData() {
        context = this;
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        headerTitle.setText("事务登记");
        headerRight.setVisibility(View.INVISIBLE);
        // If no department is stored, the field shows an empty string.
        etYydw.setText(preferences.getString("depart", ""));
        // Making the field non-focusable keeps the keyboard from opening, so the stored department
        // is what gets shown.
        etYydw.setFocusable(false);
        etTime.setText(DateUtils.getDateYMD());
    }

    /**
     * Only the title is required, and it is compared with "" exactly, so a whitespace-only title
     * passes. Every other field may be empty.
     */
    private boolean checkInput() {
        if (etSy.getText().toString().equals("")) {
            Toast.makeText(context, "请输入事由！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * One handler serves all listed views and branches on the clicked view's id.
     */
    @OnClick({R.id.header_back, R.id.bt_qd, R.id.et_shr, R.id.et_time, R.id.et_yzlb, R.id.et_sxfl, R.id.rg1, R.id.rg2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_qd://点击确定
                if (!checkInput()) {
                    return;
                }
                // The submit request is asynchronous, and the form values are read at the moment
                // Confirm is tapped. A later pick made before the reply arrives is not included.
                OkHttpUtils.post()
                        .url("https://server.example/rzapp.xtbg.php?act=issue_dengji")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("uid", ""))
                        .addParams("time", etTime.getText().toString())
                        .addParams("title", etSy.getText().toString())
                        .addParams("type", yjlb)
                        .addParams("item", sxfl)
                        .addParams("dxcont", duanxin)
                        .addParams("userid", sprId)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("返回------>", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // "0" is the only success code. Any other value shows the server's
                            // "message". A reply missing either key throws and falls through to
                            // the data-error toast.
                            if ("0".equals(jsonObject.getString("error"))) {
                                Toast.makeText(context, "添加成功！", Toast.LENGTH_SHORT).show();
                                // Closing the screen returns the user to whatever launched it; no
                                // result is set.
                                finish();
                            } else {
                                Toast.makeText(context, "添加失败！" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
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
            case R.id.header_right://跳转请假列表

                startActivity(new Intent(context, QingjiaListActivity.class));
                break;
            case R.id.et_shr://审批人
                // The approver list is fetched on every tap, with no caching, so each opening
                // reflects the server's current list.
                OkHttpUtils.post()
                        .url("https://server.example/rzapp.xtbg.php?act=issue_spry")
                        .addParams("token", MyApplication.getToken())
                        .addParams("uid", preferences.getString("uid", ""))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            QjSpr qjshenpiren = new Gson().fromJson(response, QjSpr.class);

                            final List<String> idList = new ArrayList<String>();
                            final List<String> nameList = new ArrayList<String>();
                            // The id list and the name list are filled in the same order, so the
                            // dialog index "which" picks matching entries from both arrays.
                            for (int i = 0; i < qjshenpiren.getData().getUser().size(); i++) {
                                // Appending "" turns the id into a string whatever its type in the
                                // bean.
                                idList.add(qjshenpiren.getData().getUser().get(i).getId() + "");
                                nameList.add(qjshenpiren.getData().getUser().get(i).getRealname());
                            }
                            final String[] arrayID = idList.toArray(new String[idList.size()]);
                            final String[] arrayName = nameList.toArray(new String[nameList.size()]);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("请选择审批人");
                            builder.setItems(arrayName, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    etShr.setText(arrayName[which]);
                                    // Only this id is submitted; the text set above is for
                                    // display.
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
            case R.id.et_time:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added. Month and day are
                        // padded to two digits: month index 2 and day 5 become "-03-05" after the
                        // year.
                        String time = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        Log.e("选定时间：", time);
                        etTime.setText(time);
                    }
                }, DateUtils.getDateYear(), DateUtils.getDateMonth() - 1, DateUtils.getDateDay()).show();
                break;
            case R.id.et_yzlb://印鉴类别
                // Fetched with a plain GET and no token. On a parse failure the trace is printed
                // but no toast is shown, unlike the approver branch.
                OkHttpUtils.get()
                        .url("https://server.example/rzapp.xtbg.php?act=stamp_type")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            YjType yz = new Gson().fromJson(response, YjType.class);
                            final List<String> idList = new ArrayList<String>();
                            final List<String> nameList = new ArrayList<String>();
                            // Same parallel-list pattern as the approver list: positions in idList
                            // and nameList line up, so a dialog index maps to both.
                            for (int i = 0; i < yz.getData().size(); i++) {
                                idList.add(yz.getData().get(i).getId() + "");
                                nameList.add(yz.getData().get(i).getName());
                            }
                            final String[] arrayID = idList.toArray(new String[idList.size()]);
                            final String[] arrayName = nameList.toArray(new String[nameList.size()]);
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
            case R.id.et_sxfl:
                OkHttpUtils.get()
                        .url("https://server.example/rzapp.xtbg.php?act=stamp_item")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            // The category list has the same shape as the stamp-type list and
                            // reuses the YjType bean.
                            YjType sx = new Gson().fromJson(response, YjType.class);
                            final List<String> idList = new ArrayList<String>();
                            final List<String> nameList = new ArrayList<String>();
                            for (int i = 0; i < sx.getData().size(); i++) {
                                idList.add(sx.getData().get(i).getId() + "");
                                nameList.add(sx.getData().get(i).getName());
                            }
                            final String[] arrayID = idList.toArray(new String[idList.size()]);
                            final String[] arrayName = nameList.toArray(new String[nameList.size()]);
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
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.rg1:
                // The flag follows the last radio button clicked; the buttons' checked state is
                // never read.
                duanxin = "1";
                break;
            case R.id.rg2:
                duanxin = "0";
                break;
        }
    }
}
