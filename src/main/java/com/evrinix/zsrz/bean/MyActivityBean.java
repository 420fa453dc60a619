/*
 * Holds a list of rows with id, title, starttime, endtime, address and sign, all strings.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 我的活动
 */
public class MyActivityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * Times are unparsed strings, so comparing starttime with endtime requires parsing first.
         */
        private String starttime;
        private String endtime;
        private String address;
        /**
         * sign is a string, so any test of it compares text, and null must be handled.
         */
        private String sign;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getAddress() {
            return address;
        }

        public String getSign() {
            return sign;
        }
    }
}
