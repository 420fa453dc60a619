package com.evrinix.zsrz.fragment.xxwj;

import com.evrinix.zsrz.data.ConstantURL;

/**
 * 文件发送
 */
public class XxwjFragment2 extends XxwjFragment1 {
    public XxwjFragment2() {
        url = ConstantURL.XXWJFS;
    }
}
