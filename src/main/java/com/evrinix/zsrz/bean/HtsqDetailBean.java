/*
 * Holds a list of main records and seven lists of Value1Bean entries: value1 to value6 and
 * value66. Each entry is a content, adduser and addtime triple. CgxtDetailBean.value2 reuses
 * Value1Bean, so changing its fields changes both beans.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 合同详情（contracts.php act=show）
 */
public class HtsqDetailBean {
    /**
     * Declared as a list, so reading the single record means checking for null and an empty list
     * before taking index 0.
     */
    private List<ValueBean> value;
    /**
     * All seven lists share one type, so the same code can read any of them, and each list is null
     * until filled.
     */
    private List<Value1Bean> value1, value2, value3, value4, value5, value6, value66;

    public List<ValueBean> getValue() {
        return value;
    }

    public List<Value1Bean> getValue1() {
        return value1;
    }

    public List<Value1Bean> getValue2() {
        return value2;
    }

    public List<Value1Bean> getValue3() {
        return value3;
    }

    public List<Value1Bean> getValue4() {
        return value4;
    }

    public List<Value1Bean> getValue5() {
        return value5;
    }

    public List<Value1Bean> getValue6() {
        return value6;
    }

    public List<Value1Bean> getValue66() {
        return value66;
    }

    public static class ValueBean {
        private String title;
        private String jiafang;
        private String yifang;
        private String depart;
        private String content;
        /**
         * newName and oldName are independent strings, with no check that both are present.
         */
        private String newName;
        private String oldName;

        public String getTitle() {
            return title;
        }

        public String getJiafang() {
            return jiafang;
        }

        public String getYifang() {
            return yifang;
        }

        public String getDepart() {
            return depart;
        }

        public String getContent() {
            return content;
        }

        public String getNewName() {
            return newName;
        }

        public String getOldName() {
            return oldName;
        }
    }

    /**
     * 意见
     */
    public static class Value1Bean {
        /**
         * These fields are only strings, and addtime is not parsed, so ordering entries by time
         * needs parsing by the caller.
         */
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
}
