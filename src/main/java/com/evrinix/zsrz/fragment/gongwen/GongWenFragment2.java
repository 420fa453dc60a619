/*
 * Reuses GongWenFragment1's list, pointed at the GW_CYLIST address with mark set to "0".
 */
package com.evrinix.zsrz.fragment.gongwen;

import com.evrinix.zsrz.data.ConstantURL;

/**
 * 公文查阅
 */
public class GongWenFragment2 extends GongWenFragment1 {
    public GongWenFragment2() {
        url = ConstantURL.GW_CYLIST;
        mark = "0";
    }
}
