/*
 * Sets up process-wide state at startup: the app context, two directories under internal storage,
 * and the shared OkHttpUtils client. That client's interceptor can send every request to another
 * server. Other screens read these static fields, and they call getToken for the token parameter
 * that their requests carry.
 */
package com.evrinix.zsrz;

import android.app.Application;
import android.content.Context;

import com.evrinix.zsrz.utils.ToKenUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    /**
     * These statics are assigned in onCreate, so they stay null until the Application object has
     * been created.
     */
    public static Context context;
    public static String BASE_PATH;
    public static String DATA_PATH;
    /** 选人对话框选中的人员 id 与姓名 */
    public static String user_id;
    public static String name;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        BASE_PATH = new File(getFilesDir(), "download").getAbsolutePath();
        DATA_PATH = new File(getFilesDir(), "data").getAbsolutePath();
        // mkdirs returns false when the directory already exists, and the result is ignored, so a
        // second launch is not an error.
        new File(BASE_PATH).mkdirs();
        new File(DATA_PATH).mkdirs();
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            // zsrz.server 设置时，请求改发到该服务器（保留路径与参数）
            String server = System.getProperty("zsrz.server");
            if (server == null || server.isEmpty()) {
                return chain.proceed(chain.request());
            }
            // HttpUrl.get throws IllegalArgumentException when the property is not a parseable
            // URL, so a malformed value fails each request instead of falling back.
            HttpUrl target = HttpUrl.get(server);
            // Only scheme, host and port are taken from the property. The rest of the request,
            // including its method, body and headers, is rebuilt unchanged.
            return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build());
        }).build());
    }

    public static String getToken() {
        return ToKenUtils.getXTToken();
    }
}
