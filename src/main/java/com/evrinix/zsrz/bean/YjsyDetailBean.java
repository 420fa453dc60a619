/*
 * Holds a detail reply as one list of ValueBean header rows plus six lists, value1 to value66,
 * whose element type is HtsqDetailBean.Value1Bean. Each JSON key fills the field with the same
 * name, so a key that has no field, such as value5, is skipped when read reflectively, and an
 * absent key leaves its list null.
 */
package com.evrinix.zsrz.bean;

import java.util.List;

/**
 * 印鉴、事务详情（stamp.php / issues.php act=show）
 */
public class YjsyDetailBean {
    private List<ValueBean> value;
    private List<HtsqDetailBean.Value1Bean> value1, value2, value3, value4, value6, value66;

    public List<ValueBean> getValue() {
        return value;
    }

    public List<HtsqDetailBean.Value1Bean> getValue1() {
        return value1;
    }

    public List<HtsqDetailBean.Value1Bean> getValue2() {
        return value2;
    }

    public List<HtsqDetailBean.Value1Bean> getValue3() {
        return value3;
    }

    public List<HtsqDetailBean.Value1Bean> getValue4() {
        return value4;
    }

    public List<HtsqDetailBean.Value1Bean> getValue6() {
        return value6;
    }

    public List<HtsqDetailBean.Value1Bean> getValue66() {
        return value66;
    }

    /**
     * One header row with time, title, depart, danwei and type, plus a newName and oldName pair,
     * all strings.
     */
    public static class ValueBean {
        private String time;
        private String title;
        private String depart;
        private String danwei;
        private String type;
        private String newName;
        private String oldName;

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getDepart() {
            return depart;
        }

        public String getDanwei() {
            return danwei;
        }

        public String getType() {
            return type;
        }

        public String getNewName() {
            return newName;
        }

        public String getOldName() {
            return oldName;
        }
    }
}
