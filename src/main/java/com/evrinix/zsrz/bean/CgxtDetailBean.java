/*
 * Holds two lists. value carries the main record: type, numbered char fields running 1 to 7 and 9
 * to 13, adduser, and a newName/oldName pair. value2 reuses HtsqDetailBean.Value1Bean for content,
 * adduser and addtime entries, so any change to that nested type also changes this bean.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 采购详情（caigou.php act=show）
 */
public class CgxtDetailBean {
    /**
     * Declared as a list, so code that reads one record must check for null and for an empty list
     * before taking element 0.
     */
    private List<ValueBean> value;
    /**
     * Its element type is shared with HtsqDetailBean, so editing Value1Bean affects both beans.
     */
    private List<HtsqDetailBean.Value1Bean> value2;

    public List<ValueBean> getValue() {
        return value;
    }

    public List<HtsqDetailBean.Value1Bean> getValue2() {
        return value2;
    }

    public static class ValueBean {
        private String type;
        /**
         * Several fields are declared on each line. Each one is still a separate private String
         * that is null until filled.
         */
        private String char1, char2, char3, char4, char5, char6, char7;
        private String char9, char10, char11, char12, char13;
        private String adduser;
        /**
         * newName and oldName are independent strings, and nothing here checks that either one is
         * present.
         */
        private String newName;
        private String oldName;

        public String getType() {
            return type;
        }

        public String getChar1() {
            return char1;
        }

        public String getChar2() {
            return char2;
        }

        public String getChar3() {
            return char3;
        }

        public String getChar4() {
            return char4;
        }

        public String getChar5() {
            return char5;
        }

        public String getChar6() {
            return char6;
        }

        public String getChar7() {
            return char7;
        }

        public String getChar9() {
            return char9;
        }

        public String getChar10() {
            return char10;
        }

        public String getChar11() {
            return char11;
        }

        public String getChar12() {
            return char12;
        }

        public String getChar13() {
            return char13;
        }

        public String getAdduser() {
            return adduser;
        }

        public String getNewName() {
            return newName;
        }

        public String getOldName() {
            return oldName;
        }
    }
}
