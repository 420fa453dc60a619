/*
 * Reuses ApplyTabActivity, handing initViews a title, two tab labels and one fragment per tab once
 * the base onCreate has finished.
 */
package com.evrinix.zsrz.activity.sthd;

import android.os.Bundle;

import com.evrinix.zsrz.activity.ApplyTabActivity;

/**
 * 学生社团：待办与历史
 */
public class Sthd_Activity extends ApplyTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews("学生社团", "社团待办", "社团历史", new SthdFragment1(), new SthdFragment2());
    }
}
