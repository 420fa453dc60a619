/*
 * Reuses GzAdapter unchanged for the other-wages list, passing items and context straight to it.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;

import com.evrinix.zsrz.bean.GzBean;

import java.util.List;

/**
 * 其他工资列表（可为 null）
 */
public class QtgzAdapter extends GzAdapter {
    public QtgzAdapter(List<GzBean.ItemBean> dataBeans, Context context) {
        super(dataBeans, context);
    }
}
