/*
 * Lists people found in a contact search, using the item_tree row and TreeAdapter.ViewHolder. Each
 * row shows a fixed user icon, the person's real name and their mobile number. The holder is
 * cached on the view tag, so a recycled row only has its three views refilled.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.Books;

import java.util.ArrayList;
import java.util.List;

/** 通讯录搜索结果：人员 */
public class BooksAdapter extends BaseAdapter {
    private Context context;
    private List<Books.DataBean.UserBean> dataBeans = new ArrayList<>();

    public BooksAdapter(List<Books.DataBean.UserBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list makes size() throw. The exception is printed and the method returns 0, so
        // nothing is shown.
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
        TreeAdapter.ViewHolder holder;
        if (view == null) {
            // This reuses TreeAdapter's row layout and holder, so item_tree and that holder must
            // keep the ivIcon, tvName and tvMobile views used here.
            view = LayoutInflater.from(context).inflate(R.layout.item_tree, viewGroup, false);
            holder = new TreeAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (TreeAdapter.ViewHolder) view.getTag();
        }
        // Every row gets the same pic_user icon, and no per-person image is used.
        holder.ivIcon.setImageResource(R.drawable.pic_user);
        holder.tvName.setText(dataBeans.get(i).getRealname());
        holder.tvMobile.setText(dataBeans.get(i).getMobile());
        return view;
    }
}
