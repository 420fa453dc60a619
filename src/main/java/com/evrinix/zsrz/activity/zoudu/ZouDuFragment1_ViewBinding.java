/*
 * Looks up six views by ID under a given root view and stores them in a ZouDuFragment1's fields,
 * then sets those fields back to null in unbind. The constructor does every lookup at once, so the
 * fragment can use its fields right after it returns.
 */
package com.evrinix.zsrz.activity.zoudu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class ZouDuFragment1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call is detected by the null check.
   */
  private ZouDuFragment1 target;

  @UiThread
  public ZouDuFragment1_ViewBinding(ZouDuFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view has another class, so a
    // layout lacking any of these views fails here instead of later.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZouDuFragment1 target = this.target;
    // Checked before anything is cleared, so a repeated call throws without touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.btSearch = null;
    target.lin = null;
    target.editText = null;
    target.search = null;
  }
}
