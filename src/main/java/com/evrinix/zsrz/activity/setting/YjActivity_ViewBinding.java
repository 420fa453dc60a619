/*
 * Wires YjActivity's views and clicks for the butterknife Unbinder contract. The constructor finds
 * the header title and the et_yj text field by id and stores them in the activity's fields. It
 * also sends debounced clicks from the header back view and the bt_tj view to onViewClicked.
 * unbind reverses all of this once and throws if it is called again.
 */
package com.evrinix.zsrz.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class YjActivity_ViewBinding implements Unbinder {
  private YjActivity target;

  private View headerBackView;

  private View btTjView;

  @UiThread
  public YjActivity_ViewBinding(YjActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content layout
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YjActivity_ViewBinding(final YjActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.etYj = Utils.findRequiredViewAsType(source, R.id.et_yj, "field 'etYj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    // Both listened-to views share onViewClicked, which receives the clicked view so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tj, "method 'onViewClicked'");
    btTjView = view;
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
    YjActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.etYj = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    btTjView.setOnClickListener(null);
    btTjView = null;
  }
}
