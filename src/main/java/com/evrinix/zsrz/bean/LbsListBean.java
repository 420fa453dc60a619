/*
 * Holds a list of rows with sqdate, date_, tel, remark and addtime. All are strings read only
 * through getters.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 录播室预约列表 luboshi_my */
public class LbsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sqdate;
        /**
         * The underscore is part of both the field name and the getter name. Neither this field
         * nor sqdate is parsed as a date here.
         */
        private String date_;
        private String tel;
        private String remark;
        private String addtime;

        public String getSqdate() {
            return sqdate;
        }

        public String getDate_() {
            return date_;
        }

        public String getTel() {
            return tel;
        }

        public String getRemark() {
            return remark;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
