/*
 * Holds one article inside a data object with title, addtime and content, all kept as strings, so
 * any date parsing is up to the caller.
 */
package com.evrinix.zsrz.bean;

public class WzBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String addtime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }
    }
}
