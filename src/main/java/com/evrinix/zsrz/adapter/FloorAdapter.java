/*
 * Keeps one selected position, which starts at -1 for none and is replaced by setSelectedPosition.
 */
package com.evrinix.zsrz.adapter;

/**
 * 楼层选择（记住选中的位置）
 */
public class FloorAdapter {
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
