/*
 * Holds a list of title and addtime string pairs. There is no id field, so this class gives no way
 * to refer to one entry.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 院长/书记信箱的来信
 */
public class MailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
