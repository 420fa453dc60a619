/*
 * Mutable holder with setters for most fields. name and resId are ints, and the other fields are
 * strings or a flag.
 */
package com.evrinix.zsrz.bean;

/**
 * 首页图标：文字、图片资源、未读数、分类(bg 办公 / gr 个人)、点击事件；存于 SQLite
 */
public class HomeBean {
    /**
     * Declared as an int, so it holds a numeric value and cannot hold text directly.
     */
    private int name;
    private int resId;
    private int unRead;
    /**
     * type has a setter but no getter, so this class lets it be written but not read.
     */
    private String type;
    private String event;
    /**
     * Starts as true and no method here changes it, so isVisible returns true unless the field is
     * set from outside the class's methods.
     */
    private boolean visible = true;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public boolean isVisible() {
        return visible;
    }
}
