/*
 * Looks up HtsqAddActivity's header title, five input fields and confirm button in the layout.
 * Clicks on both the confirm button and header_back go to the single onViewClicked, which tells
 * them apart by view id. btQdView and headerBackView keep those two views so unbind can remove
 * their listeners after the target's fields are cleared.
 */
package com.evrinix.zsrz.activity.htsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class HtsqAddActivity_ViewBinding implements Unbinder {
  private HtsqAddActivity target;

  /**
   * Held apart from target.btQd because unbind nulls the target's field before it detaches this
   * listener.
   */
  private View btQdView;

  private View headerBackView;

  @UiThread
  public HtsqAddActivity_ViewBinding(HtsqAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtsqAddActivity_ViewBinding(final HtsqAddActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.etHtmc = Utils.findRequiredViewAsType(source, R.id.et_htmc, "field 'etHtmc'", EditText.class);
    target.etJf = Utils.findRequiredViewAsType(source, R.id.et_jf, "field 'etJf'", EditText.class);
    target.etYf = Utils.findRequiredViewAsType(source, R.id.et_yf, "field 'etYf'", EditText.class);
    target.etZbdw = Utils.findRequiredViewAsType(source, R.id.et_zbdw, "field 'etZbdw'", EditText.class);
    target.etHtzy = Utils.findRequiredViewAsType(source, R.id.et_htzy, "field 'etHtzy'", EditText.class);
    // One lookup serves both the btQd field and the click handler. castView then checks that the
    // view is a Button and fails with a message naming the field if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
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
    HtsqAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.etHtmc = null;
    target.etJf = null;
    target.etYf = null;
    target.etZbdw = null;
    target.etHtzy = null;
    target.btQd = null;

    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
