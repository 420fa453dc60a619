/*
 * Shows one submission's fields and its review opinions. When opened with mark "1" it also offers
 * a button that launches SiteProcessActivity for the user's current review step. onCreate starts
 * two independent requests. initData fetches the content and fills the text views and five opinion
 * lists while a progress dialog is shown. initState fetches the review tree into tagBean and code.
 * The two responses can arrive in either order, so the button handler checks tagBean before using
 * it. A result carrying the 完成 key reloads the content and hides the button.
 */
package com.evrinix.zsrz.activity.site;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.YiJianAdapter;
import com.evrinix.zsrz.bean.SiteBean;
import com.evrinix.zsrz.bean.SiteStateBean;
import com.evrinix.zsrz.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SiteDetailActivity extends BaseActivity {

    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right)
    TextView headerRight;
    @BindView(R.id.view_temp)
    View viewTemp;
    @BindView(R.id.tv_gjbt)
    TextView tvGjbt;
    @BindView(R.id.tv_fbt)
    TextView tvFbt;
    @BindView(R.id.tv_tzlj)
    TextView tvTzlj;
    @BindView(R.id.tv_cont)
    TextView tvCont;
    @BindView(R.id.et_nrty)
    TextView etNrty;
    @BindView(R.id.tv_fmtp)
    TextView tvFmtp;
    @BindView(R.id.tv_wzsx)
    TextView tvWzsx;
    @BindView(R.id.tv_yxlm)
    TextView tvYxlm;
    @BindView(R.id.list_file)
    NoScrollListView listFile;
    @BindView(R.id.tv_ksyj)
    TextView tvKsyj;
    @BindView(R.id.list_nb)
    NoScrollListView listNb;
    @BindView(R.id.tv_csyj)
    TextView tvCsyj;
    @BindView(R.id.list_ldps)
    NoScrollListView listLdps;
    @BindView(R.id.tv_fsyj)
    TextView tvFsyj;
    @BindView(R.id.list_ksqs)
    NoScrollListView listKsqs;
    @BindView(R.id.tv_hsyj)
    TextView tvHsyj;
    @BindView(R.id.list_blqk)
    NoScrollListView listBlqk;
    @BindView(R.id.tv_zsyj)
    TextView tvZsyj;
    @BindView(R.id.list_ywqz)
    NoScrollListView listYwqz;
    @BindView(R.id.bt_qd)
    Button btQd;

    Context context;
    String id;
    String mark;
    SharedPreferences preferences;
    private String uid;
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();
    /**
     * Sent to SiteProcessActivity as the nbyj extra; this class never changes it from its initial
     * value.
     */
    private String nbyj = "";//内部意见

    /**
     * Code of the first lctree entry. It stays 0 when the tree is empty or the state request
     * fails.
     */
    private int code = 0;

    /**
     * Null until initState's response has been parsed; the button handler reads it.
     */
    private SiteStateBean tagBean;
    private String tagName = "";

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_detail);
        ButterKnife.bind(this);
        initView();
        // initData and initState run at the same time, and nothing orders their responses.
        initData();
        initState();
    }

    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", MODE_PRIVATE);

        id = getIntent().getStringExtra("id");
        uid = preferences.getString("uid", "");
        mark = getIntent().getStringExtra("mark");
        headerTitle.setText("网站投稿详情");
        // Only the exact string "1" shows the action button. initState may hide it again if the
        // state response cannot be parsed.
        if (mark.equals("1")){
            btQd.setVisibility(View.VISIBLE);
        }else {
            btQd.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Either callback of this request closes the dialog, and so does initState's onError.
        showProgressDialog("正在加载...");

        // uid is read again from preferences instead of from the uid field; both come from the
        // same key.
        OkHttpUtils
                .get()
                .url("https://oa.example//json/wztg.php?act=show")
                .addParams("uid", preferences.getString("uid", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Closed before parsing, so the dialog goes away even when the body is
                            // malformed.
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            Gson gson = new Gson();
                            SiteBean bean = gson.fromJson(response, SiteBean.class);
                            tvGjbt.setText(bean.getInfo().getTitle_first());
                            tvFbt.setText(bean.getInfo().getTitle_second());
                            tvTzlj.setText(bean.getInfo().getLink_url());

                            // atc_cnt holds HTML, so it is rendered as styled text instead of
                            // showing the raw tags.
                            tvCont.setText(Html.fromHtml(bean.getInfo().getAtc_cnt()));
                            etNrty.setText(bean.getInfo().getSummary());
                            tvFmtp.setText(bean.getInfo().getAtc_pic());
                            tvWzsx.setText(bean.getInfo().getIndextopctn());
                            tvYxlm.setText(bean.getInfo().getMlist());
                            // Each list gets its own adapter over one opinion group. The lists and
                            // groups pair up as listNb with ksyj, listLdps with csyj, listKsqs
                            // with fsyj, listBlqk with hsyj and listYwqz with zsyj.
                            listNb.setAdapter(new YiJianAdapter(bean.getKsyj() , context));
                            listLdps.setAdapter(new YiJianAdapter(bean.getCsyj() , context));
                            listKsqs.setAdapter(new YiJianAdapter(bean.getFsyj() , context));
                            listBlqk.setAdapter(new YiJianAdapter(bean.getHsyj() , context));
                            listYwqz.setAdapter(new YiJianAdapter(bean.getZsyj() , context));
                            // The button's label comes from this response, while what the button
                            // does depends on initState's response.
                            btQd.setText(bean.getInfo().getTagName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initState(){
        // Sends uid and id in the query string and the app token as a form field.
        OkHttpUtils.post().url("https://oa.example//json/wztg.php?act=shenhe&do=show&uid=" + preferences.getString("uid","")+"&id="+id)
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context , "未知错误！请检查您的网络！" , Toast.LENGTH_SHORT).show();
                        cancleProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>" , response);
                            Gson gson = new Gson();
                            tagBean = gson.fromJson(response , SiteStateBean.class);
                            // Only the first lctree entry is used. With an empty tree, code keeps
                            // its previous value.
                            if (! (tagBean.getLctree().size() == 0)){
                                code = tagBean.getLctree().get(0).getCode();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // Without a parsed state the button has nothing to act on, so it is
                            // hidden.
                            btQd.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @OnClick({R.id.header_back ,  R.id.bt_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bt_qd:
                // approval status not loaded yet, or no step of this user's
                if (tagBean == null || tagBean.getLctree().size() == 0) {
                    break;
                }
                Intent intent = new Intent(context , SiteProcessActivity.class);
                intent.putExtra("id" , id);
                // tag is sent as an int extra and toTag as a String; concatenating with "" turns
                // the getter's value into text.
                intent.putExtra("tag" , code);
                intent.putExtra("tagName" , tagBean.getLctree().get(0).getName());
                intent.putExtra("toTag" , tagBean.getRet_totag()+"");
                intent.putExtra("nbyj" , nbyj);
                // onActivityResult does not check request code 4, so any result carrying the 完成
                // key is acted on.
                startActivityForResult(intent , 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }
            if (bundle != null) {
                // Only the presence of the key matters; its value is ignored. initData then
                // reloads the content under a new dialog, and the button is hidden.
                if (bundle.containsKey("完成")){
                    initData();
                    btQd.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each call builds a new dialog and replaces the stored reference.
     * setCanceledOnTouchOutside(false) blocks taps outside the dialog. The key listener returns
     * false, so key events, including back, keep their default handling.
     */
    private void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    /**
     * Clearing the reference makes a second call do nothing, for example when both requests report
     * errors.
     */
    private void cancleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
