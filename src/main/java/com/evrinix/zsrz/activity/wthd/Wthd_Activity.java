/*
 * Reuses ApplyTabActivity, giving initViews a title, two tab labels and one fragment per tab after
 * the base onCreate.
 */
package com.evrinix.zsrz.activity.wthd;

import android.os.Bundle;

import com.evrinix.zsrz.activity.ApplyTabActivity;

/**
 * 文体活动：待办与历史
 */
public class Wthd_Activity extends ApplyTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews("文体活动", "活动待办", "活动历史", new WthdFragment1(), new WthdFragment2());
    }
}
