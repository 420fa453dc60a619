/*
 * Holds one selected position, which is -1 until setSelectedPosition is called.
 */
package com.evrinix.zsrz.adapter;

/**
 * 空间选择（记住选中的位置）
 */
public class SpaceAdapter {
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
