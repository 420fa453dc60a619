/*
 * Holds one DataBean that pairs a single ContentBean with a list of FujianBean items. Each
 * FujianBean carries only a title.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 学校文件、消息的详情
 */
public class NewsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a single object rather than a list, so no index is needed, but null must still
         * be checked.
         */
        private ContentBean content;
        private List<FujianBean> fujian;

        public ContentBean getContent() {
            return content;
        }

        public List<FujianBean> getFujian() {
            return fujian;
        }

        public static class ContentBean {
            private String title;
            private String adduser;
            private String addtime;
            /**
             * content is a string with no processing here, so whatever text it holds reaches the
             * caller unchanged.
             */
            private String content;

            public String getTitle() {
                return title;
            }

            public String getAdduser() {
                return adduser;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }
        }

        public static class FujianBean {
            /**
             * Only the title is kept, so nothing here locates the attachment itself.
             */
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
