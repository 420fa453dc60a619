/*
 * A menu screen titled 报修模块: its back view closes it, and each of its three rows starts a separate
 * repair screen. All four clicks arrive at viewClick, which picks the action by the clicked view's
 * id.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;

public class RepairModuleActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_module);
        // Binding has to follow setContentView, because it looks up header_title and the click ids
        // in the inflated layout and throws if they are absent.
        ButterKnife.bind(this);
        headerTitle.setText("报修模块");
    }

    @OnClick({R.id.header_back, R.id.ll_zxbx, R.id.ll_gybx, R.id.ll_gybx_add})
    public void viewClick(View view) {
        // Screens started here sit on top of this one; only the back view finishes it.
        switch (view.getId()) {
            //返回点击事件
            case R.id.header_back:
                finish();
                break;
            //在线报修模块点击事件
            case R.id.ll_zxbx:
                startActivity(new Intent(this, ZxbxActivity.class));
                break;
            //公用报修模块点击事件
            case R.id.ll_gybx:
                startActivity(new Intent(this, GybxListActivity.class));
                break;
            //公寓报修模块点击事件
            case R.id.ll_gybx_add:
                startActivity(new Intent(this, GybxActivity.class));
                break;

        }
    }
}
