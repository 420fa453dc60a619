/*
 * Shows two fragments in a ViewPager, with two buttons acting as tabs above it. onCreate binds the
 * views, stores the context, fills the header and the pager adapter, then attaches a page
 * listener. A button click only moves the pager, and the pager's page-selected callback recolors
 * the buttons, so taps and swipes both go through the same highlighting path. The header back item
 * closes the screen.
 */
package com.evrinix.zsrz.activity.gongwen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.evrinix.zsrz.fragment.gongwen.GongWenFragment1;
import com.evrinix.zsrz.fragment.gongwen.GongWenFragment2;
import com.evrinix.zsrz.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GongWen_Activity extends FragmentActivity {
    private static final String TAG = "FragmentActivity";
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
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Holds the pages in order: index 0 is the to-do fragment and index 1 the read fragment,
     * matching bt1 and bt2.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private Context mContext;
    View statusBarView;
    @BindView(R.id.view_temp)
    View viewTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        ButterKnife.bind(this);
        // Must run before initViews and initEvent, because the page listener and resetColor read
        // mContext.
        initConstant();
        initViews();
        initEvent();
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }


    private void initEvent() {
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                // Both buttons go back to their unselected look first, so only the button of the
                // newly selected page ends up highlighted.
                resetColor();
                // Any position other than 0 or 1 leaves both buttons in the reset state.
                switch (position) {
                    case 0:
                        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_press));
                        break;
                    case 1:
                        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Called after the listener is attached, so any selection it causes goes through
        // onPageSelected.
        vpViewpager.setCurrentItem(0);
    }

    @SuppressLint("NewApi")
    private void resetColor() {
        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_normal));
        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_right_normal));
    }

    private void initViews() {
        bt1.setText("公文待办");
        bt2.setText("公文查阅");
        headerTitle.setText("待办公文");
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setText("返回");
        GongWenFragment1 todoFragment = new GongWenFragment1();
        GongWenFragment2 readFragment = new GongWenFragment2();
        fragments.add(todoFragment);
        fragments.add(readFragment);
        // The adapter reads the shared fragments list on each call, so getCount returns 2 and
        // getItem(1) returns the read fragment.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return fragments.get(arg0);
            }
        };
        vpViewpager.setAdapter(mFragmentPagerAdapter);


    }


    private void initConstant() {
        mContext = this;

    }


    @OnClick({R.id.header_back, R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        // Button taps only move the pager; the color change then comes from onPageSelected.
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
