/*
 * Overrides getUrl so the shared ApplyListFragment list reads from ConstantURL.WTHDLIST; nothing
 * else changes.
 */
package com.evrinix.zsrz.activity.wthd;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 文体活动历史
 */
public class WthdFragment2 extends ApplyListFragment {
    @Override
    protected String getUrl() {
        return ConstantURL.WTHDLIST;
    }
}
