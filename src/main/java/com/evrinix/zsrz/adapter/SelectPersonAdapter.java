/*
 * Drives a two-level person picker in which each group is a department and its children are that
 * department's staff, each row with a checkbox. The ticked state lives in caller-supplied
 * structures indexed like departs and staffGroup: one map per department and one map per person,
 * so all four must stay aligned. Ticking a department writes the new state into its map and into
 * every child map of that group, then redraws. getReceivePerson and getReceivePersonName later
 * read the child maps to build their result strings.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选人：部门为组，人员为子项，勾选状态放在 groupCheckBox / childCheckBox 里
 */
public class SelectPersonAdapter extends BaseExpandableListAdapter {
    /**
     * Map keys for the ticked flag. Each group map needs a value under G_CB and each child map a
     * value under C_CB, or unboxing a null Boolean throws.
     */
    private static final String G_CB = "G_CB";
    private static final String C_CB = "C_CB";
    private Context context;
    private List<Address.DepartBean> departs;
    private ArrayList<ArrayList<Address.UserBean>> staffGroup;
    /**
     * Kept as passed in, so ticks written here are visible to the caller and the reverse.
     */
    private ArrayList<Map<String, Boolean>> groupCheckBox;
    private ArrayList<ArrayList<Map<String, Boolean>>> childCheckBox;
    /**
     * When false, the department checkbox is hidden and only individual people can be ticked.
     */
    private boolean showGroupCheck;

    public SelectPersonAdapter(Context context, List<Address.DepartBean> departs, ArrayList<ArrayList<Address.UserBean>> staffGroup,
                               ArrayList<Map<String, Boolean>> groupCheckBox, ArrayList<ArrayList<Map<String, Boolean>>> childCheckBox, boolean showGroupCheck) {
        this.context = context;
        this.departs = departs;
        this.staffGroup = staffGroup;
        this.groupCheckBox = groupCheckBox;
        this.childCheckBox = childCheckBox;
        this.showGroupCheck = showGroupCheck;
    }

    @Override
    public int getGroupCount() {
        return departs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return staffGroup.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return staffGroup.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group)).setText(departs.get(groupPosition).getName());
        CheckBox cb = convertView.findViewById(R.id.groupCheckBox);
        cb.setVisibility(showGroupCheck ? View.VISIBLE : View.GONE);
        // The box shows the stored flag, so a recycled group row takes the right state for its new
        // group.
        cb.setChecked(groupCheckBox.get(groupPosition).get(G_CB));
        // A new listener is set on each bind so that it captures the current groupPosition, not
        // the one the recycled view was first built for.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 组勾选：本组人员全选或全不选
                boolean checked = ((CheckBox) v).isChecked();
                groupCheckBox.get(groupPosition).put(G_CB, checked);
                for (Map<String, Boolean> c : childCheckBox.get(groupPosition)) {
                    c.put(C_CB, checked);
                }
                // Redraw so the child rows pick up the flags just written.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_child)).setText(staffGroup.get(groupPosition).get(childPosition).getRealname());
        ((CheckBox) convertView.findViewById(R.id.childCheckBox)).setChecked(childCheckBox.get(groupPosition).get(childPosition).get(C_CB));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 选中人员的 id，每个后跟 ","；一个也没选时为 null
     */
    public String getReceivePerson() {
        // Groups and then children are walked in list order. For example, ticks on id 3 in group 0
        // and id 7 in group 1 give "3,7,".
        String ids = "";
        for (int i = 0; i < staffGroup.size(); i++) {
            for (int j = 0; j < staffGroup.get(i).size(); j++) {
                if (childCheckBox.get(i).get(j).get(C_CB)) {
                    ids += staffGroup.get(i).get(j).getId() + ",";
                }
            }
        }
        return ids.equals("") ? null : ids;
    }

    /**
     * 选中人员的姓名，每个后跟 "、"；一个也没选时为 null
     */
    public String getReceivePersonName() {
        // Uses the same walk as getReceivePerson, so the names come out in the same order as the
        // ids; two ticked people A and B give "A、B、".
        String names = "";
        for (int i = 0; i < staffGroup.size(); i++) {
            for (int j = 0; j < staffGroup.get(i).size(); j++) {
                if (childCheckBox.get(i).get(j).get(C_CB)) {
                    names += staffGroup.get(i).get(j).getRealname() + "、";
                }
            }
        }
        return names.equals("") ? null : names;
    }
}
