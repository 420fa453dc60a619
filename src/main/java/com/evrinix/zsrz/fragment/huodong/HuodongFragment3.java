/*
 * Keeps only rows whose end time sorts before today, through when = -1.
 */
package com.evrinix.zsrz.fragment.huodong;

/**
 * 历史活动
 */
public class HuodongFragment3 extends HuodongFragment1 {

    public HuodongFragment3() {
        when = -1;
    }
}
