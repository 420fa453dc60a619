/*
 * Holds three strings, tag, totag and userid, each null until filled. The class does not compare
 * or parse any of them.
 */
package com.evrinix.zsrz.bean;

/**
 * 审批状态（issues.php、stamp.php shenpido do=show）
 */
public class Status {
    private String tag;
    private String totag;
    private String userid;

    public String getTag() {
        return tag;
    }

    public String getTotag() {
        return totag;
    }

    public String getUserid() {
        return userid;
    }
}
