/*
 * Holds a list of id and title pairs. Because id is an int, an unset id reads as 0, unlike the
 * string ids in other beans, which stay null.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 报修分类 baoxiu_type */
public class Bxfl {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
