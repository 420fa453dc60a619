/*
 * Leave screen with two tabs, a to-do list and a read-only list, built by the base tab activity
 * from the title, the tab labels and one fragment per tab. The right header button is shown as an
 * apply button that opens the leave form.
 */
package com.evrinix.zsrz.activity.qingjia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evrinix.zsrz.activity.ApplyTabActivity;
import com.evrinix.zsrz.fragment.qingjia.QingjiaFragment1;
import com.evrinix.zsrz.fragment.qingjia.QingjiaFragment2;

/**
 * 请假：待办与查阅
 */
public class Qingjia_Activity extends ApplyTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews("请假", "请假待办", "请假查阅", new QingjiaFragment1(), new QingjiaFragment2());
        // headerRight and mContext are used only after super.onCreate and initViews have run.
        headerRight.setVisibility(View.VISIBLE);
        headerRight.setText("申请");
        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form opens on top of this screen, so going back returns here.
                startActivity(new Intent(mContext, QingJiaActivity.class));
            }
        });
    }
}
