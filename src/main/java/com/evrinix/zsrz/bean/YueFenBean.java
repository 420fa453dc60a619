package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 工资月份：data 为 "gz" 开头的月份
 */
public class YueFenBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
