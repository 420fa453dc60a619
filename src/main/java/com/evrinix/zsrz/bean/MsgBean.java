/*
 * Holds a list of entries that each carry only a txt string, which is null until filled.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

public class MsgBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String txt;

        public String getTxt() {
            return txt;
        }
    }
}
