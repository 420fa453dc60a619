/*
 * Holds one DataBean with six lists. gwxx has the document's own fields. nbyj, ldps, ksbl and ksqs
 * share the element type YiJianBean, so all four are read the same way. yzqz uses the nested
 * YzqzBean with realname and addtime.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 公文详情
 */
public class GongWenBean {
    /**
     * Null until filled, and every getter chain starts here, so check it before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as a list, so readers must guard against null and an empty list before taking
         * the first item.
         */
        private List<GwxxBean> gwxx;
        private List<YiJianBean> nbyj;
        private List<YiJianBean> ldps;
        private List<YiJianBean> ksbl;
        private List<YiJianBean> ksqs;
        private List<YzqzBean> yzqz;

        public List<GwxxBean> getGwxx() {
            return gwxx;
        }

        public List<YiJianBean> getNbyj() {
            return nbyj;
        }

        public List<YiJianBean> getLdps() {
            return ldps;
        }

        public List<YiJianBean> getKsbl() {
            return ksbl;
        }

        public List<YiJianBean> getKsqs() {
            return ksqs;
        }

        public List<YzqzBean> getYzqz() {
            return yzqz;
        }
    }

    /**
     * Declared directly in GongWenBean rather than inside DataBean, so other code refers to it as
     * GongWenBean.GwxxBean.
     */
    public static class GwxxBean {
        private String swtime;
        private String wenhao;
        private String bianhao;
        /**
         * fenshu is kept as a string, so any numeric use needs a parse that handles null.
         */
        private String fenshu;
        private String jztime;
        private String title;
        private String nbyijian;
        /**
         * xinName and jiuName are separate strings, and nothing here keeps them consistent.
         */
        private String xinName;
        private String jiuName;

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

        public String getNbyijian() {
            return nbyijian;
        }

        public String getXinName() {
            return xinName;
        }

        public String getJiuName() {
            return jiuName;
        }
    }

    /**
     * 阅知签字
     */
    public static class YzqzBean {
        private String realname;
        private String addtime;

        public String getRealname() {
            return realname;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
