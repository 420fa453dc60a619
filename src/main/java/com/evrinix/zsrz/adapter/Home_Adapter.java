/*
 * Fills each home-grid cell from a HomeBean and routes a tap on it to a feature screen chosen by
 * the item's event string. Most events start an activity directly, sometimes with "tag", "url",
 * "did" or "name" extras. Others first ask a server for a URL and open a web activity once it
 * answers. goWeb, goWebab and goWeb1 post to a portal endpoint and read the URL from a UrlBean.
 * goRSA fetches a public key, encrypts the stored "cid" value and passes it to goRSAUrl, whose
 * login reply carries the URL. All these network paths share one progressDialog field, shown
 * before the request and dismissed in its callbacks.
 */
package com.evrinix.zsrz.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.banwen.BanwenActivity;
import com.evrinix.zsrz.activity.cgxt.CaiGou_Activity;
import com.evrinix.zsrz.activity.course.CourseListActivity;
import com.evrinix.zsrz.activity.course.KeChengBiaoListActivity;
import com.evrinix.zsrz.activity.gongwen.GongWen_Activity;
import com.evrinix.zsrz.activity.home.BookActivity;
import com.evrinix.zsrz.activity.home.BookListActivity;
import com.evrinix.zsrz.activity.home.GongZiActivity;
import com.evrinix.zsrz.activity.home.PcActivity;
import com.evrinix.zsrz.activity.home.WebActivity;
import com.evrinix.zsrz.activity.home.WebViewAbActivity;
import com.evrinix.zsrz.activity.home.WebViewActivity;
import com.evrinix.zsrz.activity.htsq.Htsq_Activity;
import com.evrinix.zsrz.activity.huodong.HdList1Activity;
import com.evrinix.zsrz.activity.huodong.HdListActivity;
import com.evrinix.zsrz.activity.lbs.LbsActivity;
import com.evrinix.zsrz.activity.mail.YzxxActivity;
import com.evrinix.zsrz.activity.mzgz.GzdwListActivity;
import com.evrinix.zsrz.activity.qingjia.Qingjia_Activity;
import com.evrinix.zsrz.activity.qingjiastu.QjManagerActivity;
import com.evrinix.zsrz.activity.setting.YjActivity;
import com.evrinix.zsrz.activity.site.SiteActivity;
import com.evrinix.zsrz.activity.space.SpaceBookingActivity;
import com.evrinix.zsrz.activity.sthd.Sthd_Activity;
import com.evrinix.zsrz.activity.swpb.ShiWu_Activity;
import com.evrinix.zsrz.activity.wthd.Wthd_Activity;
import com.evrinix.zsrz.activity.xxwj.Xxwj_Activity;
import com.evrinix.zsrz.activity.xxzx.NewsListActivity;
import com.evrinix.zsrz.activity.yjsy.YinJian_Activity;
import com.evrinix.zsrz.activity.zoudu.Zoudu_Activity;
import com.evrinix.zsrz.activity.zxbx.RepairModuleActivity;
import com.evrinix.zsrz.activity.zylt.BghListActivity;
import com.evrinix.zsrz.bean.HomeBean;
import com.evrinix.zsrz.bean.RSAUrlBean;
import com.evrinix.zsrz.bean.UrlBean;
import com.evrinix.zsrz.utils.ToKenUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_Adapter extends BaseRecycleAdapter<HomeBean> {
    private Context context;
    /**
     * Holds the dialog from the most recent showProgressDialog call; cancleProgressDialog sets it
     * back to null, so a later cancel does nothing until another dialog is shown.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;
    /**
     * Read once, in the constructor, from the "cid" preference, so it holds the value present when
     * the adapter was created. goRSA encrypts it, and the main41 and main42 branches append it to
     * their URLs unchanged.
     */
    private String idCard;

    public Home_Adapter(Context context, ArrayList<HomeBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
        // The same "info" preferences also supply "id" and "password2", which the portal requests
        // read at request time rather than here.
        preferences = this.context.getSharedPreferences("info", Context.MODE_PRIVATE);
        idCard = preferences.getString("cid", "");
    }

    /**
     * Each holder setter returns the holder, so the text, icon, frame visibility, unread badge and
     * click listener are all set in one chain. The anonymous listener captures the item bound in
     * this call.
     */
    @Override
    protected void bindViews(BaseViewHolder holder, final HomeBean item)  {
        holder.setText(R.id.home_text, item.getName()).setImageResource(R.id.home_image, item.getResId())

                .setVisible(R.id.home_frame, item.isVisible())
                .setUnread(R.id.home_unread, item.getUnRead())
                .setOnClickListener(R.id.home_frame, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // These are separate ifs, not else-ifs, but every compared string is
                        // different, so at most one branch runs. An event that matches none does
                        // nothing, and a null event throws NullPointerException at the first
                        // equals.
                        String event = item.getEvent();
                        if (event.equals("main1")) {
                            context.startActivity(new Intent(context, GongWen_Activity.class));
                        }
                        if (event.equals("main2")) {
                            context.startActivity(new Intent(context, Xxwj_Activity.class));
                        }
                        if (event.equals("main3")) {
                            context.startActivity(new Intent(context, NewsListActivity.class));
                        }
                        if (event.equals("main4")) {//邮件
                            // goWeb1 takes no action value; it uses a different act of the portal
                            // script and opens the returned URL in WebActivity with this tag as
                            // the title extra.
                            goWeb1("邮件中心");
                        }
                        if (event.equals("main5")) {
                            context.startActivity(new Intent(context, CaiGou_Activity.class));
                        }
                        if (event.equals("main6")) {
                            context.startActivity(new Intent(context, YinJian_Activity.class));
                        }
                        if (event.equals("main7")) {
                            context.startActivity(new Intent(context, ShiWu_Activity.class));
                        }
                        if (event.equals("main8")) {
                            context.startActivity(new Intent(context, Qingjia_Activity.class));
                        }
                        if (event.equals("main9")) {


                            context.startActivity(new Intent(context, BookActivity.class));
                        }
                        if (event.equals("main10")) {
                            context.startActivity(new Intent(context, Htsq_Activity.class));
                        }
                        if (event.equals("main11")) {
                            context.startActivity(new Intent(context, GzdwListActivity.class));
                        }
                        //安保
                        if (event.equals("main12")) {
                            // Uses the same portal lookup as goWeb, but the resulting URL opens in
                            // WebViewAbActivity instead of WebActivity.
                            goWebab("abxt2", "安保系统");
                        }
                        //宿管系统
                        if (event.equals("main13")) {

                            // This takes two requests in a row: first the public-key fetch, then
                            // the login with the encrypted card value. Only the login reply's URL
                            // opens, in WebViewActivity.
                            goRSA();
                        }
                        if (event.equals("smain2")) {
                            context.startActivity(new Intent(context, RepairModuleActivity.class));
                        }
                        if (event.equals("smain1")) {
                            context.startActivity(new Intent(context, GongZiActivity.class));
                        }
                        //LBS
                        if(event.equals("smain3")) {
                            context.startActivity(new Intent(context, LbsActivity.class));
                        }
                        if (event.equals("smain4")) {
                            context.startActivity(new Intent(context, BookListActivity.class));
                        }
                        //课程表
                        if (event.equals("smain5")) {
                            context.startActivity(new Intent(context, KeChengBiaoListActivity.class));
                        }
                        //教学空间
                        if (event.equals("smain6")) {
                            // "mooc" is sent as the action parameter, and the portal's reply
                            // supplies the URL that WebActivity loads.
                            goWeb("mooc","教学空间");
                        }
                        if (event.equals("smain7")) {
                            context.startActivity(new Intent(context, CourseListActivity.class));
                        }
                        //书记信箱
                        if (event.equals("smain8")) {
                            // Both mailbox entries open the same activity and differ only in the
                            // "tag" extra.
                            context.startActivity(new Intent(context, YzxxActivity.class).putExtra("tag", "书记信箱"));
                        }
                        //院长信箱
                        if (event.equals("smain9")) {
                            context.startActivity(new Intent(context, YzxxActivity.class).putExtra("tag", "院长信箱"));
                        }
                        //三维校园
                        if (event.equals("smain10")) {
                            // The URL here is fixed in the code, so no server lookup or progress
                            // dialog is involved.
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", "三维校园")
                                    .putExtra("url", "https://720yun.com/t/738jepuyum5?scene_id=16018597"));
                        }



                        if (event.equals("smain11")) {
                            context.startActivity(new Intent(context, PcActivity.class));
                        }
                        if (event.equals("smain12")) {
                            context.startActivity(new Intent(context, BghListActivity.class));
                        }
                        if (event.equals("smain13")) {
                            context.startActivity(new Intent(context, YjActivity.class));
                        }
                        if (event.equals("smain14")) {
                            context.startActivity(new Intent(context, QjManagerActivity.class));
                        }
                        if (event.equals("smain15")) {
                            context.startActivity(new Intent(context, Zoudu_Activity.class));
                        }
                        if (event.equals("smain16")) {
                            context.startActivity(new Intent(context, Wthd_Activity.class));
                        }
                        if (event.equals("smain17")) {
                            context.startActivity(new Intent(context, Sthd_Activity.class));
                        }
                        if (event.equals("smain28")) {
                            context.startActivity(new Intent(context, SpaceBookingActivity.class));
                        }
                        if (event.equals("smain29")) {
                            // The smain29 and smain30 entries open the same list activity and
                            // differ only in their "did" and "name" extras.
                            context.startActivity(new Intent(context, HdListActivity.class).putExtra("did","1").putExtra("name", "活动预约"));
                        }
                        if (event.equals("smain30")) {
                            context.startActivity(new Intent(context, HdListActivity.class).putExtra("did","2").putExtra("name", "信息素养培训"));
                        }
                        if (event.equals("smain31")) {
                            context.startActivity(new Intent(context, HdList1Activity.class)
                                    .putExtra("name", "阅读培养活动"));
                        }

                        if (event.equals("main41")) {
                            // The URL is built by concatenating idCard as the encryptedIdCard
                            // query value ahead of the fragment route. main42 builds its URL the
                            // same way with a different route.
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", "会议添加")
                                    .putExtra("url", "https://10.6.20.90:8080/dock/base/?encryptedIdCard="+idCard+"#/pages/rzhy/addlist"));
                        }
                        if (event.equals("main42")) {
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", "会议审核")
                                    .putExtra("url", "https://10.6.20.90:8080/dock/base/?encryptedIdCard="+idCard+"#/pages/rzhy/slist"));
                        }

                        if (event.equals("main43")) {
                            // The log line shows the URL without the token; the URL that opens
                            // also appends the token from ToKenUtils.getToken, read at tap time.
                            KLog.e("------->", "https://cas.example/dock/humen/#/pages/students/index?affid=95");
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", "车辆信息采集")
                                    .putExtra("url", "https://cas.example/dock/humen/#/pages/students/index?affid=95&token="+ToKenUtils.getToken(context)));
                        }
                        if (event.equals("main44")) {
                            context.startActivity(new Intent(context, BanwenActivity.class));
                        }
                        if (event.equals("main45")) {
                            context.startActivity(new Intent(context, SiteActivity.class));
                        }

                    }
                });


    }
    /**
     * Shows the loading dialog, then posts the app token, the action and the stored "password2"
     * and "id" values to the portal's auth act. Both callbacks cancel the dialog first, so it
     * closes whether the request fails, the reply cannot be parsed or the page opens. tag becomes
     * the title extra for WebActivity.
     */
    private void goWeb(String action, final String tag){
        showProgressDialog("页面加载中...");
        OkHttpUtils.post()
                .url("https://portal.example/rzapp.mh.php?act=auth")
                .addParams("token", MyApplication.getToken())
                .addParams("action", action)
                .addParams("password", preferences.getString("password2", ""))
                .addParams("uid", preferences.getString("id", ""))
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                        Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // lines below throw.
                            cancleProgressDialog();

                            KLog.json("登录返回------>", response);
                            // A reply Gson cannot parse, or one with no data part, throws on this
                            // line or the next. Control then reaches the catch's failure toast,
                            // and no page opens.
                            UrlBean urlBean = new Gson().fromJson(response, UrlBean.class);
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", tag)
                                    .putExtra("url", urlBean.getData().getUrl()));
                        } catch (Exception e){
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * Sends exactly the same request as goWeb; the only difference is that the URL is delivered to
     * WebViewAbActivity.
     */
    private void goWebab(String action, final String tag){
        showProgressDialog("页面加载中...");
        OkHttpUtils.post()
                .url("https://portal.example/rzapp.mh.php?act=auth")
                .addParams("token", MyApplication.getToken())
                .addParams("action",action)
                .addParams("password", preferences.getString("password2", ""))
                .addParams("uid", preferences.getString("id", ""))
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                        Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            cancleProgressDialog();

                            KLog.json("登录返回------>", response);
                            UrlBean urlBean = new Gson().fromJson(response, UrlBean.class);
                            context.startActivity(new Intent(context, WebViewAbActivity.class)
                                    .putExtra("tag", tag)
                                    .putExtra("url", urlBean.getData().getUrl()));
                        } catch (Exception e){
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * Posts only the app token and the stored "id" to a different act of the same portal script;
     * no action or password is sent. The reply is handled exactly as in goWeb.
     */
    private void goWeb1(final String tag){
        showProgressDialog("页面加载中...");
        OkHttpUtils.post()
                .url("https://portal.example/rzapp.mh.php?act=getCloudUrl")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("id", ""))
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                        Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            cancleProgressDialog();

                            KLog.json("登录返回------>", response);
                            UrlBean urlBean = new Gson().fromJson(response, UrlBean.class);
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", tag)
                                    .putExtra("url", urlBean.getData().getUrl()));
                        } catch (Exception e){
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * Creates a new dialog on every call and overwrites the field. Touches outside the dialog
     * don't cancel it.
     */
    private void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        // Returning false leaves every key, including Back, to the dialog's default handling.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    /**
     * Cancels only a dialog that is still showing, then drops the reference. A second call
     * therefore does nothing, which is what happens on goRSA's success path followed by goRSAUrl's
     * callbacks. A dialog already closed some other way keeps its reference until the next
     * showProgressDialog.
     */
    private void cancleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
    /**
     * First of two requests: a GET for the server's public key, whose reply is parsed as a UrlBean
     * with code, result and message fields. Only code 200 goes on to encryption; any other code
     * shows the server's message as a long toast.
     */
    private void goRSA(){
        showProgressDialog("页面加载中...");
        OkHttpUtils.get()
                .url("https://dorm.example/dmp/secure/publicKey")
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                        Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The dialog is dismissed here, so the follow-up login request in
                            // goRSAUrl runs with no loading dialog.
                            cancleProgressDialog();
                            UrlBean urlBean = new Gson().fromJson(response, UrlBean.class);
                            if (urlBean.getCode()==200){
                                // encrypt the id card number with the server's public key
                                RSA rsa = new RSA(null, urlBean.getResult());
                                byte[] encrypt = rsa.encrypt(StrUtil.bytes(idCard, CharsetUtil.CHARSET_UTF_8), KeyType.PublicKey);
                                // Base64.DEFAULT breaks output into 76-character lines, each
                                // ending in a newline. For example, a 2048-bit key gives a
                                // 256-byte ciphertext, which encodes to 344 characters: four lines
                                // of 76 and one of 40.
                                String encryptedIdCard = Base64.encodeToString(encrypt, Base64.DEFAULT);
                                // goRSAUrl declares JSONException, and this call sits inside the
                                // try. A failure while building its JSON body therefore also ends
                                // in the failure toast.
                                goRSAUrl(encryptedIdCard);
                            }else {
                                Toast.makeText(context, urlBean.getMessage(), Toast.LENGTH_LONG).show();
                            }


                        } catch (Exception e){
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * Posts {"idCard": encryptedIdCard} as a UTF-8 JSON body to the login endpoint. On error it
     * only calls cancleProgressDialog and shows no message.
     */
    private void goRSAUrl(String encryptedIdCard) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("idCard",encryptedIdCard);
        OkHttpUtils.postString()
                .url("https://dorm.example/dmp/m/login/")
                .content(object.toString())
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        cancleProgressDialog();
                        KLog.json("登录返回------>", response);
                        RSAUrlBean rsaUrlBean = new Gson().fromJson(response, RSAUrlBean.class);
                        // Only code 200 opens WebViewActivity with the result URL as the page to
                        // load; any other code shows nothing.
                        if (rsaUrlBean.getCode()==200){
                            context.startActivity(new Intent(context, WebViewActivity.class)
                                    .putExtra("tag", "宿管系统")
                                    .putExtra("url", rsaUrlBean.getResult().getUrl()));

                        }
                    }
                });
    }
}
