/*
 * Wraps a list of space bookings, each with name, place, starttime and endtime kept as raw
 * strings, so comparing or sorting by time needs the caller to parse them first.
 */
package com.evrinix.zsrz.bean.space;

import java.util.List;

/**
 * 我的空间预约
 */
public class BookSpaceInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String place;
        private String starttime;
        private String endtime;

        public String getName() {
            return name;
        }

        public String getPlace() {
            return place;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
