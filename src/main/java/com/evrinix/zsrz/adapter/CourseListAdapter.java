/*
 * Lists terms in item_book rows through JieyueAdapter.ViewHolder. The title combines year and
 * semester, the second line gives the number of teaching classes, and the third line is hidden.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.XueQiBean;

import java.util.ArrayList;
import java.util.List;

/** 学期列表 */
public class CourseListAdapter extends BaseAdapter {
    private Context context;
    private List<XueQiBean.DataBean> dataBeans = new ArrayList<>();

    public CourseListAdapter(List<XueQiBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list makes size() throw. The catch prints the exception and returns 0, so the
        // list is empty.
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
        JieyueAdapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_book, viewGroup, false);
            holder = new JieyueAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (JieyueAdapter.ViewHolder) view.getTag();
        }
        // Year Y with semester 2 renders as "Y学年 第2学期". Both values are string-concatenated, so a
        // null prints as "null".
        holder.tvTitle.setText(dataBeans.get(i).getYear() + "学年 第" + dataBeans.get(i).getSemester() + "学期");
        holder.tvAuthor.setText("教学班级：" + dataBeans.get(i).getNum() + " 个");
        // Every row in this adapter hides tvDate, so a recycled row never needs it set back to
        // VISIBLE.
        holder.tvDate.setVisibility(View.GONE);
        return view;
    }
}
