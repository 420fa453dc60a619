package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.YjsyDetailBean;
import com.evrinix.zsrz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class YjYiJianAdapter extends BaseAdapter {
    private Context context;
    private List<YjsyDetailBean.Value1Bean> dataBeans = new ArrayList<>();

    public YjYiJianAdapter(List<YjsyDetailBean.Value1Bean> dataBeans, Context context) {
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
            view = LayoutInflater.from(context).inflate(R.layout.item_yj, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataBeans.get(i).getContent() != null && !"".equals(dataBeans.get(i).getContent())) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(Html.fromHtml("<font color='#606465'>" + dataBeans.get(i).getContent() + "</font>"));
        } else {
            holder.title.setVisibility(View.GONE);
        }
        holder.imgFbr.setVisibility(View.GONE);
        holder.tvFbr.setVisibility(View.VISIBLE);
        holder.tvFbr.setText(dataBeans.get(i).getAdduser());
        holder.tvSj.setText(Utils.formatTimeStamp(dataBeans.get(i).getAddtime()));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_fbr)
        TextView tvFbr;
        @BindView(R.id.tv_sj)
        TextView tvSj;
        @BindView(R.id.img_fbr)
        ImageView imgFbr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
