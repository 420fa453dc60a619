/*
 * Reuses BanWenAdapter unchanged for site submissions, passing the ValueItem list and context
 * straight through.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;

import com.evrinix.zsrz.bean.BanWenListBean;

import java.util.List;

/**
 * 网站投稿列表
 */
public class SiteAdapter extends BanWenAdapter {
    public SiteAdapter(List<BanWenListBean.ValueItem> list, Context context) {
        super(list, context);
    }
}
