/*
 * Lets a list adapter report the chosen activity row back to its screen.
 */
package com.evrinix.zsrz.activity.huodong;

import com.evrinix.zsrz.bean.MyActivityBean;

public interface SignActivityCallback {

    void activityCallback(MyActivityBean.DataBean dataBean);
}
