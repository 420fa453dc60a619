/*
 * Only declares an empty static nested FloorInfo class with no members.
 */
package com.evrinix.zsrz.bean.space;

/**
 * 楼层
 */
public class FloorBean {

    public static class FloorInfo {
    }
}
