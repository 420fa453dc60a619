/*
 * Hosts two fragments in a ViewPager, with two buttons above it acting as tabs. Subclasses call
 * initViews after onCreate has bound the views, passing the title, the labels and the pages. A
 * button click moves the pager, and the pager's page-selected callback restyles the buttons, so
 * the highlight follows both taps and swipes. The header back button closes the screen.
 */
package com.evrinix.zsrz.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 待办/历史两个标签页的申请列表（请假、印鉴、文体活动、走读、社团）
 */
public class ApplyTabActivity extends BaseFragmentActivity {

    /**
     * The adapter's backing list. Each initViews call appends two entries, and the adapter's count
     * is the list size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mFragmentPagerAdapter;

    @BindView(R.id.header_back)
    public TextView headerBack;
    @BindView(R.id.header_title)
    public TextView headerTitle;
    @BindView(R.id.header_right)
    public TextView headerRight;
    @BindView(R.id.bt1)
    public Button bt1;
    @BindView(R.id.bt2)
    public Button bt2;
    @BindView(R.id.vp_viewpager)
    public ViewPager vpViewpager;

    /**
     * Assigned in onCreate. The color and drawable lookups in the page listener and in resetColor
     * read it, so they only work after onCreate.
     */
    protected Context mContext; // 上下文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        ButterKnife.bind(this);
        mContext = this;
    }

    /**
     * 标题、两个标签及其页面
     */
    protected void initViews(String title, String tab1, String tab2, Fragment fragment1, Fragment fragment2) {
        bt1.setText(tab1);
        bt2.setText(tab2);
        headerTitle.setText(title);
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setText("返回");
        fragments.add(fragment1);
        fragments.add(fragment2);
        // getItem indexes the list by position, so the order of the pages follows the order in
        // which they were added.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpViewpager.setAdapter(mFragmentPagerAdapter);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                // Both buttons are reset first so that only the selected one ends up highlighted.
                // A position other than 0 or 1 would leave both buttons in the normal style.
                resetColor();
                // 滑动时切换按钮的颜色及背景
                switch (position) {
                    case 0:
                        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_press));
                        break;
                    case 1:
                        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpViewpager.setCurrentItem(0);
    }

    //  恢复背景及按钮颜色
    @SuppressLint("NewApi")
    private void resetColor() {
        // The normal style is main-color text on the left or right outline shape. It is the
        // opposite of the white-on-filled selected style.
        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_normal));
        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_right_normal));
    }

    /**
     * The tab buttons only change the page. The page listener above does the restyling, so it also
     * runs for swipes.
     */
    @OnClick({R.id.header_back, R.id.bt1, R.id.bt2})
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
}
