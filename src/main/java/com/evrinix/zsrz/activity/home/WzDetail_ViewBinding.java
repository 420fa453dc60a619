/*
 * Binds WzDetail's header title and its article title, time and content text views from the
 * layout, and sends header_back clicks to the no-argument onViewClicked. unbind nulls those four
 * fields and detaches the listener, and it may run only once per binding.
 */
package com.evrinix.zsrz.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class WzDetail_ViewBinding implements Unbinder {
  private WzDetail target;

  private View headerBackView;

  @UiThread
  public WzDetail_ViewBinding(WzDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WzDetail_ViewBinding(final WzDetail target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WzDetail target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.tvTitle = null;
    target.tvSj = null;
    target.tvCont = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
