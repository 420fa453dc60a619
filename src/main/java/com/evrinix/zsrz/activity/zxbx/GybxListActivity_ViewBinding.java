/*
 * Looks up the header title, list and refresh layout of a GybxListActivity's layout and stores
 * them in its fields, then sends clicks on the back header and search views to its onViewClicked.
 * Each lookup is required, so a missing id or a wrong widget type throws while binding. The two
 * clickable views are kept here only so unbind can remove their listeners later.
 */
package com.evrinix.zsrz.activity.zxbx;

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

public class GybxListActivity_ViewBinding implements Unbinder {
  private GybxListActivity target;

  private View view2131230966;

  private View view2131231186;

  @UiThread
  public GybxListActivity_ViewBinding(GybxListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GybxListActivity_ViewBinding(final GybxListActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131231186 = view;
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
    GybxListActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.fragmentList = null;
    target.refeshLayout = null;

    // Clearing the listeners releases the anonymous listeners, which hold the activity.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
