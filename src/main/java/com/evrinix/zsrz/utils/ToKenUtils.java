/*
 * Builds time-stamped tokens. getToken signs the stored cid with the current second and a fixed
 * suffix, then Base64-encodes the parts. getXTToken returns a short MD5 slice followed by the
 * seconds.
 */
package com.evrinix.zsrz.utils;

import android.content.Context;

import com.socks.library.KLog;

import java.util.Base64;

public class ToKenUtils {
    public static String getToken(Context context) {
        long times = System.currentTimeMillis() / 1000;
        // cid falls back to an empty string when nothing is stored.
        String cid = context.getSharedPreferences("info",Context.MODE_PRIVATE).getString("cid", "");
        KLog.e("-------->", cid);
        String s = MD5Helper.getMD5(cid + "1" + times +  "TOKEN_SALT_PLACEHOLDER");
        s = s.toLowerCase();
        // token: base64("cid|1|seconds|md5 signature")
        s = cid + "|1|" + times + "|" + s;
        return Base64.getEncoder().encodeToString(s.getBytes());
    }

    public static String getXTToken() {
        long times = System.currentTimeMillis() / 1000;
        String s = MD5Helper.getMD5(times + "XT_TOKEN_SALT_PLACEHOLDER");
        // With times 1000, the result is characters 8 to 15 of the MD5 hex, lowercased, followed
        // by "1000".
        return s.substring(8, 16).toLowerCase() + times;
    }
}
