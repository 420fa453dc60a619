/*
 * Holds a list of atc_pic and title string pairs. atc_pic is kept as raw text and is not checked
 * here.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

public class PicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String atc_pic;
        private String title;

        public String getAtc_pic() {
            return atc_pic;
        }

        public String getTitle() {
            return title;
        }
    }
}
