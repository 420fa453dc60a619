/*
 * Looks up the views of a BanwenDetailActivity layout inside one root view, stores them in the
 * activity's fields, and sends clicks on header_back and bt_qd to the activity's onViewClicked.
 * The constructor must run after the activity's content view is set, because every lookup is
 * required: Utils fails with the quoted field description when an id is missing or has another
 * type. unbind undoes this by clearing each field and both listeners, and it can succeed only once
 * per binding.
 */
package com.evrinix.zsrz.activity.banwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.view.NoScrollListView;

public class BanwenDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the activity's fields; it becomes null in unbind, and that null is
     * what marks the bindings as cleared.
     */
    private BanwenDetailActivity target;
    /**
     * Held only so unbind can detach this view's click listener; btQdView below serves the same
     * purpose for bt_qd.
     */
    private View headerBackView;
    private View btQdView;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    @UiThread
    public BanwenDetailActivity_ViewBinding(BanwenDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BanwenDetailActivity_ViewBinding(final BanwenDetailActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once as a plain View so the same instance can be cast into the field
        // and given a listener; the description string names both the field and the method for the
        // failure message.
        view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
        headerBackView = view;
        // DebouncingOnClickListener ignores a second click posted before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
        // viewTemp is bound as a plain View, so no type is checked for it.
        target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
        target.tvSwrq = Utils.findRequiredViewAsType(source, R.id.tv_swrq, "field 'tvSwrq'", TextView.class);
        target.tvLwjg = Utils.findRequiredViewAsType(source, R.id.tv_lwjg, "field 'tvLwjg'", TextView.class);
        target.tvWjh = Utils.findRequiredViewAsType(source, R.id.tv_wjh, "field 'tvWjh'", TextView.class);
        target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
        target.etLwfs = Utils.findRequiredViewAsType(source, R.id.et_lwfs, "field 'etLwfs'", TextView.class);
        target.tvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
        target.tvWjbt = Utils.findRequiredViewAsType(source, R.id.tv_wjbt, "field 'tvWjbt'", TextView.class);
        // The list fields are cast to NoScrollListView; if the layout uses another class for these
        // ids, binding fails here.
        target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
        target.tvNbyj = Utils.findRequiredViewAsType(source, R.id.tv_nbyj, "field 'tvNbyj'", TextView.class);
        target.listNb = Utils.findRequiredViewAsType(source, R.id.list_nb, "field 'listNb'", NoScrollListView.class);
        target.tvLdps = Utils.findRequiredViewAsType(source, R.id.tv_ldps, "field 'tvLdps'", TextView.class);
        target.listLdps = Utils.findRequiredViewAsType(source, R.id.list_ldps, "field 'listLdps'", NoScrollListView.class);
        target.tvKsqs = Utils.findRequiredViewAsType(source, R.id.tv_ksqs, "field 'tvKsqs'", TextView.class);
        target.listKsqs = Utils.findRequiredViewAsType(source, R.id.list_ksqs, "field 'listKsqs'", NoScrollListView.class);
        target.tvBlqk = Utils.findRequiredViewAsType(source, R.id.tv_blqk, "field 'tvBlqk'", TextView.class);
        target.listBlqk = Utils.findRequiredViewAsType(source, R.id.list_blqk, "field 'listBlqk'", NoScrollListView.class);
        target.tvYwqz = Utils.findRequiredViewAsType(source, R.id.tv_ywqz, "field 'tvYwqz'", TextView.class);
        target.listYwqz = Utils.findRequiredViewAsType(source, R.id.list_ywqz, "field 'listYwqz'", NoScrollListView.class);
        // bt_qd follows the same pattern as header_back: one lookup feeds the field, the kept view
        // and the listener.
        view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
        target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
        btQdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call super so these fields and listeners are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has already been set to
        // null.
        BanwenDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting this first means a second unbind call throws above instead of clearing the
        // fields again.
        this.target = null;

        target.headerBack = null;
        target.headerTitle = null;
        target.headerRight = null;
        target.viewTemp = null;
        target.tvSwrq = null;
        target.tvLwjg = null;
        target.tvWjh = null;
        target.tvBh = null;
        target.etLwfs = null;
        target.tvJzrq = null;
        target.tvWjbt = null;
        target.listFile = null;
        target.tvNbyj = null;
        target.listNb = null;
        target.tvLdps = null;
        target.listLdps = null;
        target.tvKsqs = null;
        target.listKsqs = null;
        target.tvBlqk = null;
        target.listBlqk = null;
        target.tvYwqz = null;
        target.listYwqz = null;
        target.btQd = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, which hold
        // the activity.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        btQdView.setOnClickListener(null);
        btQdView = null;
    }
}
