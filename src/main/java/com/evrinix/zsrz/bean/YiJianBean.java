/*
 * Plain holder of three strings, content, adduser and addtime, with getters and no setters.
 */
package com.evrinix.zsrz.bean;

/**
 * 一条意见（公文、二级办文、网站投稿的意见列表共用）
 */
public class YiJianBean {
    private String content;
    private String adduser;
    private String addtime;

    public String getContent() {
        return content;
    }

    public String getAdduser() {
        return adduser;
    }

    public String getAddtime() {
        return addtime;
    }
}
