/*
 * Fills one item_course_stu row per student record, writing five getter values into five TextViews
 * held by a ButterKnife-bound ViewHolder. getView inflates only when no row is recycled and caches
 * the holder as the view tag. All five fields are overwritten on each call, so no value from a
 * previous position survives. A null list shows as empty because getCount catches the failure and
 * returns 0.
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
import com.evrinix.zsrz.bean.CourseStuBean;

import java.util.ArrayList;
import java.util.List;

/** 教学班级学生统计 */
public class CourseStuAdapter extends BaseAdapter {
    private Context context;
    private List<CourseStuBean.DataBean> dataBeans = new ArrayList<>();

    public CourseStuAdapter(List<CourseStuBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        try {
            return dataBeans.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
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
            // Inflating with the parent but with attachToRoot false applies the parent's layout
            // params without adding the view, which the ListView adds itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_course_stu, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The getXm to getKjas values go straight into setText, in the same order as the
        // ViewHolder's fields.
        holder.tvXm.setText(dataBeans.get(i).getXm());
        holder.tvKqcs.setText(dataBeans.get(i).getKqcs());
        holder.tvZycs.setText(dataBeans.get(i).getZycs());
        holder.tvTwcs.setText(dataBeans.get(i).getTwcs());
        holder.tvKjas.setText(dataBeans.get(i).getKjas());
        return view;
    }

    /**
     * Holds the five row views, so they are looked up once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_xm)
        TextView tvXm;
        @BindView(R.id.tv_kqcs)
        TextView tvKqcs;
        @BindView(R.id.tv_zycs)
        TextView tvZycs;
        @BindView(R.id.tv_twcs)
        TextView tvTwcs;
        @BindView(R.id.tv_kjas)
        TextView tvKjas;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
