/*
 * Holds a list of id and floor string pairs. Because floor is text, sorting by it is lexical
 * unless the caller parses it.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 空间楼层列表
 */
public class FloorListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String floor;

        public String getId() {
            return id;
        }

        public String getFloor() {
            return floor;
        }
    }
}
