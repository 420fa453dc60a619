/*
 * Holds a second-level document's detail: a tag name, an InfoBean with its header fields, and five
 * opinion lists. All five lists use YiJianBean, so any of them can feed YiJianAdapter. Each getter
 * returns the field as held, which is null if that field was never filled.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 二级办文详情
 */
public class BanWenBean {
    private String tagname;
    private InfoBean info;
    private List<YiJianBean> nbyj;
    private List<YiJianBean> ldps;
    private List<YiJianBean> ldpy;
    private List<YiJianBean> blqk;
    private List<YiJianBean> fkqk;

    public String getTagname() {
        return tagname;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<YiJianBean> getNbyj() {
        return nbyj;
    }

    public List<YiJianBean> getLdps() {
        return ldps;
    }

    public List<YiJianBean> getLdpy() {
        return ldpy;
    }

    public List<YiJianBean> getBlqk() {
        return blqk;
    }

    public List<YiJianBean> getFkqk() {
        return fkqk;
    }

    /**
     * Header fields of the document, all strings, dates included; no parsing happens here.
     */
    public static class InfoBean {
        private String swtime;
        private String wenhao;
        private String bianhao;
        private String fenshu;
        private String jztime;
        private String title;

        public String getSwtime() {
            return swtime;
        }

        public String getWenhao() {
            return wenhao;
        }

        public String getBianhao() {
            return bianhao;
        }

        public String getFenshu() {
            return fenshu;
        }

        public String getJztime() {
            return jztime;
        }

        public String getTitle() {
            return title;
        }
    }
}
