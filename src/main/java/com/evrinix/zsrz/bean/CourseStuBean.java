/*
 * Holds a list of rows with xm plus the counts kqcs, zycs, twcs and kjas. All are strings, so
 * summing or sorting them needs parsing by the caller.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 教学班级学生统计：考勤、作业、提问、课件次数 */
public class CourseStuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String xm;
        private String kqcs;
        private String zycs;
        private String twcs;
        /**
         * kjas is a string like the other counts, so a null value must be handled before parsing.
         */
        private String kjas;

        public String getXm() {
            return xm;
        }

        public String getKqcs() {
            return kqcs;
        }

        public String getZycs() {
            return zycs;
        }

        public String getTwcs() {
            return twcs;
        }

        public String getKjas() {
            return kjas;
        }
    }
}
