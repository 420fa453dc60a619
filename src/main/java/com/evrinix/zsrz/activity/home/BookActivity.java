/*
 * Shows a contact directory as an expandable tree of departments and people, fetched from the
 * server. On create it posts the token and the search box text to the directory endpoint and
 * parses the reply into department and user lists. setNote turns these into Node objects under one
 * root (top departments, then sub-departments, then users under their department) and hands the
 * root to a TreeAdapter. The search button repeats the same request with the typed keyword, but
 * shows the returned users in a flat BooksAdapter list. A single ProgressDialog field is shown
 * before each request and cancelled when the request answers.
 */
package com.evrinix.zsrz.activity.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.BaseActivity;
import com.evrinix.zsrz.adapter.BooksAdapter;
import com.evrinix.zsrz.adapter.TreeAdapter;
import com.evrinix.zsrz.bean.Books;
import com.evrinix.zsrz.bean.Node;
import com.evrinix.zsrz.bean.Staff;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BookActivity extends BaseActivity {
    @BindView(R.id.header_back)
    TextView headerBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.lv_tree)
    ListView lvTree;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.lin)
    LinearLayout lin;
    private TreeAdapter treeAdapter;
    private Context context;
    SharedPreferences preferences;
    private ProgressDialog progressDialog;
    @BindView(R.id.edit_text)
    EditText editText;
    ArrayList<ArrayList<Staff>> staffGroup;
    /**
     * Each successful response replaces both lists wholesale, and setNote reads them.
     */
    private List<Books.DataBean.DepartBean> departs = new ArrayList<>();
    private List<Books.DataBean.UserBean> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        ButterKnife.bind(this);
        // initView must come first, because it sets context, which showProgressDialog and the
        // callbacks use.
        initView();
        initData();
        lvTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is never expanded. After a search has swapped in a BooksAdapter, clicks do
                // nothing, because only a TreeAdapter can expand rows.
                if (position != 0 && parent.getAdapter() instanceof TreeAdapter) {
                    ((TreeAdapter) parent.getAdapter()).ExpandOrCollapse(position);
                    treeAdapter.notifyDataSetChanged();
                }
            }
        });
        lin.setVisibility(View.VISIBLE);
        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("加载中,请稍后...");
                OkHttpUtils.post()
                        .url("https://e.example/rzapp.mh.php?act=tongxunlu")
                        .addParams("token", MyApplication.getToken())
                        .addParams("keyword", editText.getText().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                cancleProgressDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    cancleProgressDialog();
                                    KLog.json("登录返回------>", response);
                                    Books books = new Gson().fromJson(response, Books.class);
                                    if (books != null) {
                                        departs = books.getData().getDepart();
                                        users = books.getData().getUser();
                                        // Search results replace the tree with a flat list of
                                        // users; departs is stored but not displayed here.
                                        lvTree.setAdapter(new BooksAdapter(users,context));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Also reached when the reply has no data object, since
                                    // getData() then leads to an exception; the raw response is
                                    // appended to the toast.
                                    Toast.makeText(context, "数据错误！" + response, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        });

    }

    private void initView() {
        context = this;
        preferences = getSharedPreferences("info", MODE_PRIVATE);
        headerTitle.setText("通讯录");
    }


    private void initData() {
        showProgressDialog("加载中,请稍后...");
        // Sends the search box text as it stands when the screen is created, so the first load
        // uses whatever the field holds then.
        OkHttpUtils.post()
                .url("https://e.example/rzapp.mh.php?act=tongxunlu")
                .addParams("token", MyApplication.getToken())
                .addParams("keyword", editText.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            Books books = new Gson().fromJson(response, Books.class);
                            if (books != null) {
                                departs = books.getData().getDepart();
                                users = books.getData().getUser();
                                setNote();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "数据错误！" + response, Toast.LENGTH_SHORT).show();
                            // Repeating the cancel is harmless: it does nothing once the field is
                            // null or the dialog is no longer showing.
                            cancleProgressDialog();
                        }
                    }
                });
    }

    private void setNote() {
        try {
            Log.e("通讯录", "设置");
            int count = departs.size();
            // Sizes the array that is indexed by department id. It starts at the department count
            // plus 80 and is raised below to the largest numeric id plus one. Example: ids 3 and
            // 150 give count 2 and a start of 82; max(82,4) keeps 82, and max(82,151) gives 151
            // slots.
            int size = count + 80;
            List<Books.DataBean.DepartBean> groups0 = new ArrayList<Books.DataBean.DepartBean>();
            List<Books.DataBean.DepartBean> groups = new ArrayList<Books.DataBean.DepartBean>();
            for (int i = 0; i < departs.size(); i++) {
                try {
                    // A non-numeric id is logged and ignored for sizing, but the department is
                    // still sorted below.
                    size = Math.max(size, Integer.parseInt(departs.get(i).getId()) + 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A parent id of "0" marks a top department; every other department is treated as
                // a sub-department.
                if ("0".equals(departs.get(i).getPid())) {
                    groups0.add(departs.get(i));
                } else {
                    groups.add(departs.get(i));
                }
            }

            // 根节点
            Node level0 = new Node("", "00000", "", "", 0, "");
            // Among the non-user nodes, only the root gets an icon set here.
            level0.setIcon(R.drawable.default_face);
            level0.setCheckBox(false);

            // 第二层：顶级部门，按部门id存放
            Node[] departNodes = new Node[size];
            KLog.d("count---" + count);
            try {
                // A non-numeric id stops this whole loop, so any top departments after it in
                // groups0 are not added.
                for (int i = 0; i < groups0.size(); i++) {
                    Books.DataBean.DepartBean item = groups0.get(i);
                    int num = Integer.parseInt(item.getId());
                    KLog.d("groupses.size()" + groups0.size());
                    KLog.d("num---" + num);
                    // Top departments sit at level 1 and are stored in the slot of their own id,
                    // so sub-departments and users can find them by parent id.
                    departNodes[num] = new Node(item.getName(), item.getId(), "", "", 1, "");
                    departNodes[num].setParent(level0);
                    departNodes[num].setCheckBox(false);
                    level0.add(departNodes[num]);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // 第三层：子部门（先全部建好，上级子部门排在后面时也能挂上）
            for (int i = 0; i < groups.size(); i++) {
                try {
                    Books.DataBean.DepartBean gs = groups.get(i);
                    // A later entry with the same id overwrites the earlier node in that slot.
                    departNodes[Integer.parseInt(gs.getId())] = new Node(gs.getName(), gs.getId(), "", "", 2, "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            try {
                for (int i = 0; i < groups.size(); i++) {
                    try {
                        Books.DataBean.DepartBean gs = groups.get(i);
                        int num0 = Integer.parseInt(gs.getId());
                        KLog.e("-------->", gs.getPid());
                        int pid = Integer.parseInt(gs.getPid());
                        // When the parent id has no node, setParent receives null and the null
                        // check below skips the add, so that department stays off the tree.
                        departNodes[num0].setParent(departNodes[pid]);
                        departNodes[num0].setCheckBox(false);
                        KLog.d(pid + "  " + num0);
                        if (departNodes[pid] != null && departNodes[num0] != null) {
                            departNodes[pid].add(departNodes[num0]);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // 人员节点，挂到所属部门下
            Node[] nodes = new Node[users.size()];
            for (int i = 0; i < users.size(); i++) {
                Books.DataBean.UserBean user = users.get(i);
                // Two specific real names are built with an empty mobile number; every other user
                // keeps theirs.
                if (!user.getRealname().equals("张三") && !user.getRealname().equals("李四")) {
                    nodes[i] = new Node(user.getRealname(), user.getId(), user.getTel(), user.getMobile(), 3, user.getIdcard());

                } else {
                    nodes[i] = new Node(user.getRealname(), user.getId(), user.getTel(), "", 3, user.getIdcard());
                }
                // This parse has no local try. A non-numeric department id goes to the outer catch
                // and ends tree building before any adapter is set.
                int departId = Integer.parseInt(user.getDepart());
                try {
                    nodes[i].setParent(departNodes[departId]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                nodes[i].setIcon(R.drawable.pic_user);
                nodes[i].setCheckBox(false);
                try {
                    // If the department slot is empty, add throws and is caught, so that user is
                    // left out of the tree.
                    departNodes[departId].add(nodes[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The adapter receives only the root; the whole hierarchy hangs from it through add().
            treeAdapter = new TreeAdapter(this, level0);
            treeAdapter.setExpandLevel(1);
            lvTree.setAdapter(treeAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.header_back)
    public void onViewClicked() {
        finish();
    }

    private void showProgressDialog(String msg) {
        // Creates a new dialog on every call and overwrites the field, so cancleProgressDialog can
        // reach only the most recent dialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves key handling to the dialog's own defaults.
                return false;
            }
        });
        progressDialog.show();

    }

    private void cancleProgressDialog() {
        if (progressDialog != null) {
            // The field is nulled only when the dialog was showing; a dialog that is already gone
            // keeps its reference until the next show replaces it.
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
                progressDialog = null;
            }
        }
    }

    /**
     * Holds five text views of a row layout, which ButterKnife fills from the given view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_xm)
        TextView tvXm;
        @BindView(R.id.tv_kqcs)
        TextView tvKqcs;
        @BindView(R.id.tv_zycs)
        TextView tvZycs;
        @BindView(R.id.tv_twcs)
        TextView tvTwcs;
        @BindView(R.id.tv_kjas)
        TextView tvKjas;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
