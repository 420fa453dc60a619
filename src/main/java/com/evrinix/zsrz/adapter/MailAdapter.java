/*
 * Shows a list of mail items, one row per MailBean.DataBean, with its title and its formatted add
 * time. The constructor keeps the given list itself rather than a copy, so the row count and rows
 * follow any change to that list once notifyDataSetChanged is called.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.MailBean;
import com.evrinix.zsrz.utils.Utils;

import java.util.List;

/**
 * 信箱来信：标题、时间
 */
public class MailAdapter extends BaseAdapter {
    private Context context;
    private List<MailBean.DataBean> dataBeans;

    public MailAdapter(List<MailBean.DataBean> dataBeans, Context context) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates item_gz only when no recycled row is given; a reused row keeps no holder,
            // so both text views are looked up again on every bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_gz, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(dataBeans.get(i).getTitle());
        ((TextView) view.findViewById(R.id.tv_value)).setText(Utils.formatTimeStamp(dataBeans.get(i).getAddtime()));
        return view;
    }
}
