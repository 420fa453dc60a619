/*
 * Binds the five text views of a BookActivity.ViewHolder from a row view, and clears them again on
 * unbind.
 */
package com.evrinix.zsrz.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class BookActivity$ViewHolder_ViewBinding implements Unbinder {
  private BookActivity.ViewHolder target;

  @UiThread
  public BookActivity$ViewHolder_ViewBinding(BookActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids fails here instead of
    // leaving a null field.
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvKqcs = Utils.findRequiredViewAsType(source, R.id.tv_kqcs, "field 'tvKqcs'", TextView.class);
    target.tvZycs = Utils.findRequiredViewAsType(source, R.id.tv_zycs, "field 'tvZycs'", TextView.class);
    target.tvTwcs = Utils.findRequiredViewAsType(source, R.id.tv_twcs, "field 'tvTwcs'", TextView.class);
    target.tvKjas = Utils.findRequiredViewAsType(source, R.id.tv_kjas, "field 'tvKjas'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXm = null;
    target.tvKqcs = null;
    target.tvZycs = null;
    target.tvTwcs = null;
    target.tvKjas = null;
  }
}
