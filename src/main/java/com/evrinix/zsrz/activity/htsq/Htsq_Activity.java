/*
 * Hosts two contract-approval list pages in a ViewPager, with two header buttons acting as tabs.
 * initViews builds an adapter over a fixed list of two fragment instances, and initEvent restyles
 * the buttons whenever a page is selected. onViewClicked moves the pager when a tab button is
 * tapped and finishes on back. onCreate calls initConstant first, because the listeners and color
 * lookups read mContext.
 */
package com.evrinix.zsrz.activity.htsq;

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
import com.evrinix.zsrz.fragment.htsq.HtsqFragment1;
import com.evrinix.zsrz.fragment.htsq.HtsqFragment2;

import java.util.ArrayList;
import java.util.List;

public class Htsq_Activity extends BaseFragmentActivity {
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
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    /**
     * Set in initConstant, which onCreate calls before any method that uses it.
     */
    private Context mContext;

    /**
     * The index in this list is the page position: 0 is HtsqFragment1 for bt1 and 1 is
     * HtsqFragment2 for bt2.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment);

        ButterKnife.bind(this);
        initConstant();
        initViews();
        initEvent();
    }

    private void initEvent() {
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            @SuppressLint("NewApi")
            public void onPageSelected(int position) {
                // Both buttons are reset to the unselected style first, so only the selected
                // page's button ends up highlighted; any position other than 0 or 1 leaves both
                // unselected.
                resetColor();
                switch (position) {
                    case 0:
                        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_press));
                        break;
                    case 1:
                        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        // The second tab is highlighted with a plain main-color fill, while the
                        // first uses the pressed left shape drawable.
                        bt2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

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
        bt1.setText("合同审签待办");
        bt2.setText("合同审签查阅");
        headerTitle.setText("合同审签");
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setText("返回");
        // The view is invisible but still takes layout space. Its listener opens HtsqAddActivity,
        // but an invisible view receives no clicks.
        headerRight.setVisibility(View.INVISIBLE);
        headerRight.setText("申请");
        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HtsqAddActivity.class));
            }
        });

        HtsqFragment1 fragmentOne = new HtsqFragment1();
        HtsqFragment2 fragmentTwo = new HtsqFragment2();

        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);

        // getItem returns the prebuilt instances rather than new ones. FragmentPagerAdapter calls
        // it only when the manager has no fragment attached for that position yet.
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

    }

    /**
     * 初始化上下文
     */
    private void initConstant() {
        mContext = this;
    }

    @OnClick({R.id.header_back, R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.bt1:
                // When the page actually changes, onPageSelected fires and restyles the buttons,
                // so the click handler does not set colors itself.
                vpViewpager.setCurrentItem(0);
                break;
            case R.id.bt2:
                vpViewpager.setCurrentItem(1);
                break;
        }
    }


    /**
     * Cached after the first lookup in initStatusBar.
     */
    View statusBarView;

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        if (statusBarView == null) {
            // Looks up the platform's status-bar background view by resource name; the null check
            // below skips styling when no such view is found.
            int id = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(id);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.head_bg);
        }
    }

}
