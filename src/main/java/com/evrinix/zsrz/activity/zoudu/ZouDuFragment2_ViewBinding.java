/*
 * Does the same work as the first fragment's binding for a ZouDuFragment2, with the same six IDs
 * and view classes. Construction fills the fragment's fields from the root view, and unbind nulls
 * them and can succeed only once.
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

public class ZouDuFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, which is how unbind tells a repeat call
   * apart.
   */
  private ZouDuFragment2 target;

  @UiThread
  public ZouDuFragment2_ViewBinding(ZouDuFragment2 target, View source) {
    this.target = target;

    // Lookups start from source, the fragment's root view, so views outside that subtree are not
    // found and cause an exception.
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
    ZouDuFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even an interrupted unbind counts as done.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.btSearch = null;
    target.lin = null;
    target.editText = null;
    target.search = null;
  }
}
