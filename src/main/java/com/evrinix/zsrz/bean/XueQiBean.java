/*
 * Wraps a list of term entries, each holding year, semester and num as strings; with getters only,
 * the values arrive by reflective deserialization, and callers must parse num themselves.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 学期列表：num 为该学期的教学班级数 */
public class XueQiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String year;
        private String semester;
        private String num;

        public String getYear() {
            return year;
        }

        public String getSemester() {
            return semester;
        }

        public String getNum() {
            return num;
        }
    }
}
