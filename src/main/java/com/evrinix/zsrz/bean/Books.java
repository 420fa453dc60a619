/*
 * Holds one DataBean that splits into two flat lists, DepartBean and UserBean. Any hierarchy is
 * implied only by the id, pid and depart strings, so the caller has to build a tree itself.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/** 通讯录：部门与人员 */
public class Books {
    /**
     * Null until filled, so getData().getDepart() throws NullPointerException if no data was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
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
            /**
             * pid is a plain string, and nothing here checks that it matches the id of another
             * department in the list.
             */
            private String pid;
            private String name;

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }
        }

        public static class UserBean {
            private String id;
            private String realname;
            private String tel;
            private String mobile;
            private String idcard;
            /**
             * This field holds a string rather than a DepartBean object, so consumers must look up
             * the department themselves.
             */
            private String depart;

            public String getId() {
                return id;
            }

            public String getRealname() {
                return realname;
            }

            public String getTel() {
                return tel;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getDepart() {
                return depart;
            }
        }
    }
}
