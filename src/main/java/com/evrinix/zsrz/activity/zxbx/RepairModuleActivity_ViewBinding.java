/*
 * Fills RepairModuleActivity's headerTitle field and routes clicks from the back header and the
 * three menu rows to its viewClick method. Every lookup is required, so a layout missing any of
 * these five ids makes construction throw. Each clickable view is held in its own field only so
 * that unbind can clear its listener. unbind also nulls headerTitle and may run just once.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class RepairModuleActivity_ViewBinding implements Unbinder {
  private RepairModuleActivity target;

  private View view2131230966;

  private View view2131231074;

  private View view2131231069;

  private View view2131231070;

  @UiThread
  public RepairModuleActivity_ViewBinding(RepairModuleActivity target) {
    // Roots the lookups at the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairModuleActivity_ViewBinding(final RepairModuleActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'viewClick'");
    view2131230966 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable, which
    // is posted to the main thread, has run, so a fast double tap starts one screen rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxbx, "method 'viewClick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gybx, "method 'viewClick'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gybx_add, "method 'viewClick'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairModuleActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;

    // Removing the listeners frees the anonymous listeners that capture the activity.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
  }
}
