/*
 * Lists current loans, and each item_book row shows the title, the author, and the lend and due
 * dates on one line. Its nested ViewHolder is also used by BjkcListAdapter, BookSearchListAdapter,
 * CourseListAdapter, JieyueAdapter1 and KeChengBiaoAdapter. Changing its fields or their view ids
 * therefore changes those lists too. Holders are bound once per inflated row and kept as the view
 * tag.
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
import com.evrinix.zsrz.bean.CurJy;

import java.util.ArrayList;
import java.util.List;

/** 当前借阅 */
public class JieyueAdapter extends BaseAdapter {
    private Context context;
    private List<CurJy.DataBean.CurBean> dataBeans = new ArrayList<>();

    public JieyueAdapter(List<CurJy.DataBean.CurBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list makes size() throw. The exception is printed and the method returns 0, so
        // the list is empty.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_book, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvTitle.setText(dataBeans.get(i).getTitle());
        holder.tvAuthor.setText(dataBeans.get(i).getAuthor());
        // Both dates are concatenated as returned. Lend date L and due date D give "借阅日期：L
        // 应还日期：D".
        holder.tvDate.setText("借阅日期：" + dataBeans.get(i).getLend_date() + "    应还日期：" + dataBeans.get(i).getDue_date());
        return view;
    }

    /**
     * Static and package-private, so the other adapters in this package can construct it on their
     * own item_book rows.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
