/*
 * Wraps a single tag string that is null until filled and is neither parsed nor checked.
 */
package com.evrinix.zsrz.bean;

/**
 * 公文当前审批步骤
 */
public class GwTag {
    private String tag;

    public String getTag() {
        return tag;
    }
}
