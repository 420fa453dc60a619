/*
 * Connects a KeChengBiaoListActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields, and it routes clicks on header_back to onViewClicked.
 * unbind reverses all of this. The binding must be built after the activity's content view is set,
 * and unbind may run only once.
 */
package com.evrinix.zsrz.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class KeChengBiaoListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private KeChengBiaoListActivity target;

  /**
   * Kept only so unbind can remove the click listener, because header_back has no field in the
   * activity.
   */
  private View headerBackView;

  @UiThread
  public KeChengBiaoListActivity_ViewBinding(KeChengBiaoListActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeChengBiaoListActivity_ViewBinding(final KeChengBiaoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    // The listener ignores further clicks until a runnable it posts to the view has run, so a
    // quick double tap calls onViewClicked once.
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
    KeChengBiaoListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.fragmentList = null;
    target.refeshLayout = null;
    target.lin = null;
    target.search = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
