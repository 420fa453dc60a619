/*
 * Holds a list of rows whose ten string fields are declared on one line and read only through
 * getters.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 报修列表 baoxiu_all / baoxiu_my */
public class GyBxBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * done, score and photos are strings too. Any flag test on done, numeric use of score or
         * handling of photos is left to the caller, which must also handle null.
         */
        private String id, addtime, adduser, content, address, area, title, done, score, photos;

        public String getId() {
            return id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAdduser() {
            return adduser;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getTitle() {
            return title;
        }

        public String getDone() {
            return done;
        }

        public String getScore() {
            return score;
        }

        public String getPhotos() {
            return photos;
        }
    }
}
