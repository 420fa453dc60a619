/*
 * Shows three activity-list fragments in a swipeable pager under a header, with three buttons
 * acting as tabs. onCreate binds views, stores the context, builds the fragment list and adapter,
 * then attaches a page listener that restyles the buttons. Clicks and swipes meet in one place: a
 * button click only moves the pager, and the pager's page-selected callback does the highlighting,
 * so both paths end in the same look. The header's right text opens the user's own activity list
 * with a fixed "did" extra.
 */
package com.evrinix.zsrz.activity.huodong;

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
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.fragment.huodong.HuodongFragment1;
import com.evrinix.zsrz.fragment.huodong.HuodongFragment2;
import com.evrinix.zsrz.fragment.huodong.HuodongFragment3;
import com.evrinix.zsrz.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HdList1Activity extends BaseActivity {

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.bt1)
    Button bt1;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.bt3)
    Button bt3;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    /**
     * Filled once in initViews; the add order fixes each fragment's page index (0, 1, 2), which
     * the button switch and the page listener both rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Set in initConstant; it must be set before any color lookup in resetColor or onPageSelected,
     * or ContextCompat would be given null.
     */
    private Context mContext;

    @BindView(R.id.view_temp)
    View viewTemp;

    View statusBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd_list1);
        // bind must follow setContentView, since the views are looked up in the layout just
        // inflated; initConstant then runs before initViews and initEvent so mContext exists for
        // the color lookups.
        ButterKnife.bind(this);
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
                // Every button first returns to its unselected look, then only the button for the
                // new page gets white text; e.g. swiping to page 2 leaves bt1 and bt2 normal and
                // highlights bt3.
                resetColor();
                // A position above 2 matches no case and leaves all three buttons in the reset
                // look; the adapter reports only three pages.
                switch (position) {
                    case 0:
                        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_press));
                        break;
                    case 1:
                        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                        break;
                    case 2:
                        bt3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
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

        // 默认显示的是第一项
        vpViewpager.setCurrentItem(0);
    }

    @SuppressLint("NewApi")
    private void resetColor() {
        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_normal));

        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_right_normal));

        bt3.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_right_normal));
    }

    private void initViews() {
        headerTitle.setText("阅读培养活动");

        headerBack.setVisibility(View.VISIBLE);
        headerBack.setText("返回");

        headerRight.setText("我的活动");

        HuodongFragment1 hdf1 = new HuodongFragment1();
        HuodongFragment2 hdf2 = new HuodongFragment2();
        HuodongFragment3 hdf3 = new HuodongFragment3();
        fragments.add(hdf1);
        fragments.add(hdf2);
        fragments.add(hdf3);

        // Returns the prebuilt instances by index instead of creating new ones, and the count
        // follows the list size, so adding a fragment to the list adds a page.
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

    private void initConstant() {
        mContext = this;
    }

    @OnClick({R.id.header_back, R.id.header_right, R.id.bt1, R.id.bt2, R.id.bt3})
    public void onViewClicked(View view) {

        // Tab buttons only change the current item; their styling follows from onPageSelected.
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
            case R.id.bt3:
                vpViewpager.setCurrentItem(2);
                break;
            case R.id.header_right:
                // After starting the own-activities screen with "did" set to "6", the pager is
                // reset to the first page, so the first tab shows on return.
                mContext.startActivity(new Intent(mContext,
                        MyHuoDongActivity.class).putExtra("did", "6"));
                vpViewpager.setCurrentItem(0);
                break;

        }
    }

}
