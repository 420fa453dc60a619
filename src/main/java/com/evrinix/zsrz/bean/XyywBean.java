/*
 * Wraps a list of entries, each an id, title and addtime string, exposed only through getters, so
 * the values arrive by reflective deserialization rather than setters.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

public class XyywBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
