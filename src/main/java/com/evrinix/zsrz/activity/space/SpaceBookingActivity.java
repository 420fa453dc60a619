/*
 * Lets a user book a space by choosing a floor, then a site, then a classroom, and optionally an
 * area. Each list is fetched from the backend with the session token and shown as a single-choice
 * dialog. The chosen ids are kept in mFloor, mSite, mClass and mArea. Picking a level stores its
 * id and clears every level below it, so a lower choice never outlives a changed parent. The floor
 * list loads once in onCreate and site lists load when the site field is tapped. Classroom and
 * area lists are queried with the start and end times set through date-time dialogs. The booking
 * button validates the form and posts it through NetUtils.orderArea, closing the screen when the
 * reply's error field is "0".
 */
package com.evrinix.zsrz.activity.space;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.evrinix.zsrz.adapter.FloorAdapter;
import com.evrinix.zsrz.adapter.SpaceAdapter;
import com.evrinix.zsrz.bean.AreaListBean;
import com.evrinix.zsrz.bean.ClassListBean;
import com.evrinix.zsrz.bean.FloorListBean;
import com.evrinix.zsrz.bean.SiteListBean;
import com.evrinix.zsrz.bean.space.FloorBean;
import com.evrinix.zsrz.bean.space.SpaceBean;
import com.evrinix.zsrz.dialog.DateTime_Dialog;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;
import com.evrinix.zsrz.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空间预约界面
 */
