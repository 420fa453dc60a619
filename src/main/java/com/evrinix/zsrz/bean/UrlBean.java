/*
 * Response envelope holding a numeric code, result and message strings, and a nested data object
 * whose single url is read through getData().getUrl(); an absent data key leaves getData null.
 */
package com.evrinix.zsrz.bean;

public class UrlBean {
    private int code;
    private String result;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
