/*
 * Hosts a two-page ViewPager for transaction sheets, with buttons bt1 and bt2 acting as tabs.
 * initViews puts two fragments into a list that backs a FragmentPagerAdapter. It also makes the
 * right header text open ShiWuAddActivity to start a new application. A tab click only changes the
 * pager page, and the page-change listener from initEvent then recolours the buttons, so both a
 * click and a swipe end in onPageSelected.
 */
package com.evrinix.zsrz.activity.swpb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseFragmentActivity;
import com.evrinix.zsrz.fragment.swpb.ShiWuFragment1;
import com.evrinix.zsrz.fragment.swpb.ShiWuFragment2;

import java.util.ArrayList;
import java.util.List;

public class ShiWu_Activity extends BaseFragmentActivity {

    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mFragmentPagerAdapter;

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.bt1)
    Button bt1;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    /**
     * Set by initConstant, which runs before initViews and initEvent, because both of those use it
     * for colours, drawables and intents.
     */
    private Context mContext; // 上下文

    View statusBarView;// 顶部状态栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        ButterKnife.bind(this);
        // The order matters: the context comes first, then the adapter and views, then the
        // listener.
        initConstant();
        initViews();
        initEvent();
    }

    private void initEvent() {

        // Only onPageSelected does any work; the other two callbacks are left empty.
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                // Both buttons are reset before one is highlighted. For example, selecting page 1
                // gives both buttons main_color text on normal shapes, then turns bt2's text white
                // on a main_color background.
                resetColor();
                switch (position) {
                    case 0:
                        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_press));
                        break;
                    case 1:
                        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        // Unlike bt1, bt2's selected look is a flat colour background rather than
                        // a shape drawable.
                        bt2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects the first page once the adapter from initViews is in place.
        vpViewpager.setCurrentItem(0);

    }

    /**
     * NewApi is suppressed for View.setBackground, which needs API 16.
     */
    @SuppressLint("NewApi")
    private void resetColor() {
        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_normal));
        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_right_normal));
    }

    private void initViews() {
        bt1.setText("事务待办");
        bt2.setText("事务查阅");
        headerTitle.setText("事务批办");
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setText("返回");
        headerRight.setVisibility(View.VISIBLE);
        headerRight.setText("申请");
        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ShiWuAddActivity.class));
            }
        });
        ShiWuFragment1 shiWuFragment1 = new ShiWuFragment1();
        ShiWuFragment2 shiWuFragment2 = new ShiWuFragment2(); // 实例化fragment
        fragments.add(shiWuFragment1); // 加入到fragments集合里
        fragments.add(shiWuFragment2); // 加入到fragments集合里
        // getItem hands back the pre-built instances from the list. FragmentPagerAdapter calls it
        // only when the fragment manager has no fragment yet for that position.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        vpViewpager.setAdapter(mFragmentPagerAdapter);

    }

    private void initConstant() {
        mContext = this;
    }

    /**
     * The tab buttons only move the pager; their colours change through onPageSelected.
     */
    @OnClick({R.id.header_back,R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt1:
                vpViewpager.setCurrentItem(0);
                break;
            case R.id.bt2:
                vpViewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Finds the platform view named statusBarBackground by its resource name and caches it in
     * statusBarView. If the lookup finds nothing, the background is left unchanged.
     */
    private void initStatusBar() {
        if (statusBarView == null) {
            int resourceId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resourceId);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.head_bg);
        }
    }
}
