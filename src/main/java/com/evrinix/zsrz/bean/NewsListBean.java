/*
 * Holds a list of rows with id, title, adduser and addtime, all strings. These are the same four
 * fields as CgListBean.ValueBean, but under data rather than value.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 消息、学校文件列表
 */
public class NewsListBean {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String adduser;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdduser() {
            return adduser;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
