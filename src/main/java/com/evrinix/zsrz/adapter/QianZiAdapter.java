/*
 * Lists the people who have read and signed a document, one GongWenBean.YzqzBean per row, showing
 * the signer's real name and formatted add time. It reuses the item_doc_yj layout but hides its
 * title view. Views are cached in a ButterKnife-bound holder stored in each row's tag.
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
import com.evrinix.zsrz.bean.GongWenBean;
import com.evrinix.zsrz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅知签字列表
 */
public class QianZiAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty default is always replaced by the constructor argument.
     */
    private List<GongWenBean.YzqzBean> dataBeans = new ArrayList<>();

    public QianZiAdapter(List<GongWenBean.YzqzBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list makes size() throw; the exception is caught and printed, and the count falls
        // back to 0, so the list shows no rows.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_doc_yj, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Hidden on every bind, so the title slot of item_doc_yj never appears in this list,
        // recycled rows included.
        holder.title.setVisibility(View.GONE);
        holder.tvFbr.setText(dataBeans.get(i).getRealname());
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
