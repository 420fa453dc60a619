/*
 * Hosts two fragments in a ViewPager and uses two buttons as tabs above it. onCreate binds the
 * views, stores the context, builds the fragment list and adapter, then registers the page
 * listener and shows page 0. Clicking a button only moves the pager; the page listener restyles
 * the buttons. Because of that, the highlight follows both swipes and clicks through a single
 * path. The header back text finishes the activity.
 */
package com.evrinix.zsrz.activity.xxwj;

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
import com.evrinix.zsrz.fragment.xxwj.XxwjFragment1;
import com.evrinix.zsrz.fragment.xxwj.XxwjFragment2;
import com.evrinix.zsrz.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class Xxwj_Activity extends FragmentActivity {

    private static final String TAG = "FragmentActivity";
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.bt1)
    Button bt1;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    View statusBarView;
    private Context mContext;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentPagerAdapter mFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        ButterKnife.bind(this);
        // initConstant must run first because resetColor and the page listener read mContext.
        initConstant();
        initViews();
        initEvent();
        // The status bar is made transparent only after the layout is set, with no view passed for
        // offset.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    /**
     * 初始化所有事件
     */
    private void initEvent() {
        /**
         * 注册页面切换事件
         */
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @SuppressLint("NewApi")
            public void onPageSelected(int position) {
                // Both buttons are reset to the unselected style first, so only the page just
                // selected ends up highlighted; any position other than 0 or 1 leaves both
                // unselected.
                resetColor();
                switch (position) {
                    case 0:

                        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_press));
                        break;
                    case 1:
                        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        // Position 1 gets a plain main_color background, whereas position 0 gets a
                        // drawable.
                        bt2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                        break;
                }
            }
        });

        // Opens on the first page, the "文件接收" tab.
        vpViewpager.setCurrentItem(0);//设置当前显示标签页为第一页
    }

    /**
     * 重置所有文本的选中状态
     */
    @SuppressLint("NewApi")
    private void resetColor() {
        bt1.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_left_normal));
        bt2.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        bt2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_right_normal));
    }

    /**
     * 初始化views
     */
    private void initViews() {
        bt1.setText("文件接收");
        bt2.setText("文件发送");
        headerTitle.setText("学校文件");
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setText("返回");

        XxwjFragment1 fragment1 = new XxwjFragment1();
        XxwjFragment2 fragment2 = new XxwjFragment2();

        fragments.add(fragment1);
        fragments.add(fragment2);

        // getItem hands out the fragments built above by index, so the page count is fixed at two
        // and the same instances are reused.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            //得到每个页面
            @Override
            public Fragment getItem(int arg0) {
                return fragments.get(arg0);
            }

            //页面的总个数
            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        vpViewpager.setAdapter(mFragmentPagerAdapter); //设置页面适配器

    }

    /**
     * 初始化常量
     */
    private void initConstant() {
        mContext = this;
    }

    /**
     * The bt1 and bt2 cases only set the page; button colours change through onPageSelected.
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

    /**
     * Looks up the platform's "statusBarBackground" view by resource name and caches it in
     * statusBarView. If getIdentifier finds no such id, the lookup yields null and nothing is
     * painted.
     */
    private void initStatusBar() {
        //获取statusBarBackground的ID
        if (statusBarView == null) {
            int statusBarId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(statusBarId);

        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.head_bg);
        }
    }
}
