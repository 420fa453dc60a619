/*
 * Wraps a string error code and a message, and decides success from the code alone.
 */
package com.evrinix.zsrz.bean;

/** 通用返回 {"error":"0","message":""} */
public class BaseRes {
    private String error;
    private String message;

    /**
     * Calling "0".equals makes a null error give false instead of throwing, and any other code,
     * such as "1", also gives false.
     */
    public boolean isSuccess() {
        return "0".equals(error);
    }

    public String getMessage() {
        return message;
    }
}
