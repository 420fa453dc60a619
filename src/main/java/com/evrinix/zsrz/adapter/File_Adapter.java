/*
 * Lists a news item's attachments by title in item_doc_file rows. A null list shows as empty.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.NewsBean;

import java.util.List;

/**
 * 附件列表
 */
public class File_Adapter extends BaseAdapter {
    private Context context;
    private List<NewsBean.DataBean.FujianBean> list;

    public File_Adapter(Context context, List<NewsBean.DataBean.FujianBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The explicit null check returns 0 rows, so getItem and getView are never asked for a
        // position in a null list.
        return list == null ? 0 : list.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // No holder is cached, so tv_name is found by id on every call, whether the row is
        // recycled or not.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_doc_file, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(i).getTitle());
        return view;
    }
}
