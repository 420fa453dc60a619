package com.evrinix.zsrz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * RecyclerView holder whose setters find a child of the row by id and change it. Each setter
 * returns this, so calls chain, as in holder.setText(a, b).setVisible(c, false).
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * textId is a string resource id, not a number to display, because TextView.setText(int) loads
     * the resource.
     */
    public BaseViewHolder setText(int id, int textId) {
        ((TextView) itemView.findViewById(id)).setText(textId);
        return this;
    }

    public BaseViewHolder setImageResource(int id, int resId) {
        ((ImageView) itemView.findViewById(id)).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setVisible(int id, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the row.
        itemView.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** 未读数角标：大于 0 时显示 */
    public BaseViewHolder setUnread(int id, int count) {
        TextView badge = itemView.findViewById(id);
        badge.setText(String.valueOf(count));
        // The text is set even when the badge is hidden. A count of 3 shows "3", while 0 or any
        // negative count hides the badge.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
        return this;
    }
}
