/*
 * Holds state, message and three step strings, tag, totag and ret_tag, plus four user lists.
 * userid is a flat list of UseridBean. lingdao, keshi and benkeshi are lists of GroupBean, each
 * wrapping a further uinfo list of the same UseridBean, so those three need two levels of
 * iteration.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 审批步骤（shenpido do=show / shenhe）的返回
 */
public class Tag {
    /**
     * state is a string with no isSuccess helper, so callers must compare its text themselves.
     */
    private String state;
    private String message;
    private String tag;
    private String totag;
    private String ret_tag;
    private List<UseridBean> userid;
    private List<GroupBean> lingdao;
    private List<GroupBean> keshi;
    private List<GroupBean> benkeshi;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public String getTotag() {
        return totag;
    }

    public String getRet_tag() {
        return ret_tag;
    }

    public List<UseridBean> getUserid() {
        return userid;
    }

    public List<GroupBean> getLingdao() {
        return lingdao;
    }

    public List<GroupBean> getKeshi() {
        return keshi;
    }

    public List<GroupBean> getBenkeshi() {
        return benkeshi;
    }

    public static class UseridBean {
        private String id;
        private String realname;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }
    }

    public static class GroupBean {
        /**
         * May be null in any group, so check it before iterating.
         */
        private List<UseridBean> uinfo;

        public List<UseridBean> getUinfo() {
            return uinfo;
        }
    }
}
