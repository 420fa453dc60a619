package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class CgYiJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgYiJianAdapter.ViewHolder target;

  @UiThread
  public CgYiJianAdapter$ViewHolder_ViewBinding(CgYiJianAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvFbr = Utils.findRequiredViewAsType(source, R.id.tv_fbr, "field 'tvFbr'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.imgFbr = Utils.findRequiredViewAsType(source, R.id.img_fbr, "field 'imgFbr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CgYiJianAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvFbr = null;
    target.tvSj = null;
    target.imgFbr = null;
  }
}
