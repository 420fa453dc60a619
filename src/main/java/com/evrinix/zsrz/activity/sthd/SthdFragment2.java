/*
 * Points the shared ApplyListFragment list at ConstantURL.STLIST through getUrl; nothing else
 * changes.
 */
package com.evrinix.zsrz.activity.sthd;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 学生社团历史
 */
public class SthdFragment2 extends ApplyListFragment {
    @Override
    protected String getUrl() {
        return ConstantURL.STLIST;
    }
}