public class SpaceBookingActivity extends BaseActivity {

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.btn_appointment)
    Button btnAppointment;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.edit_activity_name)
    EditText mEditActivityName;
    @BindView(R.id.edit_activity_info)
    EditText mEditActivityInfo;
    @BindView(R.id.tv_activity_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_activity_end_time)
    TextView mTvEndTime;
    @BindView(R.id.edit_mark)
    EditText mEditMark;
    @BindView(R.id.btn_area_check)
    Button btnCheck;
    @BindView(R.id.floor)
    TextView floor;
    @BindView(R.id.site)
    TextView site;
    @BindView(R.id.classs)
    TextView classs;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.ll_floor)
    LinearLayout llFloor;
    @BindView(R.id.ll_site)
    LinearLayout llSite;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.view_temp)
    View viewTemp;
    /**
     * Container for the classroom and area pickers. The area-check button makes it visible and
     * FloorClickListener hides it again.
     */
    @BindView(R.id.ll_area_content)
    LinearLayout llAreaContent;


    /**
     * The activity itself, kept so that the anonymous network and dialog callbacks can build
     * AlertDialogs and Toasts without qualifying this.
     */
    private Context context;
    private SharedPreferences preferences;
    /**
     * User id read from the "info" preferences under key "id", or an empty string if absent. It is
     * sent as the adduser field of the booking.
     */
    private String mUid;
    private FloorBean mFloorBean;
    private SpaceBean mSpaceBean;
    /**
     * Parsed floor list from initFloorData. It stays null until that response arrives, and the
     * floor click handler returns early while it is null.
     */
    private FloorListBean flbean;
    /**
     * Latest site list response. The position a user taps in the site dialog is used as an index
     * into its data list, so it must not change while the dialog is open.
     */
    private SiteListBean sibean;
    /**
     * Latest classroom list. It is replaced on every initClassData response and indexed by dialog
     * position like sibean.
     */
    private ClassListBean clBean;
    private FloorAdapter mFloorAdapter;
    private SpaceAdapter mSpaceAdapter;
    /**
     * Latest area list from initAreaData, indexed by dialog position.
     */
    private AreaListBean arBean;
    private String uid;

    /**
     * Ids of the current floor, site, classroom and area choices, where "" means nothing chosen.
     * The click handlers call equals on them and checkInput tests them for emptiness, so they are
     * only ever assigned ids or "", never null.
     */
    private String mFloor = "";
    private String mSite = "";
    private String mClass = "";
    private String mArea = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_booking);
        ButterKnife.bind(this);
        context = this;
        // Private preferences file "info" supplies the stored user id read on the next line.
        preferences = context.getSharedPreferences("info", MODE_PRIVATE);
        mUid = preferences.getString("id", "");

        title.setText("空间预约");
        headerRight.setText("我的预约");

        // The request runs asynchronously, so a floor tap made before the reply arrives is ignored
        // by the null check in the floor listener.
        initFloorData();

        floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Floor list not loaded yet
                if (flbean == null || flbean.getData() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("请选择楼层");
                // Names are added in the same order as the data list, so the index i the dialog
                // reports maps straight back to flbean.getData().get(i) for the id.
                ArrayList<String> names = new ArrayList<String>();
                for (int i = 0; i < flbean.getData().size(); i++) {
                    KLog.e("--->" + flbean.getData().get(i).getFloor());
                    names.add(flbean.getData().get(i).getFloor());
                }
                // Passing -1 opens the dialog with no item preselected. The dialog closes on the
                // first tap because the handler dismisses it.
                builder.setSingleChoiceItems(names.toArray(new String[names.size()]), -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The id, not the display name, is stored because it is the value the site
                        // request sends as its "id" parameter.
                        mFloor = flbean.getData().get(i).getId();
                        floor.setText(flbean.getData().get(i).getFloor());
                        // Clears every dependent choice. For example, after picking a site and a
                        // classroom on one floor, switching floors resets both, so the booking
                        // cannot carry a classroom id from the previous floor.
                        mSite = mClass = mArea = "";
                        site.setText("");
                        classs.setText("");
                        area.setText("");
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            }
        });

        site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The site request is keyed by the floor id, so with no floor chosen it shows a
                // prompt instead of querying.
                if (mFloor.equals("")) {
                    Toast.makeText(context, "请先选择楼层", Toast.LENGTH_LONG).show();
                } else {
                    initSiteData();
                }
            }
        });

        classs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The classroom request sends mSite as its id, so the dialog is only fetched once
                // a site is set.
                if (mSite.equals("")) {
                    Toast.makeText(context, "请先选择楼层", Toast.LENGTH_LONG).show();
                } else {
                    initClassData();
                }
            }
        });

    }


    /**
     * Fetches all floors with a GET carrying the token. On error the trace is only printed and
     * flbean stays null, which leaves floor taps inert.
     */
    private void initFloorData() {
        OkHttpUtils.get().url("https://backend.example/kshpt/backend/json/kongjian.json.php?act=floor_list")
                .addParams("token",MyApplication.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("floor_list", response);
                    flbean = GsonUtils.fromJson(response, FloorListBean.class);
                    if (flbean != null) {
                        flbean.getData();
                    }
                }
            }
        });
    }

    /**
     * Posts the chosen floor id and opens a site dialog from the reply. Each tap refetches, and
     * nothing is shown when the reply is empty or has no data list.
     */
    private void initSiteData() {
        OkHttpUtils
                .post()
                .url("https://backend.example/kshpt/backend/json/kongjian.json.php?act=dachangdi_list")
                .addParams("id", mFloor)
                .addParams("token",MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            KLog.e("Site_list", response);

                            sibean = GsonUtils.fromJson(response, SiteListBean.class);
                            if (sibean != null && sibean.getData() != null) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("请选择场地");
                                ArrayList<String> names = new ArrayList<String>();
                                for (int i = 0; i < sibean.getData().size(); i++) {
                                    KLog.e("--->" + sibean.getData().get(i).getSite_name());
                                    names.add(sibean.getData().get(i).getSite_name());
                                }

                                builder.setSingleChoiceItems(names.toArray(new String[names.size()]), -1, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        mSite = sibean.getData().get(i).getId();
                                        site.setText(sibean.getData().get(i).getSite_name());
                                        // A new site invalidates the classroom and area but keeps
                                        // the floor.
                                        mClass = mArea = "";
                                        classs.setText("");
                                        area.setText("");

                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.show();

                            }
                        }
                    }
                });
    }

    /**
     * Validates in order name, start time, end time and classroom, stopping at the first gap with
     * a short toast. Description, remark and area are optional; orderSpace falls back to the
     * classroom id when no area is chosen.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mEditActivityName.getText())) {
            ToastUtils.showShortToast("请输入活动名称");
            return false;
        }
        if (TextUtils.isEmpty(mTvStartTime.getText())) {
            ToastUtils.showShortToast("请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(mTvEndTime.getText())) {
            ToastUtils.showShortToast("请选择结束时间");
            return false;
        }
        if (TextUtils.isEmpty(mClass)) {
            ToastUtils.showShortToast("请先选择楼层和场地和教室");
            return false;
        }
        return true;
    }

    /**
     * Checks only the two times, because the classroom and area queries triggered by the
     * area-check button send them as parameters.
     */
    private boolean checkInputTime() {
        if (TextUtils.isEmpty(mTvStartTime.getText())) {
            ToastUtils.showShortToast("请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(mTvEndTime.getText())) {
            ToastUtils.showShortToast("请选择结束时间");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_activity_start_time)
    public void selectStartTime(View view) {
        // The calendar starts at the current moment and is handed to DateTime_Dialog. The picked
        // fields then overwrite year through minute, and the format below drops the leftover
        // seconds.
        final Calendar c = Calendar.getInstance();
        new DateTime_Dialog(context, c).setOnDateTimeSetListener(new DateTime_Dialog.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(DatePicker datePicker, TimePicker timePicker,
                                      int year, int month, int day, int hour, int minute) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                // The 24-hour "yyyy-MM-dd HH:mm" text shown here is sent unchanged as starttime by
                // initClassData, initAreaData and orderSpace.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                mTvStartTime.setText(format.format(c.getTime()));
            }
        });
    }

    @OnClick(R.id.tv_activity_end_time)
    public void selectEndTime(View view) {
        // Same flow as selectStartTime, writing into the end-time field that is sent as endtime.
        final Calendar c = Calendar.getInstance();
        new DateTime_Dialog(context, c).setOnDateTimeSetListener(new DateTime_Dialog.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(DatePicker datePicker, TimePicker timePicker,
                                      int year, int month, int day, int hour, int minute) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                mTvEndTime.setText(format.format(c.getTime()));
            }
        });
    }


    /**
     * Handles the header buttons, the booking button and the area-check button bound by
     * ButterKnife.
     */
    @OnClick({R.id.btn_appointment, R.id.btn_area_check, R.id.header_back,R.id.header_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                startActivity(new Intent(this, MySpaceActivity.class));
                break;
            case R.id.header_back:
                finish();
                break;
            case R.id.btn_appointment:
                if (checkInput()) {
                    // Submits only after checkInput passes. Its toast has already told the user
                    // what is missing otherwise.
                    orderSpace();
                }
                break;
            case R.id.btn_area_check:
                // Shows the area section, fetches classrooms for the current site and times, and
                // only then attaches the area field's listener. Every press registers a new
                // listener, replacing the previous one.
                if (checkInputTime()) {
                    llAreaContent.setVisibility(View.VISIBLE);
                    initClassData();
                    area.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The area list is keyed by classroom id, so a classroom must be
                            // picked first.
                            if (mClass.equals("")) {
                                Toast.makeText(context, "请先选择楼层和场地和教室", Toast.LENGTH_LONG).show();
                            } else {
                                initAreaData();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the site id with the start and end texts exactly as displayed, and opens a classroom
     * dialog from the reply. Both site taps and the area-check button call it.
     */
    private void initClassData() {
        OkHttpUtils
                .post()
                .url("https://backend.example/kshpt/backend/json/kongjian.json.php?act=jiaoshi_list")
                .addParams("id", mSite)
                .addParams("starttime", mTvStartTime.getText().toString())
                .addParams("endtime", mTvEndTime.getText().toString())
                .addParams("token",MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            KLog.e("Class_list", response);

                            clBean = GsonUtils.fromJson(response, ClassListBean.class);
                            if (clBean != null && clBean.getData() != null) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("请选择教室");
                                ArrayList<String> names = new ArrayList<String>();
                                for (int i = 0; i < clBean.getData().size(); i++) {
                                    KLog.e("--->" + clBean.getData().get(i).getSite_name());
                                    names.add(clBean.getData().get(i).getSite_name());
                                }

                                builder.setSingleChoiceItems(names.toArray(new String[names.size()]), -1, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        mClass = clBean.getData().get(i).getId();
                                        classs.setText(clBean.getData().get(i).getSite_name());
                                        // A new classroom clears only the area below it.
                                        mArea = "";
                                        area.setText("");

                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.show();

                            }
                        }
                    }
                });
    }

    /**
     * Posts the chosen classroom id and both time texts, then lets the user pick an area.
     * Selecting one stores its id for orderSpace.
     */
    private void initAreaData() {
        OkHttpUtils
                .post()
                .url("https://backend.example/kshpt/backend/json/kongjian.json.php?act=quyu_list")
                .addParams("id", mClass)
                .addParams("starttime", mTvStartTime.getText().toString())
                .addParams("endtime", mTvEndTime.getText().toString())
                .addParams("token",MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            KLog.e("Area_list", response);

                            arBean = GsonUtils.fromJson(response, AreaListBean.class);
                            if (arBean != null && arBean.getData() != null) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("请选择区域");
                                ArrayList<String> names = new ArrayList<String>();
                                for (int i = 0; i < arBean.getData().size(); i++) {
                                    KLog.e("--->" + arBean.getData().get(i).getSite_name());
                                    names.add(arBean.getData().get(i).getSite_name());
                                }

                                builder.setSingleChoiceItems(names.toArray(new String[names.size()]), -1, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        mArea = arBean.getData().get(i).getId();
                                        area.setText(arBean.getData().get(i).getSite_name());

                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.show();

                            }
                        }
                    }
                });
    }

    /**
     * Builds the booking form. Description ("info") and remark ("beizhu") are added only when
     * non-empty.
     */
    private void orderSpace() {
        Map<String, String> map = new HashMap<>();
        map.put("token",MyApplication.getToken());
        map.put("name", mEditActivityName.getText().toString());
        if(!TextUtils.isEmpty(mEditActivityInfo.getText()))
            map.put("info", mEditActivityInfo.getText().toString());
        map.put("starttime", mTvStartTime.getText().toString());
        map.put("endtime", mTvEndTime.getText().toString());
        map.put("adduser", mUid);
        if(!TextUtils.isEmpty(mEditMark.getText()))
            map.put("beizhu", mEditMark.getText().toString());

        // Exactly one target is sent. If an area was picked its id goes as qy_id; otherwise the
        // classroom id goes as js_id. For example, choosing a classroom and then an area sends
        // qy_id only.
        if(!mArea.equals(""))
        map.put("qy_id", mArea);

        else {
            map.put("js_id", mClass);
        }

        NetUtils.orderArea(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("book_space", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Success is an "error" field equal to the string "0", which toasts and
                        // closes the screen. Any other value shows the reply's message. A missing
                        // key makes getString throw, and the exception is printed with no toast.
                        if ("0".equals(jsonObject.getString("error"))) {
                            ToastUtils.showShortToast("预约成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast("预约失败：" + jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Item-selection handler for a floor list view. It highlights the picked position in
     * mFloorAdapter and hides the area container.
     */
    private class FloorClickListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mFloorAdapter.setSelectedPosition(position);
            FloorBean.FloorInfo floor = (FloorBean.FloorInfo) parent.getItemAtPosition(position);
            llAreaContent.setVisibility(View.GONE);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Item-selection handler for a space list view. It highlights the picked position in
     * mSpaceAdapter.
     */
    private class AreaClickListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mSpaceAdapter.setSelectedPosition(position);
            SpaceBean.SpaceInfo area = (SpaceBean.SpaceInfo) parent.getItemAtPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

}
