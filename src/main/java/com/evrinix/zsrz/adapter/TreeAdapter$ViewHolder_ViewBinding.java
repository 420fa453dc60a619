/*
 * Binds TreeAdapter.ViewHolder's icon, name and mobile views to iv_icon, tv_name and tv_mobile in
 * a row view, and nulls them in unbind.
 */
package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class TreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreeAdapter.ViewHolder target;

  @UiThread
  public TreeAdapter$ViewHolder_ViewBinding(final TreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeAdapter.ViewHolder target = this.target;
    // Because target is cleared first, unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvMobile = null;
  }
}
