/*
 * Connects GongZiActivity's annotated fields to views looked up by id, and sends clicks on the
 * header's right and back views to its onViewClicked handler. The constructor does the binding;
 * unbind reverses it and can be called only once.
 */
package com.evrinix.zsrz.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.view.NoScrollListView;

public class GongZiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target is how a second unbind call is detected.
   */
  private GongZiActivity target;

  /**
   * Both views are kept only so unbind can remove the click listeners set on them.
   */
  private View headerRightView;
  private View headerBackView;

  @UiThread
  public GongZiActivity_ViewBinding(GongZiActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run and
    // every bound id must exist in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongZiActivity_ViewBinding(final GongZiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // field description is included in the message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    headerRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, so a quick
    // double tap on the month button does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvGzxx = Utils.findRequiredViewAsType(source, R.id.tv_gzxx, "field 'tvGzxx'", TextView.class);
    target.tvno = Utils.findRequiredViewAsType(source, R.id.tvno, "field 'tvno'", TextView.class);
    target.lvGz = Utils.findRequiredViewAsType(source, R.id.lv_gz, "field 'lvGz'", NoScrollListView.class);
    // header_back has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GongZiActivity target = this.target;
    // Clearing target first turns any later unbind call into this exception instead of a second
    // round of nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerRight = null;
    target.listview = null;
    target.scrollView = null;
    target.tvGzxx = null;
    target.tvno = null;
    target.lvGz = null;

    // Listeners are detached before the references are dropped so the views stop calling back into
    // the released activity.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
