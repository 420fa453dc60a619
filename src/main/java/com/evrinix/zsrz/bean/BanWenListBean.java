/*
 * Holds a list of entries, each with an id, title, adduser and addtime as plain strings, readable
 * only through getters.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 二级办文、网站投稿列表
 */
public class BanWenListBean {
    /**
     * The class never assigns this list, so it stays null until filled from outside; check it
     * before iterating.
     */
    private List<ValueItem> value;

    public List<ValueItem> getValue() {
        return value;
    }

    public static class ValueItem {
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
