/*
 * Makes the status bar transparent with the window drawing behind it, and can pad a view down by
 * the status bar's height.
 */
package com.evrinix.zsrz.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    /** 透明状态栏；needOffsetView 为 null 时内容不下移 */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (needOffsetView != null) {
            // This replaces all four paddings, so any left, right or bottom padding the view had
            // becomes 0; the height comes from the platform's status_bar_height dimension.
            needOffsetView.setPadding(0, activity.getResources().getDimensionPixelSize(
                    activity.getResources().getIdentifier("status_bar_height", "dimen", "android")), 0, 0);
        }
    }
}
