/*
 * Holds the list result for requests. Each DataBean carries id, person, title, start, end and
 * status, all as strings.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 申请列表（请假、学生事务、报告会）的返回
 */
public class ApplyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String user;//申请人或主讲人
        private String title;
        private String start;
        private String end;
        /**
         * Kept as a raw string; this class does not interpret its values.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getUser() {
            return user;
        }

        public String getTitle() {
            return title;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getStatus() {
            return status;
        }
    }
}
