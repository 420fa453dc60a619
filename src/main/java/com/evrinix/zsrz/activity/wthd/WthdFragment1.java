/*
 * Overrides getUrl so the shared ApplyListFragment list reads from ConstantURL.WTHDDOLIST; all
 * other behaviour is inherited.
 */
package com.evrinix.zsrz.activity.wthd;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 文体活动待办
 */
public class WthdFragment1 extends ApplyListFragment {
    @Override
    protected String getUrl() {
        return ConstantURL.WTHDDOLIST;
    }
}
