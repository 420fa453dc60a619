/*
 * Shows salary items as name and amount pairs in item_gz rows. A null list shows as empty.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.GzBean;

import java.util.List;

/**
 * 工资项列表：名称、金额
 */
public class GzAdapter extends BaseAdapter {
    private Context context;
    private List<GzBean.ItemBean> dataBeans;

    public GzAdapter(List<GzBean.ItemBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so the get(i) calls below are only reached when the list is
        // non-null.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row keeps its view, and no holder is cached. Both text fields are
            // overwritten for the new position.
            view = LayoutInflater.from(context).inflate(R.layout.item_gz, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(dataBeans.get(i).getName());
        ((TextView) view.findViewById(R.id.tv_value)).setText(dataBeans.get(i).getMoney());
        return view;
    }
}
