/*
 * Pending tab for day-student (zoudu) requests: the shared list fragment loads its rows from the
 * ZOUDUDOLIST endpoint.
 */
package com.evrinix.zsrz.activity.zoudu;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 走读申请待办
 */
public class ZouDuFragment1 extends ApplyListFragment {
    @Override
    protected String getUrl() {
        return ConstantURL.ZOUDUDOLIST;
    }
}
