/*
 * Plain mutable data holder with getters and setters, and no validation or defaults. Every
 * reference field, including the three lists, stays null until its setter is called. The three
 * list fields share the nested BenkeshiBean type, and each BenkeshiBean can hold its own list of
 * UinfoBean entries, which gives a three-level tree.
 */
package com.evrinix.zsrz.activity.banwen;

import java.util.List;

public class BanWenBean {

    private String ret_select;
    private boolean edit;
    private String tagName;
    /**
     * Declared as Object so any value type can be stored here; a caller needing text must convert
     * it, for example by string concatenation, where a null becomes "null".
     */
    private Object ret_totag;
    private String ret_tag;
    /**
     * Object like ret_totag, so the stored value is not limited to strings.
     */
    private Object ret_userid;
    /**
     * lingdao, keshi and benkeshi all use BenkeshiBean as their element type, so one grouping
     * shape serves all three lists.
     */
    private List<BenkeshiBean> lingdao;
    private List<BenkeshiBean> keshi;
    private List<BenkeshiBean> benkeshi;

    public void setRet_select(String ret_select) {
        this.ret_select = ret_select;
    }

    public String getRet_select() {
        return ret_select;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Object getRet_totag() {
        return ret_totag;
    }

    public void setRet_totag(Object ret_totag) {
        this.ret_totag = ret_totag;
    }

    public String getRet_tag() {
        return ret_tag;
    }

    public void setRet_tag(String ret_tag) {
        this.ret_tag = ret_tag;
    }

    public Object getRet_userid() {
        return ret_userid;
    }

    public void setRet_userid(Object ret_userid) {
        this.ret_userid = ret_userid;
    }

    public List<BenkeshiBean> getLingdao() {
        return lingdao;
    }

    public void setLingdao(List<BenkeshiBean> lingdao) {
        this.lingdao = lingdao;
    }

    public List<BenkeshiBean> getKeshi() {
        return keshi;
    }

    public void setKeshi(List<BenkeshiBean> keshi) {
        this.keshi = keshi;
    }

    public List<BenkeshiBean> getBenkeshi() {
        return benkeshi;
    }

    public void setBenkeshi(List<BenkeshiBean> benkeshi) {
        this.benkeshi = benkeshi;
    }

    /**
     * One named group, identified by id, whose members are listed in uinfo.
     */
    public static class BenkeshiBean {

        private String id;
        private String name;
        private List<UinfoBean> uinfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<UinfoBean> getUinfo() {
            return uinfo;
        }

        public void setUinfo(List<UinfoBean> uinfo) {
            this.uinfo = uinfo;
        }

        /**
         * Leaf entry that pairs an id with a realname.
         */
        public static class UinfoBean {

            private String id;
            private String realname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
