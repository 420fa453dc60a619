/*
 * Binds the four TextViews of LbsAdapter.ViewHolder from a layout_item_lbs row: tv_sqdate, tv_tel,
 * tv_remark and tv_addtime. unbind releases them again.
 */
package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class LbsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LbsAdapter.ViewHolder target;

  @UiThread
  public LbsAdapter$ViewHolder_ViewBinding(final LbsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView throws with the field name in the message, so the layout must
    // keep all four views.
    target.tvSqdate = Utils.findRequiredViewAsType(source, R.id.tv_sqdate, "field 'tvSqdate'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LbsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSqdate = null;
    target.tvTel = null;
    target.tvRemark = null;
    target.tvAddtime = null;
  }
}
