/*
 * Feeds ApproveListFragment a contracts.php address with act=dolist that ends in an empty uid
 * parameter, opens HtsqDetail for a row and tags the list "sp".
 */
package com.evrinix.zsrz.fragment.htsq;

import com.evrinix.zsrz.activity.htsq.HtsqDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.ApproveListFragment;

/**
 * 合同审签待办
 */
public class HtsqFragment1 extends ApproveListFragment {
    @Override
    protected String url() {
        return ConstantURL.IP + "/json/contracts.php?act=dolist&uid=";
    }

    @Override
    protected Class<?> detail() {
        return HtsqDetail.class;
    }

    @Override
    protected String type() {
        return "sp";
    }
}
