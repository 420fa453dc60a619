/*
 * Carries a boolean success flag that is read directly and is false until set, plus a message.
 */
package com.evrinix.zsrz.bean;

/**
 * 通用返回结果
 */
public class BaseTRes {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
