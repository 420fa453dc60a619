/*
 * Shows every fetched row: when = 0 makes HuodongFragment1 skip its date filter.
 */
package com.evrinix.zsrz.fragment.huodong;

/**
 * 全部活动
 */
public class HuodongFragment2 extends HuodongFragment1 {

    public HuodongFragment2() {
        when = 0;
    }
}
