/*
 * Shows a swipe-refreshable list of weekly work entries for the department id passed in the
 * launching intent, and opens the file behind a tapped entry. initData posts to the server,
 * replaces workFiles with the parsed detail list, then sends message 0 to the handler, which
 * redraws the adapter, stops the refresh spinner and toggles the search button. Tapping an entry
 * either hands document links to GzWebWPSActivity or downloads the file into
 * MyApplication.BASE_PATH and opens it with a viewer app. The file_name field is shared between
 * the click handler and the download callback, and initView must run before initData because
 * initData reads preferences and id.
 */
package com.evrinix.zsrz.activity.mzgz;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GzxqListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refeshLayout;

    Context context;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    List<GznrBean.DetailBean> workFiles = new ArrayList<>();
    SharedPreferences preferences;
    GznrListAdapter adapter;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.search)
    Button search;

    /**
     * Department id read from the intent extra "id" in initView and appended as bmid to the list
     * request.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        // initView runs first because it sets preferences, id and the adapter, all of which
        // initData and the handler use.
        initView();
        initData();
        // Reruns initData, the same request that a pull-to-refresh sends.
        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    /**
     * Created as a field on the main thread, so handleMessage runs there and can touch views;
     * message 0 is the only code handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        adapter.notifyDataSetChanged();
                        refeshLayout.setRefreshing(false);
                        // An empty result shows the search button: a response with zero detail
                        // items makes size() 0 and sets VISIBLE, while one or more items hide it.
                        if (workFiles.size() < 1) {
                            search.setVisibility(View.VISIBLE);
                        } else {
                            search.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        search.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    };


    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        refeshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refeshLayout.setOnRefreshListener(this);
        // Starts the spinner before the first load; it is switched off only when the handler
        // receives message 0.
        refeshLayout.setRefreshing(true);
        headerTitle.setText("每周工作");
        id = getIntent().getStringExtra("id");
        adapter = new GznrListAdapter(workFiles, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = workFiles.get(position).getNewName();
                file_name = workFiles.get(position).getTitle() ;
                try {
                    // The local name is the title followed by the last path segment, e.g. title
                    // "Plan" and a URL ending "/files/a.png" give "Plana.png"; if splitting
                    // throws, the name stays as the bare title.
                    String[] parts = url.split("/");
                    file_name +=  parts[parts.length - 1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is a substring match, so URLs containing .docx or .xlsx also take the
                // viewer-activity route and skip the download.
                if (url.contains(".doc") || url.contains(".xls") || url.contains(".pdf")) {
                    context.startActivity(new Intent(context, GzWebWPSActivity.class).putExtra("tag", file_name).putExtra("url", url));
                } else {
                    // Rejects names whose canonical path would leave BASE_PATH, such as a title
                    // containing "../", before anything is written.
                    if (!isInsideDir(MyApplication.BASE_PATH, file_name)) {
                        Toast.makeText(context, "数据错误！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showProgressDialog("正在下载，请稍后。。。");
                    try {
                        OkHttpUtils
                                .get()
                                .url(url)
                                .build()
                                .execute(new FileCallBack(MyApplication.BASE_PATH, file_name) {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        cancleProgressDialog();
                                    }

                                    @Override
                                    public void onResponse(File file, int id) {
                                        cancleProgressDialog();
                                        try {
                                            // Rebuilds the path from file_name rather than using
                                            // the returned File, and opens it only if it exists.
                                            String path = MyApplication.BASE_PATH + "/" + file_name;
                                            File localFile = new File(path);
                                            if (localFile.exists()) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    // getUriForFile throws if no provider with this
                                                    // authority covers the file, which lands in the
                                                    // catch below and shows the data-error toast.
                                                    Uri contentUri = FileProvider.getUriForFile(context, "com.evrinix.zsrz.fileProvider", localFile);
                                                    intent.setDataAndType(contentUri, Utils.getType(path));

                                                    context.startActivity(intent);
                                                } else {
                                                    // Below Android 7.0 a plain file URI is used;
                                                    // setFlags replaces rather than adds flags, so this
                                                    // branch carries only NEW_TASK and the other only
                                                    // the read grant.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    Uri uri = Uri.fromFile(localFile);
                                                    intent.setDataAndType(uri, Utils.getType(path));
                                                    context.startActivity(intent);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(context, "数据错误！" + file, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Written by the click handler and read later by the download callback, so it holds the name
     * from the most recently tapped entry.
     */
    String file_name;

    /**
     * Resolves both paths canonically, expanding ".." and symlinks, then requires the target to
     * start with the base plus a separator; e.g. base /d/files with name "../x" resolves to /d/x
     * and fails, while "a.png" gives /d/files/a.png and passes. Appending the separator stops a
     * sibling such as /d/files2 from matching. An IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Posts with uid from shared preferences and bmid from id in the query string; the callback
     * replaces workFiles and signals the handler.
     */
    private void initData() {
        OkHttpUtils
                .post()
                .url("https://office.example//json/zhouap.php?act=listfen&uid=" + preferences.getString("uid", "") + "&bmid=" + id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "未知错误！请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);
                            GznrBean bean = new Gson().fromJson(response, GznrBean.class);
                            // The list is cleared only after Gson has parsed the body, so a
                            // response it cannot parse leaves the previous list on screen.
                            workFiles.clear();
                            workFiles.addAll(bean.getDetail());
                            // Signals the handler instead of touching views here; only this
                            // success path stops the refresh spinner.
                            Message msg = new Message();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole list through the same request.
        initData();
    }


    @OnClick({R.id.header_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                this.finish();
                break;
            case R.id.search:
                break;
        }
    }

    private ProgressDialog progressDialog;

    /**
     * Each call creates a new dialog and overwrites progressDialog; outside touches do not dismiss
     * it, and the key listener returns false so key events keep their default handling.
     */
    private void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return false;
            }
        });
        progressDialog.show();
    }

    /**
     * Dismisses only a showing dialog and clears the field, so a second call does nothing.
     */
    private void cancleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

}
