/*
 * Holds an activity list as a data list of DataBean entries. Each entry has id, title, start and
 * end time, address and two count values, all kept as strings.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 活动列表
 */
public class ActivityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String starttime;
        private String endtime;
        private String address;
        private String num;
        private String join_num;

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

        public String getNum() {
            return num;
        }

        public String getJoin_num() {
            return join_num;
        }

        /**
         * join_num is the only field with a setter, so it alone can be changed after the bean is
         * filled.
         */
        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }
    }
}
