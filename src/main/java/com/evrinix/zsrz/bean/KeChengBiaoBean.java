/*
 * Holds a list of rows with xqj, jc, kcmc, bjmc and room. All are strings read only through
 * getters.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 教师课程表 */
public class KeChengBiaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * xqj and jc are strings, so using them as numbers requires parsing, and null or
         * non-numeric input must be handled.
         */
        private String xqj;
        private String jc;
        private String kcmc;
        private String bjmc;
        private String room;

        public String getXqj() {
            return xqj;
        }

        public String getJc() {
            return jc;
        }

        public String getKcmc() {
            return kcmc;
        }

        public String getBjmc() {
            return bjmc;
        }

        public String getRoom() {
            return room;
        }
    }
}
