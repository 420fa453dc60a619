/*
 * Holds one InfoBean with the submission's fields plus five lists, ksyj, csyj, fsyj, hsyj and
 * zsyj. All five use YiJianBean, so each list is read the same way. These fields sit at the top
 * level rather than under a data wrapper.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 网站投稿详情
 */
public class SiteBean {
    /**
     * Null until filled, so check it before reading any InfoBean field.
     */
    private InfoBean info;
    /**
     * Each opinion list is independent and may be null or empty.
     */
    private List<YiJianBean> ksyj;
    private List<YiJianBean> csyj;
    private List<YiJianBean> fsyj;
    private List<YiJianBean> hsyj;
    private List<YiJianBean> zsyj;

    public InfoBean getInfo() {
        return info;
    }

    public List<YiJianBean> getKsyj() {
        return ksyj;
    }

    public List<YiJianBean> getCsyj() {
        return csyj;
    }

    public List<YiJianBean> getFsyj() {
        return fsyj;
    }

    public List<YiJianBean> getHsyj() {
        return hsyj;
    }

    public List<YiJianBean> getZsyj() {
        return zsyj;
    }

    public static class InfoBean {
        private String title_first;
        private String title_second;
        private String link_url;
        /**
         * atc_cnt is stored as a string, with no conversion here.
         */
        private String atc_cnt;
        private String summary;
        private String atc_pic;
        private String indextopctn;
        /**
         * mlist and tagName are plain strings, so any structure inside mlist is left for the
         * caller to parse.
         */
        private String mlist;
        private String tagName;

        public String getTitle_first() {
            return title_first;
        }

        public String getTitle_second() {
            return title_second;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getAtc_cnt() {
            return atc_cnt;
        }

        public String getSummary() {
            return summary;
        }

        public String getAtc_pic() {
            return atc_pic;
        }

        public String getIndextopctn() {
            return indextopctn;
        }

        public String getMlist() {
            return mlist;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
