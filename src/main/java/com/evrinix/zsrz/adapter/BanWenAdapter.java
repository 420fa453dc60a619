/*
 * Feeds a ListView with one item_doc_yj row per document item, showing its title, its adding user
 * and its add time passed through Utils.formatTimeStamp. The adapter keeps the caller's list
 * reference as it is, so the caller owns that list.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.BanWenListBean;
import com.evrinix.zsrz.utils.Utils;

import java.util.List;

/**
 * 二级办文列表
 */
public class BanWenAdapter extends BaseAdapter {
    private Context context;
    private List<BanWenListBean.ValueItem> list;

    public BanWenAdapter(List<BanWenListBean.ValueItem> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // There is no null guard, so the list passed to the constructor must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is. All three text fields are overwritten below, so no
        // text from an earlier position remains. No holder is cached, so each view is found by id
        // on every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_doc_yj, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(list.get(i).getTitle());
        ((TextView) view.findViewById(R.id.tv_fbr)).setText(list.get(i).getAdduser());
        ((TextView) view.findViewById(R.id.tv_sj)).setText(Utils.formatTimeStamp(list.get(i).getAddtime()));
        return view;
    }
}
