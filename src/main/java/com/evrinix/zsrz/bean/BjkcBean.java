/*
 * Holds a list of DataBean rows that are read only through getters. All five fields of a row are
 * strings, class_id included.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 学期的教学班级 */
public class BjkcBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String xueqi;
        private String class_id;
        private String kcmc;
        private String bjmc;
        private String rs;

        public String getXueqi() {
            return xueqi;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getKcmc() {
            return kcmc;
        }

        public String getBjmc() {
            return bjmc;
        }

        /**
         * rs is returned as a string, so numeric use needs parsing, and a null or non-numeric
         * value makes that parsing fail.
         */
        public String getRs() {
            return rs;
        }
    }
}
