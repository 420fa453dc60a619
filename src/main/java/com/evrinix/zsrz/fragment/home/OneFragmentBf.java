/*
 * Runs the app's home screen. It loads a banner, a scrolling message line and a news list from the
 * server, and shows a fixed grid of app tiles. It also shows two grids of shortcut tiles kept in a
 * local table, which the user can reorder by dragging and remove. onActivityCreated sets context
 * and preferences, starts the network requests, seeds or loads the tile table into bgList and
 * grList, and then wires both grids in initRecycle. Those two lists are shared: adapters display
 * them, taps look up events in them by position, drags swap them, and clearView writes them back
 * to the table. Tile taps, the six header entries and the add-popup either open an activity
 * directly or go through goWeb/goCloudMail, which fetch a URL before opening WebActivity.
 */
package com.evrinix.zsrz.fragment.home;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.sunfusheng.marqueeview.MarqueeView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.MyApplication;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.activity.cgxt.CaiGou_Activity;
import com.evrinix.zsrz.activity.course.CourseListActivity;
import com.evrinix.zsrz.activity.course.KeChengBiaoListActivity;
import com.evrinix.zsrz.activity.gongwen.GongWen_Activity;
import com.evrinix.zsrz.activity.home.BookActivity;
import com.evrinix.zsrz.activity.home.BookListActivity;
import com.evrinix.zsrz.activity.home.GongZiActivity;
import com.evrinix.zsrz.activity.home.PcActivity;
import com.evrinix.zsrz.activity.home.WebActivity;
import com.evrinix.zsrz.activity.home.WzDetail;
import com.evrinix.zsrz.activity.lbs.LbsActivity;
import com.evrinix.zsrz.activity.mail.YzxxActivity;
import com.evrinix.zsrz.activity.qingjia.QingJiaActivity;
import com.evrinix.zsrz.activity.setting.YjActivity;
import com.evrinix.zsrz.activity.swpb.ShiWu_Activity;
import com.evrinix.zsrz.activity.xxwj.Xxwj_Activity;
import com.evrinix.zsrz.activity.xxzx.NewsListActivity;
import com.evrinix.zsrz.activity.yjsy.YinJian_Activity;
import com.evrinix.zsrz.activity.zxbx.ZxbxActivity;
import com.evrinix.zsrz.activity.zylt.BghListActivity;
import com.evrinix.zsrz.adapter.HomeAdapter;
import com.evrinix.zsrz.adapter.Home_Adapter;
import com.evrinix.zsrz.adapter.XyywAdapter;
import com.evrinix.zsrz.bean.HomeBean;
import com.evrinix.zsrz.bean.MsgBean;
import com.evrinix.zsrz.bean.PicBean;
import com.evrinix.zsrz.bean.UrlBean;
import com.evrinix.zsrz.bean.XyywBean;
import com.evrinix.zsrz.db.DBHelper;
import com.evrinix.zsrz.utils.AnimUtil;
import com.evrinix.zsrz.view.NoScrollListView;
import com.evrinix.zsrz.view.OnRecyclerItemClickListener;
import com.evrinix.zsrz.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class OneFragmentBf extends Fragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.home_recycle)
    SwipeRecyclerView homeRecycle;
    @BindView(R.id.home_recycle1)
    SwipeRecyclerView homeRecycle1;
    @BindView(R.id.imgadd)
    ImageView imgadd;
    @BindView(R.id.home_name)
    TextView homeName;
    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.home_recycle2)
    RecyclerView homeRecycle2;

    //定义图片资源
    private int[] resImage = new int[]{
            R.drawable.tb1,R.drawable.tb2,
            R.drawable.tb3,R.drawable.tb4,
            R.drawable.tb11,R.drawable.tb12,
            R.drawable.tb13,R.drawable.tb5,
            R.drawable.tb8,R.drawable.tb6,
            R.drawable.tb9,R.drawable.tb10,
            R.drawable.tb14,R.drawable.tb15,
            R.drawable.tb7,R.drawable.tb16,
            R.drawable.tb17,R.drawable.tb18,
            R.drawable.tb19,R.drawable.tb20,
            R.drawable.tb21
    };

    /**
     * resImage (above), resText, events and types are parallel arrays of 21 entries that initDB
     * reads with one shared index. For example, index 4 pairs icon tb11 and string main11 with
     * event "main5" and type "bg", so the number in a resource name need not match its event.
     * Reordering one array without the others mismatches icons, labels and actions.
     */
    private int[] resText = new int[]{
            R.string.main1,R.string.main2,
            R.string.main3,R.string.main4,
            R.string.main11,R.string.main12,
            R.string.main13,R.string.main5,
            R.string.main8,R.string.main6,
            R.string.main9,R.string.main10,
            R.string.main14,R.string.main15,
            R.string.main7,R.string.main16,
            R.string.main18,R.string.main17,
            R.string.main19,R.string.main20,
            R.string.main21
    };

    /**
     * These keys are what the tap handlers in initRecycle compare against. Keys "main1" to "main9"
     * are handled only by the first grid's handler and "smain1" to "smain12" only by the second's,
     * matching the type at the same index.
     */
    private String[] events = new String[]{
            "main1","main2",
            "main3","main4",
            "main5","main6",
            "main7","main8",
            "main9","smain1",
            "smain2","smain3",
            "smain4","smain5",
            "smain6","smain7",
            "smain8","smain9",
            "smain10","smain11",
            "smain12"
    };

    /**
     * Holds 9 "bg" entries followed by 12 "gr". initDB splits stored rows on this value into
     * bgList and grList, so this is what decides which grid a tile appears in.
     */
    private String[] types = new String[]{
            "bg","bg","bg","bg","bg","bg","bg",
            "bg","bg","gr","gr","gr","gr","gr",
            "gr","gr","gr","gr","gr","gr","gr"
    };

    //应用：由 Home_Adapter 自己的点击打开，不存库、不拖动
    private int[] appImage = new int[]{
            R.drawable.tb22,R.drawable.tb23,
            R.drawable.tb24,R.drawable.tb25,
            R.drawable.tb26,R.drawable.tb27,
            R.drawable.tb28,R.drawable.tb29,
            R.drawable.tb30,R.drawable.tb31,
            R.drawable.tb32,R.drawable.tb33,
            R.drawable.tb34,R.drawable.tb35,
            R.drawable.tb36,R.drawable.tb37,
            R.drawable.tb38,R.drawable.tb39,
            R.drawable.tb40
    };

    /**
     * appImage, appText and appEvents pair by index, and initApps loops to appEvents.length. All
     * three must therefore keep the same length, currently 19, or the loop reads past the shorter
     * array.
     */
    private int[] appText = new int[]{
            R.string.main22,R.string.main23,
            R.string.main24,R.string.main25,
            R.string.main26,R.string.main27,
            R.string.main28,R.string.main29,
            R.string.main30,R.string.main31,
            R.string.main32,R.string.main33,
            R.string.main34,R.string.main35,
            R.string.main36,R.string.main37,
            R.string.main38,R.string.main39,
            R.string.main40
    };

    /**
     * These keys travel inside each HomeBean to Home_Adapter. Some of them, such as "main8" and
     * "smain2", also appear in events.
     */
    private String[] appEvents = new String[]{
            "main8","main10",
            "main11","main12",
            "main13","main41",
            "main42","main43",
            "main44","main45",
            "smain2","smain14",
            "smain15","smain16",
            "smain17","smain28",
            "smain29","smain30",
            "smain31"
    };

    private int[] unReads = new int[]{
            0,0,0,0,0,0,0,0,0,0,0,0,0,0,0
    };

    /**
     * mAdapter shows bgList itself. mAdapter1 shows either all of grList or a subList view of its
     * first five items, and it is replaced by a new instance whenever the collapsed state or the
     * list changes, so no other code should keep its own reference to it.
     */
    private HomeAdapter mAdapter;
    private HomeAdapter mAdapter1;
    /**
     * initDB first fills this with the 21 default tiles. Both clearView callbacks then reuse it as
     * scratch space holding bgList followed by grList while the table is rewritten.
     */
    private ArrayList<HomeBean> mArrayList = new ArrayList<>();//数据集合

    /**
     * initDB replaces these with the rows whose type is "bg" or "gr". From then on they are the
     * single source for the adapters, for position lookups on tap, for drag swaps and for what
     * clearView saves.
     */
    private ArrayList<HomeBean> bgList = new ArrayList<>();
    private ArrayList<HomeBean> grList = new ArrayList<>();
    private  Context context;
    /**
     * True while the second grid shows at most five tiles. It is read and flipped by the tv_more1
     * click and the second grid's long press, and read by its remove handler.
     */
    private  boolean collapsed = true;

    private ProgressDialog progressDialog;

    /**
     * Created in initDB with the name and version below. Every later read and rewrite of the tile
     * table goes through this instance.
     */
    private DBHelper db;//数据库
    private static final String DB_NAME = "zsrz.db";//数据库名
    private static final int VERSION = 1;
    private static final int DB_VERSION = VERSION;//数据库版本
    /**
     * Read from the "first" preference, which defaults to true, and written as false once the
     * table has been seeded.
     */
    private boolean isFirstUse;

    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelper mItemTouchHelper1;

    private SharedPreferences preferences;
    /**
     * Read from the "version" preference with a default of 1. A stored value other than 1 makes
     * initDB reseed the table and store 1 again.
     */
    private int version;//版本号

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // Binding here fills every annotated field. onActivityCreated relies on that before it
        // touches the banner, lists and grids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first because it sets context and preferences, which getNews, initDB
        // and initApps all read.
        initData();
        getNews();
        // initDB ends by calling initRecycle, so both editable grids are wired up here as well.
        initDB();
        initApps();
    }

    /**
     * Builds the app list fresh from the three app arrays on each call, with no database involved.
     * It shows the list in a five-column grid whose taps are handled inside Home_Adapter.
     */
    private void initApps() {
        ArrayList<HomeBean> apps = new ArrayList<>();
        for (int i = 0; i < appEvents.length; i++) {
            HomeBean bean = new HomeBean();
            bean.setName(appText[i]);
            bean.setResId(appImage[i]);
            bean.setEvent(appEvents[i]);
            apps.add(bean);
        }
        homeRecycle2.setNestedScrollingEnabled(false);
        homeRecycle2.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        homeRecycle2.setAdapter(new Home_Adapter(context, apps, R.layout.item_home));
    }

    /**
     * context is taken from getActivity. The "info" preferences it opens supply the displayed name
     * and the uid, id and password2 values that the requests post.
     */
    private void initData() {
        context = getActivity();
        preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        // Falls back to the default "老师" text when no name is stored.
        homeName.setText("欢迎," + preferences.getString("name", "老师") );

        // One PopupWindow and one AnimUtil are created here and reused by every showPop and
        // toggleBright call. showPop would fail if it ran before initData.
        mPopupWindow = new PopupWindow(context);
        animUtil = new AnimUtil();
        // The three calls below are asynchronous. Their callbacks fill the banner and marquee
        // later, in whatever order the responses arrive.
        setBanner();
        getMsg();
        getReadMsg();
    }
    /**
     * Posts the token and the stored uid to the message-count action and parses the reply as
     * MsgBean. Request errors go to an empty onError.
     */
    private void getReadMsg() {
        OkHttpUtils.post()
                .url("https://oa.school.example/rzapp.xtbg.php?act=msg_count_new")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("uid", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {

                            KLog.json("登录返回------>", response );
                            MsgBean bean = new Gson().fromJson(response, MsgBean.class);

                        } catch (Exception ex) {

                        }
                    }

                });
    }

    /**
     * Loads lines for the scrolling message view. Each data entry's txt becomes one line, in
     * response order, and the lines are handed to the marquee with bottom-in/top-out animations.
     */
    private void getMsg() {
        OkHttpUtils.post()
                .url("https://oa.school.example/rzapp.xtbg.php?act=xtbg_msg")
                .addParams("token", MyApplication.getToken())
                .addParams("uid", preferences.getString("uid", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception, such as one from malformed JSON, lands in the empty catch
                        // and leaves the marquee as it was.
                        try {

                            KLog.json("登录返回------>", response );
                          MsgBean bean = new Gson().fromJson(response, MsgBean.class);
                          List<String> list = new ArrayList<>();
                         // A null data array shows one placeholder line instead of starting the
                         // marquee with an empty list. The return skips the loop below.
                         if(bean.getData() == null){
                             list.add("暂无未读消息");
                             marqueeView.startWithList(list,R.anim.anim_bottom_in,R.anim.anim_top_out);
                             return;
                         }
                        for (int i = 0; i < bean.getData().size(); i++) {
                            list.add(bean.getData().get(i).getTxt());
                        }
                       marqueeView.startWithList(list,R.anim.anim_bottom_in,R.anim.anim_top_out);

                        } catch (Exception ex) {

                        }
                    }

                });
    }

    /**
     * Fills the news list from the server. The click listener captures this response's bean, so
     * tapping position n opens WzDetail with the id of data entry n.
     */
    private void getNews() {
        OkHttpUtils.post()
                .url("https://portal.school.example/rzapp.mh.php?act=tt_tea")
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {

                            KLog.json("登录返回------>", response);

                            XyywBean bean = new Gson().fromJson(response, XyywBean.class);
                            // The adapter gets the raw data list. A reply without data produces
                            // whatever XyywAdapter does with null, inside the try.
                            XyywAdapter adapter = new XyywAdapter(bean.getData(),context);
                            listview.setAdapter(adapter);
                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    Intent intent = new Intent(context,WzDetail.class);
                                    intent.putExtra("id",bean.getData().get(position).getId());
                                    startActivity(intent);
                                }
                            });

                        } catch (Exception ex) {

                        }
                    }

                });
    }

    /**
     * Seeds the tile table when needed, then loads it into the two lists and hands off to
     * initRecycle. The order is seed, then query, then bind, because the adapters are built from
     * the query results.
     */
    private void initDB() {
        db = new DBHelper(context, DB_NAME, DB_VERSION);
        //保存
        isFirstUse = preferences.getBoolean("first", true);
        version = preferences.getInt("version",1);
        // First run: create the table, build the 21 default beans into mArrayList, insert them
        // all, then mark the preference so this branch is skipped later.
        if (isFirstUse) {
            SharedPreferences.Editor editor = preferences.edit();
            //第一次使用创建表
            db.createTable(HomeBean.class);

        // The bound 21 is the length of all four seed arrays. A longer array would leave its extra
        // entries out; a shorter one would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 21; i++) {
            HomeBean bean = new HomeBean();
            bean.setName(resText[i]);
            bean.setResId(resImage[i]);
            bean.setUnRead(0);
            bean.setType(types[i]);
            bean.setEvent(events[i]);
            mArrayList.add(bean);
        }


            for (int i = 0; i < mArrayList.size(); i++) {
                db.insert(mArrayList.get(i));
            }

            // commit writes synchronously, so the flag is saved before the screen goes on. Seeding
            // repeats only if the preferences are cleared.
            editor.putBoolean("first", false);
            editor.commit();

        }
        // Reseed path: it appends 21 fresh beans to mArrayList, clears the table, inserts every
        // element of mArrayList and stores version 1. Any user order or removals kept in the table
        // are replaced.
        if(version!=1){
            SharedPreferences.Editor editor = preferences.edit();
            db.createTable(HomeBean.class);

            for (int i = 0; i < 21; i++) {
                HomeBean bean = new HomeBean();
                bean.setName(resText[i]);
                bean.setResId(resImage[i]);
                bean.setUnRead(0);
                bean.setType(types[i]);
                bean.setEvent(events[i]);
                mArrayList.add(bean);
            }
            db.deleteTableBase(HomeBean.class);
            for (int i = 0; i < mArrayList.size(); i++) {
                db.insert(mArrayList.get(i));
            }

            editor.putInt("version", 1);
            editor.commit();
        }


        // Splits the stored rows by their type column. The casts require findByArgs to return an
        // ArrayList; any other List type would throw ClassCastException here.
        bgList = (ArrayList<HomeBean>) db.findByArgs(HomeBean.class,"type = ?",new String[]{"bg"});
        grList = (ArrayList<HomeBean>) db.findByArgs(HomeBean.class,"type = ?",new String[]{"gr"});
        mAdapter = new HomeAdapter(bgList, context);
        // Starts collapsed. The subList is a live view of grList's first five items, or fewer if
        // grList is shorter (3 items give subList(0, 3)), so swaps made in grList show through it.
        mAdapter1 = new HomeAdapter(grList.subList(0, Math.min(5, grList.size())), context);

        initRecycle();
    }

    /**
     * Wires both editable grids. Each grid gets a tap/long-press listener, an ItemTouchHelper for
     * drag-only reordering and a remove handler from SwipeRecyclerView.
     */
    private void initRecycle() {
        homeRecycle.setNestedScrollingEnabled(false);
        homeRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        homeRecycle.setAdapter(mAdapter);

        //点击事件处理
        homeRecycle.addOnItemTouchListener(new OnRecyclerItemClickListener(homeRecycle) {
            // Finds the tile through its layout position in bgList, which mAdapter shows directly,
            // and compares its event with each key. The ifs are independent, but since keys are
            // distinct at most one matches, and an unknown key does nothing. "main4" goes through
            // goCloudMail, which fetches a URL first; the others open an activity at once.
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                String event = bgList.get(vh.getLayoutPosition()).getEvent();
                if (event.equals("main1")) {
                    context.startActivity(new Intent(context, GongWen_Activity.class));
                }
                if (event.equals("main2")) {
                    context.startActivity(new Intent(context, Xxwj_Activity.class));
                }
                if (event.equals("main3")) {
                    context.startActivity(new Intent(context, NewsListActivity.class));
                }
                if (event.equals("main4")) {
                    goCloudMail("邮件中心");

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
                    context.startActivity(new Intent(context, QingJiaActivity.class));
                }
                if (event.equals("main9")) {
                    context.startActivity(new Intent(context, BookActivity.class));
                }

            }

            // Dragging starts only through this explicit call, because isLongPressDragEnabled
            // returns false below. A 70 ms vibration marks the start.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);

                Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }
        });

        // The listener above reads mItemTouchHelper only when a long press happens, so assigning
        // it here, after the listener is registered, is early enough.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            // getMovementFlags passes 0 for swipe directions, so there is no swipe to handle here.
            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {

                // A grid allows dragging in all four directions; any other layout manager allows
                // up and down only. Swipe flags stay 0 in both cases.
                int dragFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper
                            .DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            // Moves the dragged item one neighbour at a time so the others shift rather than trade
            // places. From 1 to 3, for example, it swaps (1,2) and then (2,3): the item ends at 3
            // and the old items 2 and 3 move to 1 and 2.
            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(bgList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(bgList, i, i - 1);
                    }
                }
                // Tells the adapter about the same single move the swaps made to bgList. Returning
                // true accepts the move, so the helper keeps tracking the drag from the new
                // position.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // While an item is held, its background is set to transparent. super keeps the
            // helper's default selection handling.
            @Override
            public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
                //选中Item的时候
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            // Runs when a drag ends. It resets the item view and then saves both grids, so the
            // saved order matches what is on screen.
            @Override
            public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //重置Item
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                //存数据库
                if (!mArrayList.isEmpty()) {
                    mArrayList.clear();
                }
                mArrayList.addAll(bgList);
                mArrayList.addAll(grList);
                // Clears the whole table and reinserts every tile, bgList first and then grList,
                // in their current order. Removals made by the remove handlers reach the table
                // only at this point.
                db.deleteTableBase(HomeBean.class);

                for (int i = 0; i < mArrayList.size(); i++) {
                    db.insert(mArrayList.get(i));
                }

            }
        });

        // Attaching connects the helper's drag handling to the first grid. Without it, startDrag
        // in the long-press handler would have no effect on this list.
        mItemTouchHelper.attachToRecyclerView(homeRecycle);

        // Removes the tile from bgList and redraws the whole grid. The table is not touched here,
        // so the removal is saved only when a later drag in either grid triggers clearView.
        homeRecycle.setRightClickListener(new SwipeRecyclerView.OnRightClickListener() {
            @Override
            public void onRightClick(int position, String id) {

                bgList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        //二级
        homeRecycle1.setNestedScrollingEnabled(false);
        // Second grid, also five columns wide. Its adapter is swapped out between the full grList
        // and a five-item view as collapsed changes.
        homeRecycle1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        homeRecycle1.setAdapter(mAdapter1);

        //点击事件处理
        homeRecycle1.addOnItemTouchListener(new OnRecyclerItemClickListener(homeRecycle1) {
            // Looks up grList by layout position. When collapsed, the grid shows grList's first
            // five items at the same indices, so positions map directly in both states. "smain8"
            // and "smain9" open the same activity with different tag extras, and "smain10" opens
            // WebActivity with a fixed URL.
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                String event = grList.get(vh.getLayoutPosition()).getEvent();
                if (event.equals("smain1")) {
                    context.startActivity(new Intent(context, GongZiActivity.class));
                }
                if (event.equals("smain2")) {
                    context.startActivity(new Intent(context, ZxbxActivity.class));
                }
                if (event.equals("smain3")) {
                    context.startActivity(new Intent(context, LbsActivity.class));
                }
                if (event.equals("smain4")) {
                    context.startActivity(new Intent(context, BookListActivity.class));
                }
                if (event.equals("smain5")) {
                    context.startActivity(new Intent(context, KeChengBiaoListActivity.class));
                }
                if (event.equals("smain6")) {
                    goWeb("mooc", "教学空间");
                }
                if (event.equals("smain7")) {
                    context.startActivity(new Intent(context, CourseListActivity.class));
                }
                if (event.equals("smain8")) {

                    startActivity(new Intent(context, YzxxActivity.class).
                            putExtra("tag", "院长信箱"));
                }
                if (event.equals("smain9")) {

                    startActivity(new Intent(context, YzxxActivity.class).
                            putExtra("tag", "书记信箱"));
                }
                if (event.equals("smain10")) {

                    startActivity(new Intent(context, WebActivity.class).
                            putExtra("tag", "三维校园")
                    .putExtra("url", "https://720yun.com/t/738jepuyum5?scene_id=16018597"));
                }
                if (event.equals("smain11")) {

                    startActivity(new Intent(context, PcActivity.class));
                }
                if (event.equals("smain12")) {
                    context.startActivity(new Intent(context, BghListActivity.class));
                }
            }

            // When collapsed, the first long press expands the grid to the full grList and clears
            // collapsed before starting the drag, so the drag can cover the whole list. When
            // already expanded, it only starts the drag and vibrates.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

                if(collapsed){
                    tvMore1.setText("收 起");
                    mAdapter1 = new HomeAdapter(grList, context);
                    homeRecycle1.setAdapter(mAdapter1);
                    collapsed = false;
                    mItemTouchHelper1.startDrag(vh);

                    Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(70);
                }else{

                    mItemTouchHelper1.startDrag(vh);

                    Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(70);
                }
            }
        });

        // Same drag-only setup as the first helper, but it reorders grList, notifies mAdapter1 and
        // is attached to the second grid.
        mItemTouchHelper1 = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {

                int dragFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper
                            .DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
                // The swaps act on grList itself. When mAdapter1 holds the five-item subList view,
                // these same swaps are what that view shows.
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(grList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(grList, i, i - 1);
                    }
                }

                mAdapter1.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
                //选中Item的时候
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            // Same save as the first grid's clearView: the table is cleared and refilled with
            // bgList followed by grList. A drag in either grid therefore saves both lists.
            @Override
            public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //重置Item
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                //存数据库
                if (!mArrayList.isEmpty()) {
                    mArrayList.clear();
                }
                mArrayList.addAll(bgList);
                mArrayList.addAll(grList);
                db.deleteTableBase(HomeBean.class);

                for (int i = 0; i < mArrayList.size(); i++) {
                    db.insert(mArrayList.get(i));
                }

            }
        });

        mItemTouchHelper1.attachToRecyclerView(homeRecycle1);

        homeRecycle1.setRightClickListener(new SwipeRecyclerView.OnRightClickListener() {
            @Override
            public void onRightClick(int position, String id) {

                // A new adapter is built because a subList view becomes invalid once grList
                // changes structurally, and reading the old view would throw
                // ConcurrentModificationException. With 7 tiles and collapsed set, for example,
                // removing one leaves 6 and the new view again shows positions 0 to 4.
                grList.remove(position);
                homeRecycle1.setAdapter(mAdapter1 = new HomeAdapter(collapsed ? grList.subList(0, Math.min(5, grList.size())) : grList, context));
            }
        });

    }

    /**
     * Fetches the banner entries and starts the Banner with them. Failures in the request or
     * parsing leave the banner unstarted.
     */
    private void setBanner() {
        //设置图片集合
        OkHttpUtils.post()
                .url("https://portal.school.example/rzapp.mh.php?act=jdt_tea")
                .addParams("token", MyApplication.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            KLog.json("登录返回------>", response);

                            PicBean bean = new Gson().fromJson(response, PicBean.class);
                            List images = new ArrayList();
                            ArrayList<String> bannerTitles = new ArrayList<>();
                            // Builds two lists in step: for the same index, the atc_pic value
                            // becomes the page image source for MyLoader and the title becomes its
                            // caption. A null data list throws into the catch, so the banner is
                            // not started.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                images.add(bean.getData().get(i).getAtc_pic());
                                bannerTitles.add(bean.getData().get(i).getTitle());
                            }

                            // 样式 3：数字指示器加标题；位置 7：靠右
                            banner.setImages(images)
                                    .setImageLoader(new MyLoader())
                                    .setBannerStyle(3)
                                    .setBannerTitles(bannerTitles)
                                    .setIndicatorGravity(7)
                                    .setDelayTime(4000)
                                    .setBannerAnimation(Transformer.Default)
                                    .setImageLoader(new MyLoader())
                                    .start();

                        } catch (Exception ex) {

                        }
                    }

                });

    }

    /**
     * Banner calls displayImage for each page, passing the atc_pic value as path. Glide loads that
     * path into the page's ImageView using the supplied context.
     */
    class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Flipping is tied to visibility: it starts here and stops in onStop. getMsg's startWithList
     * supplies the lines whenever its reply arrives.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        marqueeView.stopFlipping();
    }

    @OnClick({R.id.imgadd,R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5,R.id.t6,R.id.tv_more1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgadd:
                // showPop and then toggleBright dims the window. The popup's dismiss listener
                // calls toggleBright again to restore it, so these two calls must stay paired.
                showPop();
                toggleBright();
                break;
            // Each header entry passes its own action key to goWeb, and the Chinese text becomes
            // the title extra of the web page.
            case R.id.t1:
                goWeb("xtbg", "协同办公平台");
                break;
            case R.id.t2:
                goWeb("rlzy", "人事管理系统");
                break;
            case R.id.t3:
                goWeb("xsgl", "学生管理系统");
                break;
            case R.id.t4:
                goWeb("hqfw", "后勤管理系统");
                break;
            case R.id.t5:
                goWeb("shixi", "实习系统");
                break;
            case R.id.t6:
                goWeb("shixun", "实训系统");
                break;
            // Toggles the second grid between all of grList and its first five items. A new
            // adapter is set each time, so any subList view held by the old one is dropped.
            case R.id.tv_more1:
                if(collapsed){
                    tvMore1.setText("收 起");
                    mAdapter1 = new HomeAdapter(grList, context);
                    homeRecycle1.setAdapter(mAdapter1);
                    collapsed = false;
                }else{
                    tvMore1.setText("更 多");
                    mAdapter1 = new HomeAdapter(grList.subList(0, Math.min(5, grList.size())), context);
                    homeRecycle1.setAdapter(mAdapter1);
                    collapsed = true;
                }
                break;
        }
    }

    /**
     * Asks the server for a page URL for the given action, posting the token, the action, the
     * stored password2 value and the "id" preference as uid. On success it opens WebActivity with
     * tags as the title and the returned url.
     */
    private void goWeb(String action, String tags) {
        showProgressDialog("页面加载中...");
        OkHttpUtils.post()
                .url("https://portal.school.example/rzapp.mh.php?act=auth")
                .addParams("token", MyApplication.getToken())
                .addParams("action", action)
                .addParams("password", preferences.getString("password2", ""))
                .addParams("uid",preferences.getString("id",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancleProgressDialog();
                        Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The dialog is closed first thing in the try, so the catch only needs
                            // to toast. A reply without data throws NullPointerException at
                            // getUrl's caller and ends there too.
                            cancleProgressDialog();
                            KLog.json("登录返回------>", response);
                            UrlBean bean = new Gson().fromJson(response, UrlBean.class);
                            String url = bean.getData().getUrl();
                            startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", tags)
                                    .putExtra("url", url));

                        } catch (Exception ex) {
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();

                        }
                    }

                });
    }

    /**
     * Like goWeb, but it posts only the token and the "id" preference, and it takes no action key.
     * It opens the returned URL in WebActivity using the given title.
     */
    private void goCloudMail(String tags) {
        showProgressDialog("页面加载中...");
        OkHttpUtils.post()
                .url("https://portal.school.example/rzapp.mh.php?act=getCloudUrl")
                .addParams("token", MyApplication.getToken())
                .addParams("uid",preferences.getString("id",""))
                .build()
                .execute(new StringCallback() {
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
                            UrlBean bean = new Gson().fromJson(response, UrlBean.class);
                            String url = bean.getData().getUrl();
                            context.startActivity(new Intent(context, WebActivity.class)
                                    .putExtra("tag", tags)
                                    .putExtra("url", url));

                        } catch (Exception ex) {
                            Toast.makeText(context, "获取地址失败！", Toast.LENGTH_SHORT).show();

                        }
                    }

                });
    }

    /**
     * Created once in initData. showPop gives it new content on every call.
     */
    private PopupWindow mPopupWindow;

    /**
     * Each call creates a new dialog and overwrites the field. Outside touches don't close it, and
     * the key listener returns false, which leaves key events to the dialog's default handling, so
     * Back can still cancel it.
     */
    private void showProgressDialog(String text) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(text);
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
     * Clears the field only when the dialog is still showing. A dialog already closed by Back
     * stays referenced until the next showProgressDialog replaces it.
     */
    private void cancleProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
                progressDialog = null;
            }
        }
    }

    /**
     * These codes match the startActivityForResult calls in showPop: 1 for the scanner screen and
     * 2 for the image picker.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_CODE_SCAN = 1;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN) {
            // Null data, or data with no extras, ends the scan branch without any message to the
            // user.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A successful scan opens the decoded text as a URL in WebActivity. A failed
                // decode shows a long toast, and any other result type does nothing.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    //将二维码结果传到web
                    context.startActivity(new Intent(context, WebActivity.class)
                            .putExtra("tag", "详情")
                            .putExtra("url", result));
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(context, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
        //识别所选图片中的二维码
        if (requestCode == REQUEST_IMAGE && data != null) {
            // Only the picker result is checked for null data here. The content uri it returns is
            // resolved to a file path through MediaStore's DATA column before decoding.
            Uri uri = data.getData();
            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                // A null cursor makes the next line throw inside the try. The exception is only
                // printed, so the user sees no message in that case.
                Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
                cursor.moveToFirst();
                final String path = cursor.getString(cursor.getColumnIndex(proj[0]));
                //串行的二维码解析
                CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                        context.startActivity(new Intent(context, WebActivity.class)
                                .putExtra("tag", "详情")
                                .putExtra("url", result));
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        Toast.makeText(context, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * Inflates a new pop_add layout on every call into the one reused PopupWindow, so the three
     * click listeners below are bound to the new views each time.
     */
    private void showPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_add,null);
        mPopupWindow.setContentView(view);
        //设置宽和高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        //设置获得焦点
        mPopupWindow.setFocusable(true);
        //设置是否可以触摸
        mPopupWindow.setTouchable(true);
        //设置点击外部是否影藏
        mPopupWindow.setOutsideTouchable(true);
        // Shows the popup below imgadd, shifted 100 pixels to the left of the anchor's left edge,
        // with no vertical offset.
        mPopupWindow.showAsDropDown(imgadd,-100,0);
        // Runs on any dismiss, whether from an outside touch, Back or one of the entries below.
        // That is what undoes the dimming started in onViewClicked.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                toggleBright();
            }
        });
        TextView tv1 = mPopupWindow.getContentView().findViewById(R.id.tv_1);
        TextView tv2 = mPopupWindow.getContentView().findViewById(R.id.tv_2);
        TextView tv3 = mPopupWindow.getContentView().findViewById(R.id.tv_3);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first fires the dismiss listener, so the window brightens again
                // before the next screen opens.
                mPopupWindow.dismiss();
                Intent intent = new Intent(context, CaptureActivity.class);
                // Using the fragment's startActivityForResult sends the scanner result back to
                // this fragment's onActivityResult with REQUEST_CODE_SCAN.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }    });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Asks for any openable image. The result comes back with REQUEST_IMAGE and is
                // decoded as a QR code in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent,REQUEST_IMAGE);
            }    });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                startActivity(new Intent(context,YjActivity.class));
            }    });
    }

    private AnimUtil animUtil;

    /**
     * DURATION is the animation length in milliseconds. The two alphas are the dimmed and normal
     * window opacity that toggleBright moves between.
     */
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private float bgAlpha = 1f;
    private boolean bright = false;//判断屏幕是否处于变暗状态的标志,false为变亮，true为变暗

    /**
     * 开启动画
     */
    private void toggleBright() {
        //三个参数,开始动画的透明度，结束的透明度以及动画的时间
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        // Turns each animation value into a window alpha. If progress runs from 0.7 to 1.0 as set
        // above, then with bright false the alpha is 1.7 minus progress, giving 1.0 down to 0.7
        // (progress 0.8 gives 0.9), which dims the window. With bright true, progress is used as
        // is, which brightens it back.
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //若bright=true则为变暗则变暗动画结束后调用变亮动画则需要重新调用backgroundAlpha更新屏幕透明度
                //若bright=false则反之
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);

            }
        });
        // Flipping bright when the animation ends makes the next toggleBright call run the
        // opposite way. The two calls from onViewClicked and onDismiss depend on this alternation.
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = !bright;
            }
        });

        // Starts the animation configured above. The window's alpha changes only through the
        // update listener's calls to backgroundAlpha.
        animUtil.startAnimator();
    }

    /**
     * 此方法用于改变屏幕的透明度，参数范围在0-1之间
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        //0.0f -1.0f
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Sets the alpha of the whole activity window, including this fragment's views. The popup
        // is a separate window, so it keeps its own opacity.
        lp.alpha = bgAlpha; //0.0f ~1.0f
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
