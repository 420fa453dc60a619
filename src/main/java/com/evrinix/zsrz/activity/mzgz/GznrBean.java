/*
 * Gson model for weekly-work responses: one detail list whose entries are departments or files.
 * Gson fills the private fields by name, so they must match the response keys. The adapter tells
 * the two kinds apart by whether newName is null.
 */
package com.evrinix.zsrz.activity.mzgz;

import java.util.List;

/**
 * 每周工作：部门（id, name）或文件（newName 文件地址, title）
 */
public class GznrBean {
    /**
     * Null when the response has no detail key.
     */
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String id;
        private String name;
        private String newName;
        private String title;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNewName() {
            return newName;
        }

        public String getTitle() {
            return title;
        }
    }
}
