/*
 * Binds LbsActivity's header title and attaches debounced click listeners to header_back,
 * tv_lbsadd and tv_lbslist, each calling viewClick with the tapped view. The two menu entries are
 * bound only for clicks, and LbsActivity holds no fields for them. unbind therefore nulls just
 * headerTitle and detaches the three listeners through the saved references.
 */
package com.evrinix.zsrz.activity.lbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class LbsActivity_ViewBinding implements Unbinder {
  private LbsActivity target;

  private View headerBackView;

  private View tvLbsaddView;

  private View tvLbslistView;

  @UiThread
  public LbsActivity_ViewBinding(LbsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LbsActivity_ViewBinding(final LbsActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The description names viewClick, so a missing view reports which method required it.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'viewClick'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lbsadd, "method 'viewClick'");
    tvLbsaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lbslist, "method 'viewClick'");
    tvLbslistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LbsActivity target = this.target;
    // target doubles as the bound flag, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
    tvLbsaddView.setOnClickListener(null);
    tvLbsaddView = null;
    tvLbslistView.setOnClickListener(null);
    tvLbslistView = null;
  }
}
