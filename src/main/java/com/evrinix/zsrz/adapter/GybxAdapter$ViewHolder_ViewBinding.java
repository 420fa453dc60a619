/*
 * Looks up nine child views of a list row by resource id and stores them in the matching fields of
 * a GybxAdapter.ViewHolder, then clears them again on request. The constructor does every lookup
 * in one pass. unbind drops its own reference to the holder first and then nulls each field, so a
 * second call to unbind fails instead of doing nothing.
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

public class GybxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private GybxAdapter.ViewHolder target;

  @UiThread
  public GybxAdapter$ViewHolder_ViewBinding(GybxAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.textAddTime = Utils.findRequiredViewAsType(source, R.id.text_addtime, "field 'textAddTime'", TextView.class);
    target.textAddUser = Utils.findRequiredViewAsType(source, R.id.tv_adduser, "field 'textAddUser'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.textDd = Utils.findRequiredViewAsType(source, R.id.text_dd, "field 'textDd'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textFanKui = Utils.findRequiredViewAsType(source, R.id.text_fankui, "field 'textFanKui'", TextView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_1, "field 'ivPhoto1'", ImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo_2, "field 'ivPhoto2'", ImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo_3, "field 'ivPhoto3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GybxAdapter.ViewHolder target = this.target;
    // The reference is cleared on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddTime = null;
    target.textAddUser = null;
    target.textContent = null;
    target.textDd = null;
    target.textTitle = null;
    target.textFanKui = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
  }
}
