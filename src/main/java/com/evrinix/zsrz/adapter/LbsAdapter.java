/*
 * Lists the user's recording-room bookings in layout_item_lbs rows, with each line prefixed by a
 * label. Each row shows the booked date with its time slot, the phone number, the remark and the
 * request time. getView recycles rows through a ButterKnife ViewHolder kept in the view tag. It
 * maps the slot code through SLOTS before display.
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
import com.evrinix.zsrz.bean.LbsListBean;

import java.util.List;

/** 我的录播室预约 */
public class LbsAdapter extends BaseAdapter {
    /**
     * Indexed by slot code minus one, so "1" is 上午, "2" is 下午 and "3" is 晚上.
     */
    private static final String[] SLOTS = {"上午", "下午", "晚上"};
    private List<LbsListBean.DataBean> dataBeans;
    private Context context;

    public LbsAdapter(List<LbsListBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getView is never reached with a null list.
        return dataBeans == null ? 0 : dataBeans.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_lbs, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LbsListBean.DataBean bean = dataBeans.get(i);
        String slot = bean.getDate_();
        // Only the exact strings "1" to "3" are mapped, so parseInt never sees other input. For
        // example, "2" becomes SLOTS[1], which is 下午. Any other value, including null, is shown
        // unchanged, and a null prints as "null".
        if ("1".equals(slot) || "2".equals(slot) || "3".equals(slot)) {
            slot = SLOTS[Integer.parseInt(slot) - 1];
        }
        // Date S with code "1" reads "预约时间：S 上午".
        viewHolder.tvSqdate.setText("预约时间：" + bean.getSqdate() + " " + slot);
        viewHolder.tvTel.setText("联系方式：" + bean.getTel());
        viewHolder.tvRemark.setText("备注：" + bean.getRemark());
        viewHolder.tvAddtime.setText("申请时间：" + bean.getAddtime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_sqdate)
        TextView tvSqdate;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_addtime)
        TextView tvAddtime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
