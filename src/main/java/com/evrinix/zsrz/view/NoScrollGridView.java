/*
 * Measures with an AT_MOST height of Integer.MAX_VALUE >> 2, so the GridView grows to hold all its
 * rows instead of scrolling inside a ScrollView.
 */
package com.evrinix.zsrz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 在 ScrollView 中展开全部行的 GridView */
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size inside the bits a MeasureSpec has room for beside its mode
        // bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
