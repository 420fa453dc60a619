/*
 * Holds one DataBean whose only content is a list of UserBean id and realname pairs. UserBean is
 * declared at the top level as QjSpr.UserBean.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 审批人列表（leave_people / issue_spry / stamp_spry 的返回）
 */
public class QjSpr {
    /**
     * Null until filled, so reaching the users means checking data and then user.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserBean> user;

        public List<UserBean> getUser() {
            return user;
        }
    }

    public static class UserBean {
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
