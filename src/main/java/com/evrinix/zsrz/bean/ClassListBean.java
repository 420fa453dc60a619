/*
 * Holds a list of id and site_name string pairs. The shape matches SiteListBean, but this is a
 * distinct type.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 教室列表
 */
public class ClassListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String site_name;

        public String getId() {
            return id;
        }

        public String getSite_name() {
            return site_name;
        }
    }
}
