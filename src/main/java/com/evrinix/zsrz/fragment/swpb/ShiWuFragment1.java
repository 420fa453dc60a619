/*
 * Points ApproveListFragment at URL_DAISWPB_LIST, opens ShiWuDetail for a row and tags the list
 * "sp", as the other to-do lists here do.
 */
package com.evrinix.zsrz.fragment.swpb;

import com.evrinix.zsrz.activity.swpb.ShiWuDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApproveListFragment;

/**
 * 事务待办
 */
public class ShiWuFragment1 extends ApproveListFragment {
    @Override
    protected String url() {
        return ConstantURL.URL_DAISWPB_LIST;
    }

    @Override
    protected Class<?> detail() {
        return ShiWuDetail.class;
    }

    @Override
    protected String type() {
        return "sp";
    }
}
