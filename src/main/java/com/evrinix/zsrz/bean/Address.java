/*
 * Holds the picker data as two lists, departments and users. SelectPersonAdapter reads a
 * department's name and a user's id and real name.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 选人对话框的数据：[{"depart":[…]},{"user":[…]}]
 */
public class Address {
    private List<DepartBean> depart;
    private List<UserBean> user;

    public List<DepartBean> getDepart() {
        return depart;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public static class DepartBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class UserBean {
        private String id;
        private String realname;
        /**
         * The user's department, held as a string like the ids rather than as a DepartBean.
         */
        private String depart;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getDepart() {
            return depart;
        }
    }
}
