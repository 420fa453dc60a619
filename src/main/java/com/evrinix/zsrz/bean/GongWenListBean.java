package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 公文待办、查阅列表
 */
public class GongWenListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String wenhao;
        private String swtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getWenhao() {
            return wenhao;
        }

        public String getSwtime() {
            return swtime;
        }
    }
}
