/*
 * Holds one DataBean with two lists, cur and hist, whose element types differ only in the last
 * date field: CurBean has due_date and HistBean has return_date. All dates stay strings, so the
 * caller does any comparison or formatting.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 我的借阅：当前借阅与历史借阅 */
public class CurJy {
    /**
     * Null until filled, so a caller reaching cur or hist must check data first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CurBean> cur;
        private List<HistBean> hist;

        public List<CurBean> getCur() {
            return cur;
        }

        public List<HistBean> getHist() {
            return hist;
        }

        public static class CurBean {
            private String title;
            private String author;
            /**
             * Dates are plain strings with no format enforced here. Comparing them as text orders
             * them correctly only if the source uses a fixed-width year-month-day form.
             */
            private String lend_date;
            private String due_date;

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getLend_date() {
                return lend_date;
            }

            public String getDue_date() {
                return due_date;
            }
        }

        public static class HistBean {
            private String title;
            private String author;
            private String lend_date;
            private String return_date;

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getLend_date() {
                return lend_date;
            }

            public String getReturn_date() {
                return return_date;
            }
        }
    }
}
