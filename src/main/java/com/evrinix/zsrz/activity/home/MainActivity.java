/*
 * Home screen that shows one OneFragmentBf inside fl_main.
 */
package com.evrinix.zsrz.activity.home;

import android.os.Bundle;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.fragment.home.OneFragmentBf;

/**
 * 首页：承载 OneFragmentBf
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new OneFragmentBf()).commit();
        }
    }
}
