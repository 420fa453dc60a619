/*
 * Lists the user's activities with title, time range, place and sign-in status, and gives each row
 * a sign-in button. A tap passes that row's bean to the callback, if one is set, before the QR
 * scanner is opened, so the host can pair the scan result with the chosen activity.
 */
package com.evrinix.zsrz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.huodong.SignActivityCallback;
import com.evrinix.zsrz.bean.MyActivityBean;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

/**
 * 我的活动（扫码签到）
 */
public class MyActivitiesAdapter extends BaseAdapter {
    private Context context;
    private List<MyActivityBean.DataBean> list;
    /**
     * Optional; while null, a tap still opens the scanner but no bean is handed over.
     */
    private SignActivityCallback activityCallback;

    public MyActivitiesAdapter(Context context, List<MyActivityBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setActivityCallback(SignActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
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
        // Rows reuse ActivityListAdapter's holder with the item_huodong layout, cached in the
        // row's tag so recycled rows skip the view lookups.
        ActivityListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_huodong, viewGroup, false);
            holder = new ActivityListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActivityListAdapter.ViewHolder) convertView.getTag();
        }
        final MyActivityBean.DataBean bean = list.get(i);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText("时间：" + bean.getStarttime() + " 至 " + bean.getEndtime());
        holder.tvPlace.setText("地点：" + bean.getAddress());
        // The count text and the button are made visible on every bind, so a reused row always
        // shows them.
        holder.tvNum.setVisibility(View.VISIBLE);
        // Only the exact string "1" counts as signed in; any other value, null included, shows not
        // signed in.
        holder.tvNum.setText("1".equals(bean.getSign()) ? "已签到" : "未签到");
        holder.btAction.setVisibility(View.VISIBLE);
        holder.btAction.setText("签到");
        holder.btAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 记下要签到的活动，再扫码（结果回到 onActivityResult，requestCode 1）
                if (activityCallback != null) {
                    activityCallback.activityCallback(bean);
                }
                ((Activity) context).startActivityForResult(new Intent(context, CaptureActivity.class), 1);
            }
        });
        return convertView;
    }
}
