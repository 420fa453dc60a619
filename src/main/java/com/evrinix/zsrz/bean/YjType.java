/*
 * Wraps a list of id and name string pairs; with getters only, the values arrive by reflective
 * deserialization.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 印鉴类别 / 事项分类（stamp_type / stamp_item 的返回）
 */
public class YjType {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
