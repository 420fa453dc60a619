/*
 * Binds BjkcActivity's title, list and pull-to-refresh layout, and sends clicks on both
 * header_back and rlt_back to the same onViewClicked(View). Neither clickable view has a field on
 * the activity. The references kept here exist only for unbind, which nulls the three fields,
 * removes both listeners and throws IllegalStateException on a second call.
 */
package com.evrinix.zsrz.activity.course;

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

public class BjkcActivity_ViewBinding implements Unbinder {
  private BjkcActivity target;

  private View headerBackView;

  private View rltBackView;

  @UiThread
  public BjkcActivity_ViewBinding(BjkcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BjkcActivity_ViewBinding(final BjkcActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", ListView.class);
    // The id and the field name are both spelled refeshLayout, and both must match the layout and
    // the activity.
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlt_back is a second tap target. The activity gets the clicked view and can tell it from
    // header_back by id.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    rltBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BjkcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind stops at the check above.
    this.target = null;

    target.headerTitle = null;
    target.fragmentList = null;
    target.refeshLayout = null;

    // The listeners are detached through the stored views, because the activity keeps no fields
    // for these two.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    rltBackView.setOnClickListener(null);
    rltBackView = null;
  }
}
