/*
 * Shows short or long toasts through the application context held in MyApplication, so callers
 * need no Activity.
 */
package com.evrinix.zsrz.utils;

import android.widget.Toast;

import com.evrinix.zsrz.MyApplication;

public class ToastUtils {
    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.context, msg, Toast.LENGTH_LONG).show();
    }
}
