/*
 * Adapts a list of joinable activities to item_huodong rows, each showing title, time range,
 * place, remaining places and a "join" button. Rows are recycled through a ViewHolder kept in the
 * view's tag. The button posts a join request through NetUtils with the activity id and the uid
 * passed in. On success, the adapter raises that bean's joined count by one and redraws the rows,
 * so the remaining-places figure drops without a reload. The list is held by reference and must
 * not be null.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socks.library.KLog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.ActivityBean;
import com.evrinix.zsrz.bean.BaseTRes;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;
import com.evrinix.zsrz.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 活动列表（可参加）
 */
public class ActivityListAdapter extends BaseAdapter {
    private Context context;
    /**
     * User id supplied by the creator and sent with every join request.
     */
    private String uid;
    /**
     * Held by reference, not copied; getCount calls size on it directly, so it must be non-null.
     */
    private List<ActivityBean.DataBean> list;

    public ActivityListAdapter(Context context, String uid, List<ActivityBean.DataBean> list) {
        this.context = context;
        this.uid = uid;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as its id, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_huodong, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so that the click listener below captures the bean for this position.
        final ActivityBean.DataBean bean = list.get(i);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText("时间：" + bean.getStarttime() + " 至 " + bean.getEndtime());
        holder.tvPlace.setText("地点：" + bean.getAddress());
        // Visibility and text are set on every bind instead of relying on the defaults of the
        // shared row layout.
        holder.tvNum.setVisibility(View.VISIBLE);
        // Remaining places equal num minus join_num; for example "30" and "12" display "剩余名额：18".
        // A non-numeric value makes parseInt throw NumberFormatException from getView.
        holder.tvNum.setText("剩余名额：" + (Integer.parseInt(bean.getNum()) - Integer.parseInt(bean.getJoin_num())));
        holder.btAction.setVisibility(View.VISIBLE);
        holder.btAction.setText("参加");
        // The listener is replaced on each bind, so a recycled button always joins the activity
        // now shown in its row.
        holder.btAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                join(bean);
            }
        });
        return convertView;
    }

    /**
     * Sends the join for this bean; the result is shown through toasts, and only a successful
     * reply changes the data.
     */
    private void join(final ActivityBean.DataBean bean) {
        NetUtils.joinActivity(bean.getId(), uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast("参加失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty reply is ignored, with no toast and no change to the data.
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("join_activity", response);
                    BaseTRes res = GsonUtils.fromJson(response, BaseTRes.class);
                    if (res.isSuccess()) {
                        ToastUtils.showShortToast("参加成功");
                        // Raises join_num by one locally; for example "12" becomes "13", and the
                        // row's remaining places go from 18 to 17 after the redraw.
                        bean.setJoin_num(String.valueOf(Integer.parseInt(bean.getJoin_num()) + 1));
                        notifyDataSetChanged();
                    } else {
                        // On refusal, the server's message is shown after the fixed prefix, and
                        // the counts stay unchanged.
                        ToastUtils.showShortToast("参加失败：" + res.getMessage());
                    }
                }
            }
        });
    }

    /** 活动、我的活动、我的空间预约共用的行（item_huodong） */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.bt_action)
        Button btAction;

        /**
         * Binding happens in the constructor, so the widget fields are set before getView uses the
         * holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
