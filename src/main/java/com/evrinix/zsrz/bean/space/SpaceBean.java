/*
 * Only declares an empty static nested SpaceInfo class with no members.
 */
package com.evrinix.zsrz.bean.space;

/**
 * 空间
 */
public class SpaceBean {

    public static class SpaceInfo {
    }
}
