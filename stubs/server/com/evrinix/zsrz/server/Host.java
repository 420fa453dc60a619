/* Runs the app's screens against the stand-in school server: used by Start and by the tests. */
package com.evrinix.zsrz.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;

public class Host {
    /** Starts the server (state reloaded) and points the app at it; call before the app starts. */
    public static void start() throws Exception {
        System.setProperty("zsrz.server", SchoolServer.start());
        // a test that ends on a ButterKnife click leaves its debounce switched off for the next one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the first test's files dir for good; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Puts a signed-in user (of core.json, by portal id) into the `info` prefs, as login does. */
    public static void signIn(Context context, String id) {
        JsonObject u = CoreApi.user("id", id);
        SharedPreferences.Editor e = context.getSharedPreferences("info", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"id", "uid", "cid", "name", "mobile", "depart", "departid"}) {
            e.putString(key, u.get(key).getAsString());
        }
        e.putString("password2", u.get("password").getAsString()).commit();
    }

    /** Idles the main looper until OkHttp has no running calls and their callbacks have run. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            while (OkHttpUtils.getClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkHttpUtils.getClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end);
    }
}
