/*
 * Measures with an AT_MOST height of Integer.MAX_VALUE >> 2, so the ListView grows to hold all its
 * rows instead of scrolling inside a ScrollView.
 */
package com.evrinix.zsrz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** 在 ScrollView 中展开全部行的 ListView */
public class NoScrollListView extends ListView {
    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size inside the bits a MeasureSpec has room for beside its mode
        // bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
