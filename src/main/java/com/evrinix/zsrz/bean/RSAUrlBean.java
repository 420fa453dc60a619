/*
 * Holds an int code and a ResultBean that carries one url string. code reads 0 when unset, and
 * result stays null.
 */
package com.evrinix.zsrz.bean;

public class RSAUrlBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
