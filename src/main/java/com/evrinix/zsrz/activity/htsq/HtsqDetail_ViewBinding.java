/*
 * Connects HtsqDetail's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id under the given root, checks its type and assigns it to the
 * matching target field. The back header and the action button also get debounced click listeners
 * that forward to onViewClicked. unbind reverses all of this and can succeed only once.
 */
package com.evrinix.zsrz.activity.htsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.view.NoScrollListView;

public class HtsqDetail_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; a null value here marks the bindings as cleared.
   */
  private HtsqDetail target;

  /**
   * These two references are kept only so that unbind can detach the listeners from the two
   * clickable views.
   */
  private View viewHeaderBack;
  private View viewBtQd;

  @UiThread
  public HtsqDetail_ViewBinding(HtsqDetail target) {
    // The window's decor view is used as the root, so any id in the activity's content view can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtsqDetail_ViewBinding(final HtsqDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, and castView
    // throws when the view has another class. A layout mismatch therefore fails at bind time
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    viewHeaderBack = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    target.tvHtmc = Utils.findRequiredViewAsType(source, R.id.tv_htmc, "field 'tvHtmc'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvZbdw = Utils.findRequiredViewAsType(source, R.id.tv_zbdw, "field 'tvZbdw'", TextView.class);
    target.tvHtzy = Utils.findRequiredViewAsType(source, R.id.tv_htzy, "field 'tvHtzy'", TextView.class);
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    target.listYj0 = Utils.findRequiredViewAsType(source, R.id.list_yj0, "field 'listYj0'", NoScrollListView.class);
    target.listYj1 = Utils.findRequiredViewAsType(source, R.id.list_yj1, "field 'listYj1'", NoScrollListView.class);
    target.listYj2 = Utils.findRequiredViewAsType(source, R.id.list_yj2, "field 'listYj2'", NoScrollListView.class);
    target.listYj3 = Utils.findRequiredViewAsType(source, R.id.list_yj3, "field 'listYj3'", NoScrollListView.class);
    target.listYj4 = Utils.findRequiredViewAsType(source, R.id.list_yj4, "field 'listYj4'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    viewBtQd = view;
    // Same forwarding for the action button, so a quick double tap does not start HtsqApprove
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listYj66 = Utils.findRequiredViewAsType(source, R.id.list_yj66, "field 'listYj66'", NoScrollListView.class);
    target.linFb = Utils.findRequiredViewAsType(source, R.id.lin_fb, "field 'linFb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtsqDetail target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.tvHtmc = null;
    target.tvJf = null;
    target.tvYf = null;
    target.tvZbdw = null;
    target.tvHtzy = null;
    target.listFile = null;
    target.listYj0 = null;
    target.listYj1 = null;
    target.listYj2 = null;
    target.listYj3 = null;
    target.listYj4 = null;
    target.btQd = null;
    target.listYj66 = null;
    target.linFb = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the target.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewBtQd.setOnClickListener(null);
    viewBtQd = null;
  }
}
