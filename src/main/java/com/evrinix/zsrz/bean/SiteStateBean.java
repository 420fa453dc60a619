/*
 * Holds four status strings, ret_totag, ret_tag, ret_userid and ret_select, and three lists. The
 * lists hold LctreeBean code/name pairs, LanmuBean id/m_name pairs and ShenheBean id/realname
 * pairs. Every list element has only getters.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 办文、投稿的审核步骤，及可选的审核人、栏目
 */
public class SiteStateBean {
    /**
     * The ret_ values are strings, so comparisons must use equals rather than ==.
     */
    private String ret_totag;
    private String ret_tag;
    private String ret_userid;
    private String ret_select;
    private List<LctreeBean> lctree;
    private List<LanmuBean> lanmu;
    private List<ShenheBean> shenhe;

    public String getRet_totag() {
        return ret_totag;
    }

    public String getRet_tag() {
        return ret_tag;
    }

    public String getRet_userid() {
        return ret_userid;
    }

    public String getRet_select() {
        return ret_select;
    }

    public List<LctreeBean> getLctree() {
        return lctree;
    }

    public List<LanmuBean> getLanmu() {
        return lanmu;
    }

    public List<ShenheBean> getShenhe() {
        return shenhe;
    }

    public static class LctreeBean {
        /**
         * code is an int, unlike the ret_ strings, so comparing it with them needs a conversion,
         * and an unset code reads as 0.
         */
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class LanmuBean {
        private String id;
        private String m_name;

        public String getId() {
            return id;
        }

        public String getM_name() {
            return m_name;
        }
    }

    public static class ShenheBean {
        private String id;
        private String realname;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }
    }
}
