/*
 * Binds YiJianAdapter.ViewHolder's title, publisher and time text views to tv_title, tv_fbr and
 * tv_sj, and nulls them in unbind.
 */
package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class YiJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YiJianAdapter.ViewHolder target;

  @UiThread
  public YiJianAdapter$ViewHolder_ViewBinding(final YiJianAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw, so binding fails
    // when the row is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvFbr = Utils.findRequiredViewAsType(source, R.id.tv_fbr, "field 'tvFbr'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJianAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvFbr = null;
    target.tvSj = null;
  }
}
