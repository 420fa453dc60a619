/*
 * Binds tv_title, tv_author and tv_date of a row into JieyueAdapter.ViewHolder. Several other
 * adapters reuse that holder, so any layout they inflate needs these three TextViews.
 */
package com.evrinix.zsrz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class JieyueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JieyueAdapter.ViewHolder target;

  @UiThread
  public JieyueAdapter$ViewHolder_ViewBinding(final JieyueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieyueAdapter.ViewHolder target = this.target;
    // unbind works only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDate = null;
  }
}
