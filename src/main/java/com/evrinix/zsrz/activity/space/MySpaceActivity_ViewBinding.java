/*
 * Attaches MySpaceActivity's annotated fields and click handler to its views. The constructor
 * finds each view under a root, assigns the three fields and puts debouncing listeners on
 * header_back and search that both call onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it allows only one call.
 */
package com.evrinix.zsrz.activity.space;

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

public class MySpaceActivity_ViewBinding implements Unbinder {
  private MySpaceActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners later.
   */
  private View view2131230966;

  private View view2131231186;

  @UiThread
  public MySpaceActivity_ViewBinding(MySpaceActivity target) {
    // The window's decor view is used as the search root, so the content layout must already be
    // set, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySpaceActivity_ViewBinding(final MySpaceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131230966 = view;
    // The debouncing listener suppresses rapid repeated clicks, and each click is forwarded with
    // the view so onViewClicked can switch on its id.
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
    MySpaceActivity target = this.target;
    // Because target is set to null below, a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.fragmentList = null;
    target.refeshLayout = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbinding.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
