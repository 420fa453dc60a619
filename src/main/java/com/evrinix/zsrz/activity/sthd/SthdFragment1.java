/*
 * Points the shared ApplyListFragment list at ConstantURL.STDOLIST by overriding getUrl; all other
 * behaviour is inherited.
 */
package com.evrinix.zsrz.activity.sthd;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 学生社团待办
 */
public class SthdFragment1 extends ApplyListFragment {
    @Override
    protected String getUrl() {
        return ConstantURL.STDOLIST;
    }
}
