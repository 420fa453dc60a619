/*
 * Shows activities of one category in a pull-to-refresh list, filtered on the client by date.
 * onCreateView binds the views and reads the signed-in id from the "info" preferences. Every
 * onResume and every pull calls initData, which fetches the category for that id and keeps only
 * the rows that match when. Subclasses change only when, in their constructors, so the value is
 * set before any view exists. A failed or empty response only stops the spinner and leaves the
 * current list in place.
 */
package com.evrinix.zsrz.fragment.huodong;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socks.library.KLog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.evrinix.zsrz.R;
import com.evrinix.zsrz.adapter.ActivityListAdapter;
import com.evrinix.zsrz.bean.ActivityBean;
import com.evrinix.zsrz.utils.DateUtils;
import com.evrinix.zsrz.utils.GsonUtils;
import com.evrinix.zsrz.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 今日活动（HuodongFragment2 全部活动、HuodongFragment3 历史活动只换 when）
 */
public class HuodongFragment1 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_list)
    ListView listView;
    @BindView(R.id.refeshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.lin)
    LinearLayout lin;
    /** 活动类别：阅读培养活动，与“我的活动”的 did 相同 */
    String typeId = "6";
    /** 本页按活动起止时间显示 -1:历史活动 0:全部活动 1:今日活动 */
    int when = 1;
    /**
     * Read once per view creation; empty if no id is stored, and passed to getActivities as it is.
     */
    private String uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.activity_fragment_list, container, false);
        ButterKnife.bind(this, mainView);
        uid = getActivity().getSharedPreferences("info", Context.MODE_PRIVATE).getString("id", "");
        lin.setVisibility(View.GONE);
        listView.setDivider(null);
        refreshLayout.setColorSchemeResources(R.color.deeppink, R.color.darkorange, R.color.mediumblue);
        refreshLayout.setOnRefreshListener(this);
        return mainView;
    }

    private void initData() {
        NetUtils.getActivities(uid, typeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Stopping the spinner on both paths means a pull never stays spinning, even when
                // the body is then ignored.
                refreshLayout.setRefreshing(false);
                if (!TextUtils.isEmpty(response)) {
                    KLog.json("huodong_list" + typeId, response);
                    ActivityBean bean = GsonUtils.fromJson(response, ActivityBean.class);
                    // A null bean or missing data list leaves the current adapter and search
                    // button as they were.
                    if (bean != null && bean.getData() != null) {
                        String today = DateUtils.getDateYMD();
                        List<ActivityBean.DataBean> shown = new ArrayList<>();
                        for (ActivityBean.DataBean item : bean.getData()) {
                            // && binds tighter than ||, so the test reads: every row for 0; rows
                            // whose start begins with today's yyyy-MM-dd for 1; rows whose end
                            // sorts before today for -1. The fixed-width form makes string order
                            // match date order, and an end time later on today's date shares
                            // today's prefix but is longer, so it compares greater and is not
                            // history.
                            if (when == 0 || when == 1 && item.getStarttime().startsWith(today)
                                    || when == -1 && item.getEndtime().compareTo(today) < 0) {
                                shown.add(item);
                            }
                        }
                        // A new adapter on each load replaces the rows rather than adding to them.
                        listView.setAdapter(new ActivityListAdapter(getActivity(), uid, shown));
                        // The search button appears only when the filter leaves nothing to show.
                        search.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Loading on every resume refreshes the list when the user comes back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
