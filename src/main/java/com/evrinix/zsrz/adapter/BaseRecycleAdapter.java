/*
 * Generic RecyclerView adapter in which every row uses one view type. onCreateViewHolder inflates
 * the layout id given at construction into a BaseViewHolder. onBindViewHolder then passes that
 * holder and the item at the position to the subclass's bindViews.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用适配器：每项用 layoutId 布局，由子类 bindViews 绑定
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    public BaseRecycleAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // This relies on mDatas being non-null. getItemCount returns 0 for a null list, so no
        // position is requested in that case.
        bindViews(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Called on every bind of a recycled holder, so it must set each view that varies by item.
     */
    protected abstract void bindViews(BaseViewHolder holder, T item);
}
