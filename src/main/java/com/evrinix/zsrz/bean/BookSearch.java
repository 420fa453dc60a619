/*
 * Holds a list of search rows with title, author, press, callno and num. All are strings, and
 * nothing here checks or converts them.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 图书检索结果 */
public class BookSearch {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String author;
        private String press;
        private String callno;
        private String num;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getPress() {
            return press;
        }

        public String getCallno() {
            return callno;
        }

        /**
         * num is text, not a number, so any arithmetic needs an explicit parse that handles null.
         */
        public String getNum() {
            return num;
        }
    }
}
