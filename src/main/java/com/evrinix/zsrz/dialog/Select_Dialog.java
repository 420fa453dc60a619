/*
 * Shows a people-picker dialog whose list groups staff under departments, with a check state for
 * every department and every person, and reports the chosen ids and names to a caller-supplied
 * listener. Call the constructor, then builder() to inflate and bind the layout, then
 * readData(url) to fetch and group the staff, then show(). The three parallel lists staffGroup,
 * groupCheckBox and childCheckBox share the same group and child indexes and are handed to
 * SelectPersonAdapter. The select-all label, child clicks and the ensure button all edit those
 * check maps and then refresh the adapter.
 */
package com.evrinix.zsrz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.adapter.SelectPersonAdapter;
import com.evrinix.zsrz.bean.Address;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Select_Dialog implements ExpandableListView.OnChildClickListener {

    private static final String TAG = "Mail_Select_Activity";
    @BindView(R.id.alert_cancel)
    Button alert_cancel;
    @BindView(R.id.alert_ensure)
    Button alert_ensure;
    @BindView(R.id.dialog_progress)
    ProgressBar dialog_progress;
    @BindView(R.id.elv_selectPerson)
    ExpandableListView elv_selectPerson;
    @BindView(R.id.tv_dialog_select_all)
    TextView tvDialogSelectAll;
    @BindView(R.id.alert_layout)
    LinearLayout alertLayout;
    private Context context;
    private Dialog dialog;
    private Display display;
    private SelectPersonAdapter selectPersonAdapter;
    /**
     * One list per department, each holding one single-key map (C_CB) per person, in the same
     * order as staffGroup.
     */
    private ArrayList<ArrayList<Map<String, Boolean>>> childCheckBox;
    /**
     * One single-key map (G_CB) per department, at the same index as departs.
     */
    private ArrayList<Map<String, Boolean>> groupCheckBox;
    private static final String G_CB = "G_CB";
    private static final String C_CB = "C_CB";
    /**
     * People per department, at the same index as departs; a department with nobody in it still
     * gets an empty list.
     */
    private ArrayList<ArrayList<Address.UserBean>> staffGroup;
    private List<Address.UserBean> users;
    private List<Address.DepartBean> departs;
    String uid;


    /**
     * Only stores the context, the default display (used later for sizing) and the listener, and
     * reads uid from the "info" preferences with an empty default; no views exist until builder()
     * runs.
     */
    public Select_Dialog(Context context, OnSureClickListener mListener) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        SharedPreferences sp = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        this.mListener = mListener;
    }

    /**
     * Must run before setCancelable, readData, show or dismiss, because it creates the dialog and
     * binds every view field those methods use.
     */
    public Select_Dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_person, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        // 调整dialog背景大小
        alertLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.86), (int) (display.getHeight() * 0.86)));

        tvDialogSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // departs stays null until the first successful response, so taps before loading
                // do nothing.
                if (departs == null) {
                    return;
                }
                // The label text doubles as the toggle state: the first branch checks everything
                // and swaps the label, the second clears everything and swaps it back.
                if (tvDialogSelectAll.getText().toString().trim().equals("全选")) {
                    for (int i = 0; i < departs.size(); i++) {
                        for (int j = 0; j < childCheckBox.get(i).size(); j++) {
                            // The group flag is set inside the child loop, so a department with no
                            // people keeps its old group flag.
                            groupCheckBox.get(i).put(G_CB, true);
                            childCheckBox.get(i).get(j).put(C_CB, true);
                        }
                    }
                    selectPersonAdapter.notifyDataSetChanged();
                    tvDialogSelectAll.setText("全不选");
                } else {
                    for (int i = 0; i < departs.size(); i++) {
                        for (int j = 0; j < childCheckBox.get(i).size(); j++) {
                            groupCheckBox.get(i).put(G_CB, false);
                            childCheckBox.get(i).get(j).put(C_CB, false);
                        }
                    }
                    selectPersonAdapter.notifyDataSetChanged();
                    tvDialogSelectAll.setText("全选");
                }
            }
        });

        elv_selectPerson.setOnChildClickListener(this);

        alert_ensure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The adapter builds the id and name strings from the check maps; null means
                    // nothing is selected.
                    if (getReceivePerson() != null) {

                        // Cuts the last character off both joined strings before passing them on,
                        // so a string of length 6 arrives as its first 5 characters.
                        String id = getReceivePerson().substring(0, getReceivePerson().length() - 1);
                        String name = getReceivePersonName().substring(0, getReceivePersonName().length() - 1);
                        mListener.getText(id, name);
                    } else {
                        Toast.makeText(context, "请选择办理人！", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog closes whether the listener was called, the toast was shown or an
                // exception was printed.
                dialog.dismiss();
            }
        });
        alert_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * 设置是否可取消
     */
    public Select_Dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 从服务器取数据
     *
     * @param url address服务器路径
     */
    public Select_Dialog readData(String url) {
        // Posts to url and fills the list when the reply arrives; it returns at once, so the
        // adapter and check maps stay unset until then.
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Hides the spinner so a failed request does not leave it running.
                        dialog_progress.setVisibility(View.GONE);
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            dialog_progress.setVisibility(View.GONE);
                            groupCheckBox = new ArrayList<>();
                            childCheckBox = new ArrayList<>();
                            Gson gson = new Gson();
                            // The reply must be a JSON array whose element 0 carries the
                            // departments and element 1 the users; a shorter array or bad JSON
                            // throws and is only printed.
                            List<Address> addresses = gson.fromJson(response, new TypeToken<List<Address>>() {
                            }.getType());
                            users = addresses.get(1).getUser();
                            departs = addresses.get(0).getDepart();

                            staffGroup = new ArrayList<>();
                            // Places each user under every department whose id equals the user's
                            // depart value; users with no matching department are left out.
                            for (int i = 0; i < departs.size(); i++) {
                                ArrayList<Address.UserBean> departUsers = new ArrayList<>();
                                for (int j = 0; j < users.size(); j++) {
                                    if (users.get(j).getDepart().equals(departs.get(i).getId())) {
                                        departUsers.add(users.get(j));
                                    }
                                }
                                staffGroup.add(departUsers);
                            }

                            // Starts every department and person unchecked, with one child map per
                            // entry of staffGroup so indexes line up.
                            for (int i = 0; i < departs.size(); i++) {
                                Map<String, Boolean> group = new HashMap<>();
                                group.put(G_CB, false);
                                groupCheckBox.add(group);

                                ArrayList<Map<String, Boolean>> children = new ArrayList<>();
                                for (int j = 0; j < staffGroup.get(i).size(); j++) {
                                    Map<String, Boolean> child = new HashMap<>();
                                    child.put(C_CB, false);
                                    children.add(child);
                                }
                                childCheckBox.add(children);

                            }
                            // A new adapter replaces any earlier one on each successful load,
                            // resetting all selections.
                            selectPersonAdapter = new SelectPersonAdapter(context, departs, staffGroup, groupCheckBox, childCheckBox, true);
                            elv_selectPerson.setAdapter(selectPersonAdapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        return this;
    }

    /**
     * Delegates to the adapter, so it throws if called before readData has completed.
     */
    public String getReceivePerson() {
        return selectPersonAdapter.getReceivePerson();
    }

    public String getReceivePersonName() {
        return selectPersonAdapter.getReceivePersonName();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Toggles the row's CheckBox view first; the data maps are then updated to match and the
        // adapter redraws from them.
        CheckBox cb = v.findViewById(R.id.childCheckBox);
        cb.toggle();

        if (childCheckBox.get(groupPosition).get(childPosition).get(C_CB)) {
            //为真 ， 把它变为假， 父项也假， 其他子项一律不动
            childCheckBox.get(groupPosition).get(childPosition).put(C_CB, false);
            // A checked department means all its children were checked, so unchecking one child
            // clears the department and keeps the other children checked.
            if (groupCheckBox.get(groupPosition).get(G_CB)) {
                groupCheckBox.get(groupPosition).put(G_CB, false);
                //点击了子项改变了自身状态 自身原有状态是真，那么其它子项一律变为真
                for (int i = 0; i < childCheckBox.get(groupPosition).size(); i++) {
                    if (childPosition != i) {
                        childCheckBox.get(groupPosition).get(i).put(C_CB, true);
                    }
                }
            }

        } else {
            //为假 ， 把它变为真， 父项就要检测， 其他子项不动
            childCheckBox.get(groupPosition).get(childPosition).put(C_CB, true);
            // Counts checked children; for example, with 3 people of whom 2 were checked, checking
            // the third gives 3, which equals the size and checks the department.
            int goalCount = 0;

            //判断父项变不变真， 取决于子项是否全部为真
            for (int i = 0; i < childCheckBox.get(groupPosition).size(); i++) {
                if (childCheckBox.get(groupPosition).get(i).get(C_CB)) {
                    goalCount++;
                }
            }

            //全部为真， 父项也为真
            if (goalCount == childCheckBox.get(groupPosition).size()) {
                groupCheckBox.get(groupPosition).put(G_CB, true);

                for (int i = 0; i < childCheckBox.get(groupPosition).size(); i++) {

                }
            }
        }//改变完数据源后刷新适配器， 应用当前选择状态数据

        selectPersonAdapter.notifyDataSetChanged();
        // Returning false leaves the click unconsumed by this listener.
        return false;
    }



    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public OnSureClickListener mListener;

    public interface OnSureClickListener {
        void getText(String id, String name);
    }
}
