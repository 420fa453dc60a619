/*
 * Read-only holder of the tag, totag and userid strings; it has no setters or constructor, so only
 * reflection, such as a JSON parser, can fill it.
 */
package com.evrinix.zsrz.activity.htsq;

/**
 * 合同审批状态（contracts.php shenpido do=show）
 */
public class HtsqStatus {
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
