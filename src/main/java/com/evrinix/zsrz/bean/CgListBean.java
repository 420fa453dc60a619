/*
 * Holds a list of ValueBean rows with id, title, adduser and addtime. The shape matches
 * BanWenListBean.ValueItem, but the two are separate types and cannot be used in place of each
 * other.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 审批列表（采购、合同、事务、印鉴的 dolist / list）
 */
public class CgListBean {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private String id;
        private String title;
        private String adduser;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdduser() {
            return adduser;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
