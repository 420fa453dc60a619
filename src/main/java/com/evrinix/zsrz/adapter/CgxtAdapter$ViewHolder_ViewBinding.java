/*
 * ButterKnife binding for CgxtAdapter.ViewHolder. The constructor finds tv_title, tv_user and
 * tv_time in the row and assigns them to the holder's fields, and unbind clears them again.
 */
package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class CgxtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgxtAdapter.ViewHolder target;

  @UiThread
  public CgxtAdapter$ViewHolder_ViewBinding(final CgxtAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CgxtAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUser = null;
    target.tvTime = null;
  }
}
