/*
 * Builds the app's form POST requests to the repair, space-booking and activity endpoints with
 * OkHttpUtils. Every method follows the same path: log the URL with KLog, add form fields, build a
 * RequestCall, start it with the caller's StringCallback and return the call. Most methods add the
 * token from MyApplication.getToken() themselves. repairConfirm sends none, and getArea, orderArea
 * and getAreaStatus post only the caller's map, so any token those endpoints need must already be
 * in it. Results arrive only through the callback, and the returned call is a handle on a request
 * that has already started.
 */
package com.evrinix.zsrz.utils;

import android.support.annotation.NonNull;

import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;
import com.evrinix.zsrz.MyApplication;

import java.util.Map;

/**
 * 网络工具
 */

public class NetUtils {

    /**
     * 重设报修状态
     *
     * @param uid      用户二级id
     * @param id       报修id
     * @param done     已修< 0 | 1 >
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall repairConfirm(@NonNull String uid, String id, String done, StringCallback callback) {
        // The act query parameter selects the server action, while the fields below go in the form
        // body, not in the URL.
        String url = "https://service.example/rzapp.xs.php?act=baoxiu_weixiu";
        KLog.d("repairConfirm", url);
        RequestCall call = OkHttpUtils.post()
                .addParams("uid", uid)
                .addParams("id", id)
                .addParams("done", done)
                .url(url)
                .build();
        // execute runs before the return, so the request has already started when the caller gets
        // the call; keep the returned object if the request may need cancelling.
        call.execute(callback);
        return call;
    }

    /*************************************空间预约********************************************************************/

    /**
     * 获取空间楼层列表
     *
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall getFloors(StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/kongjian.json.php?act=floor_list";
        KLog.d("getFloors", url);
        // Only the token is sent, so the floor list is not narrowed to any user.
        RequestCall call = OkHttpUtils.post()
                .addParams("token", MyApplication.getToken())
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /**
     * 获取空间列表
     *
     * @param params   参数(floorid)
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall getArea(@NonNull Map<String, String> params, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/kongjian.json.php?act=kongjian_list";
        KLog.d("getArea", url);
        // The caller's map forms the whole body, with floorid expected in it. No token is added
        // here, unlike getFloors.
        RequestCall call = OkHttpUtils.post()
                .params(params)
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /**
     * 空间预约
     *
     * @param params 参数
     * @return 请求
     */
    public static RequestCall orderArea(@NonNull Map<String, String> params, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/kongjian.json.php?act=kj_yuyue";
        // Logs the parameters as well as the URL, so the booking fields appear in the debug log;
        // params must be non-null or toString throws before any request is made.
        KLog.d("orderArea", url+" params: "+params.toString());
        RequestCall call = OkHttpUtils.post()
                .params(params)
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /**
     * 检查预约状态
     *
     * @param params   参数
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall getAreaStatus(@NonNull Map<String, String> params, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/kongjian.json.php?act=kongjian_yuyue_check";
        // Same pattern as orderArea: only the caller's map forms the body, and it is logged before
        // sending.
        KLog.d("getAreaStatus", url+" params: "+params.toString());
        RequestCall call = OkHttpUtils.post()
                .params(params)
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /**
     * 查看我的空间预约
     *
     * @param uid      用户二级id
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall getMySpaces(@NonNull String uid, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/kongjian.json.php?act=yuyue_list";
        KLog.d("getMySpaces", url);
        // The token and uid together decide whose bookings are listed.
        RequestCall call = OkHttpUtils.post()
                .addParams("token", MyApplication.getToken())
                .addParams("uid", uid)
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /*******************************联环活动********************************************************************/

    /**
     * 获取活动列表
     *
     * @param uid      用户二级id
     * @param typeId   活动状态 -1:历史活动 0:全部活动 1:今日活动
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall getActivities(@NonNull String uid, @NonNull String typeId, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/huodong.json.php?act=huodong_list";
        KLog.d("getActivities", url);
        // type_id carries the status filter from the doc comment (-1, 0 or 1) as a string; isstu
        // is always sent as "0" here.
        RequestCall call = OkHttpUtils.post()
                .addParams("token", MyApplication.getToken())
                .addParams("uid", uid)
                .addParams("type_id", typeId)
                .addParams("isstu", "0")
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /**
     * 查看我的活动
     *
     * @param uid      用户二级id
     * @param typeId   活动状态 0:全部活动 1:今日活动
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall getMyActivities(@NonNull String uid, String typeId, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/huodong.json.php?act=my_huodong";
        KLog.d("getMyActivities", url);
        // Same fields as getActivities except isstu, which is not sent for this action.
        RequestCall call = OkHttpUtils.post()
                .addParams("token", MyApplication.getToken())
                .addParams("type_id", typeId)
                .addParams("uid", uid)
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /**
     * 参加活动
     *
     * @param activityId 活动id
     * @param userId     用户id
     * @param callback   回调
     * @return 请求
     */
    public static RequestCall joinActivity(@NonNull String activityId, @NonNull String userId, StringCallback callback) {
        String url = "https://portal.example/kshpt/backend/json/huodong.json.php?act=huodong_canjia";
        KLog.d("joinActivity", url);
        // The ids are sent as activity_id and user_id, with the same fixed isstu value as
        // getActivities.
        RequestCall call = OkHttpUtils.post()
                .addParams("token", MyApplication.getToken())
                .addParams("activity_id", activityId)
                .addParams("user_id", userId)
                .addParams("isstu", "0")
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }

    /***
     * 签到
     * @param url url
     * @param aid A_id
     * @param callback 回调
     * @return 请求
     */
    public static RequestCall toSignInActivity(@NonNull String url, @NonNull String aid, StringCallback callback) {
        // Unlike the other methods, the caller supplies the endpoint, so the logged and requested
        // URL is whatever is passed in; token and aid are the only fields.
        KLog.d("toSignInActivity", url);
        RequestCall call = OkHttpUtils.post()
                .addParams("token", MyApplication.getToken())
                .addParams("aid", aid)
                .url(url)
                .build();
        call.execute(callback);
        return call;
    }
}
