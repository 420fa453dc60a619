/*
 * Holds a message and one DataBean of identity strings: id, uid, cid, name, mobile, depart and
 * departid. Unlike BaseRes, this class has no success test, so callers decide success from data or
 * message.
 */
package com.evrinix.zsrz.bean;

public class LoginBean {
    private String message;
    /**
     * Null until filled, so getData() callers must check it before reading any field.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String uid;
        private String cid;
        private String name;
        private String mobile;
        private String depart;
        private String departid;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDepart() {
            return depart;
        }

        public String getDepartid() {
            return departid;
        }
    }
}
