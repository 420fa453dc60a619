/*
 * History tab for day-student requests: the shared list fragment loads its rows from the ZOUDULIST
 * endpoint.
 */
package com.evrinix.zsrz.activity.zoudu;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 走读申请历史
 */
public class ZouDuFragment2 extends ApplyListFragment {
    @Override
    protected String getUrl() {
        return ConstantURL.ZOUDULIST;
    }
}
