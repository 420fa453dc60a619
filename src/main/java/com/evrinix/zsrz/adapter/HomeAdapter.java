/*
 * Home_Adapter fixed to the item_home layout. The parent receives null for the list, and the list
 * is then assigned to the inherited mDatas. The same list object, including a subList, therefore
 * backs the adapter.
 */
package com.evrinix.zsrz.adapter;

import android.content.Context;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.bean.HomeBean;

import java.util.List;

/**
 * 首页图标适配器：即 Home_Adapter，用图标布局 item_home；列表可为 subList
 */
public class HomeAdapter extends Home_Adapter {

    public HomeAdapter(List<HomeBean> list, Context context) {
        super(context, null, R.layout.item_home);
        mDatas = list;
    }
}
