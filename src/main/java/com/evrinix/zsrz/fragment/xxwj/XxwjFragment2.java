/*
 * Reuses GongWenFragment1's list with the XXWJFS address and sets XxwjDetail as the screen opened
 * for a row.
 */
package com.evrinix.zsrz.fragment.xxwj;

import com.evrinix.zsrz.activity.xxwj.XxwjDetail;
import com.evrinix.zsrz.data.ConstantURL;
import com.evrinix.zsrz.fragment.gongwen.GongWenFragment1;

/**
 * 文件发送
 */
public class XxwjFragment2 extends GongWenFragment1 {
    public XxwjFragment2() {
        url = ConstantURL.XXWJFS;
        detail = XxwjDetail.class;
    }
}
