/*
 * Acts as a menu: after the header title is set, taps on tv_lbsadd and tv_lbslist each start
 * another activity while this one stays underneath, and header_back finishes it.
 */
package com.evrinix.zsrz.activity.lbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;

public class LbsActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lbs);
        ButterKnife.bind(this);
        headerTitle.setText("录播室");
    }

    @OnClick({R.id.header_back, R.id.tv_lbsadd, R.id.tv_lbslist})
    public void viewClick(View view) {
        // Each entry starts a new activity with no extras; this screen is not finished, so back
        // returns to it.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            //录播室预约
            case R.id.tv_lbsadd:
                startActivity(new Intent(this, LbsAddActivity.class));
                break;
            //预约列表
            case R.id.tv_lbslist:
                startActivity(new Intent(this, LbsListActivity.class));
                break;
        }
    }
}
