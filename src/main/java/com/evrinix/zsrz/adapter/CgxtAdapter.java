/*
 * Adapts approval list entries to item_cgxt rows showing the title, the adding user and the add
 * time run through Utils.formatTimeStamp. getView inflates a row only when none is recycled, binds
 * a ViewHolder through ButterKnife and keeps it as the view tag. It then fills the three fields
 * for position i.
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
import com.evrinix.zsrz.bean.CgListBean;
import com.evrinix.zsrz.utils.Utils;

import java.util.List;

/**
 * 审批列表的行：标题、申请人、时间
 */
public class CgxtAdapter extends BaseAdapter {
    private Context context;
    private List<CgListBean.ValueBean> dataBeans;

    public CgxtAdapter(List<CgListBean.ValueBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the constructor argument must be non-null.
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
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cgxt, viewGroup, false);
            holder = new ViewHolder(view);
            // Storing the holder in the tag lets a recycled row get its views back without calling
            // findViewById again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvTitle.setText(dataBeans.get(i).getTitle());
        holder.tvUser.setText(dataBeans.get(i).getAdduser());
        holder.tvTime.setText(Utils.formatTimeStamp(dataBeans.get(i).getAddtime()));
        return view;
    }

    /**
     * The fields are package-private because ButterKnife's binding class assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
