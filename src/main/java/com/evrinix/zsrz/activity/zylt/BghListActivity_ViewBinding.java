/*
 * Binds a BghListActivity to its layout. Four views go into the activity's fields, and
 * header_right, header_back and search are also wired to the activity's one onViewClicked handler.
 * Of the three clickable views, only header_right is also stored as a field; the other two are
 * held only here for later listener removal. Construct on the UI thread once the layout exists;
 * unbind clears fields, then listeners, and throws if repeated.
 */
package com.evrinix.zsrz.activity.zylt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class BghListActivity_ViewBinding implements Unbinder {
  private BghListActivity target;

  /**
   * References to the clickable views are kept so unbind can clear their listeners apart from the
   * activity's fields.
   */
  private View headerRightView;

  private View headerBackView;

  private View searchView;

  @UiThread
  public BghListActivity_ViewBinding(BghListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BghListActivity_ViewBinding(final BghListActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the method, so a lookup failure message points at
    // both uses of header_right.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    headerRightView = view;
    // Debounced, so a fast second tap arriving before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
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
    BghListActivity target = this.target;
    // Checked before anything is cleared, so a repeat call throws without touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.fragmentList = null;
    target.refeshLayout = null;
    target.headerRight = null;

    headerRightView.setOnClickListener(null);
    headerRightView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
