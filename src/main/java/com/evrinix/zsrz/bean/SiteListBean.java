/*
 * Holds a list of id and site_name pairs. The shape matches ClassListBean, but this is a separate
 * type, so one cannot be passed where the other is expected.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 场地列表
 */
public class SiteListBean {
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
