/*
 * Same rows as HtYiJianAdapter for the same HtsqDetailBean.Value1Bean items. The constructor only
 * passes its arguments on to the parent.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;

import com.evrinix.zsrz.bean.HtsqDetailBean;

import java.util.List;

/**
 * 意见列表（行同 HtYiJianAdapter）
 */
public class CgYiJianAdapter extends HtYiJianAdapter {
    public CgYiJianAdapter(List<HtsqDetailBean.Value1Bean> dataBeans, Context context) {
        super(dataBeans, context);
    }
}
