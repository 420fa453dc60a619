/*
 * Same shape as HtsqFragment1, but lists from URL_CONTRACTS_LIST and tags the list "cy"; rows
 * still open HtsqDetail.
 */
package com.evrinix.zsrz.fragment.htsq;

import com.evrinix.zsrz.activity.htsq.HtsqDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApproveListFragment;

/**
 * 合同审签查阅
 */
public class HtsqFragment2 extends ApproveListFragment {
    @Override
    protected String url() {
        return ConstantURL.URL_CONTRACTS_LIST;
    }

    @Override
    protected Class<?> detail() {
        return HtsqDetail.class;
    }

    @Override
    protected String type() {
        return "cy";
    }
}
