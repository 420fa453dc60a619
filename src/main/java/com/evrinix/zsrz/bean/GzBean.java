/*
 * Holds one DataBean with two lists, jbgz and qtgz, that share the element type ItemBean, so both
 * can be handled by the same code.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 工资详情：jbgz 基本工资，qtgz 其他工资
 */
public class GzBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemBean> jbgz;
        private List<ItemBean> qtgz;

        public List<ItemBean> getJbgz() {
            return jbgz;
        }

        public List<ItemBean> getQtgz() {
            return qtgz;
        }
    }

    /** 工资项：名称与金额 */
    public static class ItemBean {
        private String name;
        /**
         * money is a string, so totals need parsing, and null or non-numeric values must be
         * handled first.
         */
        private String money;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
