/*
 * Sets up the seal-usage screen as two tabs, pending items and records, on the shared tab base,
 * and turns the header's right text into an "apply" action.
 */
package com.evrinix.zsrz.activity.yjsy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evrinix.zsrz.activity.ApplyTabActivity;
import com.evrinix.zsrz.fragment.yjsy.YinJianFragment1;
import com.evrinix.zsrz.fragment.yjsy.YinJianFragment2;

/**
 * 印鉴使用：待办与查阅
 */
public class YinJian_Activity extends ApplyTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the header title, the two tab labels and one fragment per tab to the base class,
        // in matching order.
        initViews("印鉴使用", "印鉴待办", "印鉴查阅", new YinJianFragment1(), new YinJianFragment2());
        // Shown and labelled on every create; a tap starts YinJianAddActivity to file a new
        // request.
        headerRight.setVisibility(View.VISIBLE);
        headerRight.setText("申请");
        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, YinJianAddActivity.class));
            }
        });
    }
}
