/*
 * Points ApproveListFragment at URL_DAIYJSY_LIST, opens YinJianDetail for a row and tags the list
 * "sp", the same tag the other to-do lists use.
 */
package com.evrinix.zsrz.fragment.yjsy;

import com.evrinix.zsrz.activity.yjsy.YinJianDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApproveListFragment;

/**
 * 印鉴待办
 */
public class YinJianFragment1 extends ApproveListFragment {
    @Override
    protected String url() {
        return ConstantURL.URL_DAIYJSY_LIST;
    }

    @Override
    protected Class<?> detail() {
        return YinJianDetail.class;
    }

    @Override
    protected String type() {
        return "sp";
    }
}
