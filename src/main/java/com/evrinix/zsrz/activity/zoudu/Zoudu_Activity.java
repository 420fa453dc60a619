/*
 * Day-student request screen: the shared tab base shows pending and history lists, one ZouDu
 * fragment for each tab.
 */
package com.evrinix.zsrz.activity.zoudu;

import android.os.Bundle;

import com.evrinix.zsrz.activity.ApplyTabActivity;

/**
 * 走读申请：待办与历史
 */
public class Zoudu_Activity extends ApplyTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab labels and fragments pair up in order: the first label goes with ZouDuFragment1
        // (pending) and the second with ZouDuFragment2 (history).
        initViews("走读申请", "走读待办", "走读历史", new ZouDuFragment1(), new ZouDuFragment2());
    }
}
