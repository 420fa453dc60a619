/*
 * Lists home-page headline items with title and formatted add time in item_xyyw rows.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.XyywBean;
import com.evrinix.zsrz.utils.Utils;

import java.util.List;

/**
 * 首页要闻列表：标题、时间
 */
public class XyywAdapter extends BaseAdapter {
    private List<XyywBean.DataBean> list;
    private Context context;

    public XyywAdapter(List<XyywBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when nothing is recycled; both text views are looked up again on every
            // bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xyyw, parent, false);
        }
        XyywBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(Utils.formatTimeStamp(bean.getAddtime()));
        return convertView;
    }
}
