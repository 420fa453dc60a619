/*
 * Adapter drawing weekly-work entries into item_gz rows; it serves both the department list and
 * the file list. It reads the caller's list on every call and never copies it, so the caller
 * mutates that list and then calls notifyDataSetChanged.
 */
package com.evrinix.zsrz.activity.mzgz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;

import java.util.List;

/**
 * 每周工作列表：文件标题与文件名；部门列表只有名称
 */
public class GznrListAdapter extends BaseAdapter {
    private Context context;
    private List<GznrBean.DetailBean> dataBeans;

    public GznrListAdapter(List<GznrBean.DetailBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since the entries carry no numeric key.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; both text views are set on every call, so no stale text
        // carries over.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gz, viewGroup, false);
        }
        GznrBean.DetailBean bean = dataBeans.get(i);
        // A null newName marks a department: the name goes in the first column and the second
        // stays empty. Otherwise the title is shown with the part after the last slash, so
        // "docs/week/plan.pdf" shows "plan.pdf", and a value with no slash (lastIndexOf gives -1,
        // so the start is 0) is shown whole.
        String url = bean.getNewName();
        ((TextView) view.findViewById(R.id.tv_name)).setText(url == null ? bean.getName() : bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_value)).setText(url == null ? "" : url.substring(url.lastIndexOf('/') + 1));
        return view;
    }
}
