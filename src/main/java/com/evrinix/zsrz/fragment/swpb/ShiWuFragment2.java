/*
 * Points ApproveListFragment at URL_SWPB_LIST, opens ShiWuDetail for a row and tags the list "cy",
 * as the other lookup lists here do.
 */
package com.evrinix.zsrz.fragment.swpb;

import com.evrinix.zsrz.activity.swpb.ShiWuDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApproveListFragment;

/**
 * 事务查阅
 */
public class ShiWuFragment2 extends ApproveListFragment {
    @Override
    protected String url() {
        return ConstantURL.URL_SWPB_LIST;
    }

    @Override
    protected Class<?> detail() {
        return ShiWuDetail.class;
    }

    @Override
    protected String type() {
        return "cy";
    }
}
