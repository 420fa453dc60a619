/*
 * Lists the user's space bookings with name, place and time range, reusing ActivityListAdapter's
 * holder and the item_huodong row layout.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.space.BookSpaceInfo;

import java.util.List;

/**
 * 我的空间预约列表
 */
public class SpaceListAdapter extends BaseAdapter {
    private Context context;
    private List<BookSpaceInfo.DataBean> list;

    public SpaceListAdapter(Context context, List<BookSpaceInfo.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The holder is stored in the row's tag, so recycled rows skip the view lookups.
        ActivityListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_huodong, viewGroup, false);
            holder = new ActivityListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActivityListAdapter.ViewHolder) convertView.getTag();
        }
        // Only the title, place and time views are set here. tvNum and btAction are never touched,
        // so they appear as the item_huodong layout defines them.
        BookSpaceInfo.DataBean bean = list.get(i);
        holder.tvTitle.setText(bean.getName());
        holder.tvPlace.setText("地点：" + bean.getPlace());
        holder.tvTime.setText("时间：" + bean.getStarttime() + " 至 " + bean.getEndtime());
        return convertView;
    }
}
