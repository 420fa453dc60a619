/*
 * Plugs the getUrlYSQJList address, built from the inherited uid, into ApplyListFragment and
 * returns "uid" from uidKey.
 */
package com.evrinix.zsrz.fragment.qingjia;

import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApplyListFragment;

/**
 * 请假查阅
 */
public class QingjiaFragment2 extends ApplyListFragment {
    @Override
    protected String uidKey() {
        return "uid";
    }

    @Override
    protected String getUrl() {
        return ConstantURL.getUrlYSQJList(uid);
    }
}
