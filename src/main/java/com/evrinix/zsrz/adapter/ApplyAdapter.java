/*
 * Adapts a list of applications to item_apply rows that show title, applicant, start-to-end time
 * and status text. The list is held by reference, so callers such as BghListActivity and
 * BghMyActivity refill it in place and then call notifyDataSetChanged. Rows are recycled through a
 * ViewHolder stored in the view's tag.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.ApplyBean;

import java.util.List;

/**
 * 申请列表：谁、事由、起止时间、状态
 */
public class ApplyAdapter extends BaseAdapter {
    /**
     * Not copied: the caller's list is used directly, so changes to it show up after
     * notifyDataSetChanged.
     */
    private List<ApplyBean.DataBean> dataBeans;
    private Context context;

    public ApplyAdapter(List<ApplyBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of an exception.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when no view is offered for reuse; otherwise the holder comes
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ApplyBean.DataBean bean = dataBeans.get(i);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvUser.setText(bean.getUser());
        // Start and end are joined with " 至 "; for example "08:00" and "17:00" give "08:00 至
        // 17:00".
        viewHolder.tvTime.setText(bean.getStart() + " 至 " + bean.getEnd());
        viewHolder.tvStatus.setText(bean.getStatus());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        /**
         * Binds the widgets on construction, so getView can use the fields right away.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
