/*
 * Binds the five TextViews of CourseStuAdapter.ViewHolder, tv_xm and four others, from a row view.
 * unbind nulls them so the holder no longer references those views.
 */
package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class CourseStuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseStuAdapter.ViewHolder target;

  @UiThread
  public CourseStuAdapter$ViewHolder_ViewBinding(final CourseStuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView. The quoted string only
    // names the field in that error.
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvKqcs = Utils.findRequiredViewAsType(source, R.id.tv_kqcs, "field 'tvKqcs'", TextView.class);
    target.tvZycs = Utils.findRequiredViewAsType(source, R.id.tv_zycs, "field 'tvZycs'", TextView.class);
    target.tvTwcs = Utils.findRequiredViewAsType(source, R.id.tv_twcs, "field 'tvTwcs'", TextView.class);
    target.tvKjas = Utils.findRequiredViewAsType(source, R.id.tv_kjas, "field 'tvKjas'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStuAdapter.ViewHolder target = this.target;
    // This guards against a second unbind, because target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXm = null;
    target.tvKqcs = null;
    target.tvZycs = null;
    target.tvTwcs = null;
    target.tvKjas = null;
  }
}
