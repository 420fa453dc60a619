/*
 * Reuses GongWenFragment1's list with the XXWJJS address and sets XxwjDetail as the screen opened
 * for a row.
 */
package com.evrinix.zsrz.fragment.xxwj;

import com.evrinix.zsrz.activity.xxwj.XxwjDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.gongwen.GongWenFragment1;

/**
 * 文件接收
 */
public class XxwjFragment1 extends GongWenFragment1 {
    public XxwjFragment1() {
        url = ConstantURL.XXWJJS;
        detail = XxwjDetail.class;
    }
}
