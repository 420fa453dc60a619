/*
 * Does the same view wiring as the first fragment's binding, for WthdFragment2: six required views
 * found by id are written into the fragment's fields, and unbind later nulls them. There are no
 * listeners here, so unbinding only drops references.
 */
package com.evrinix.zsrz.activity.wthd;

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

public class WthdFragment2_ViewBinding implements Unbinder {
  private WthdFragment2 target;

  @UiThread
  public WthdFragment2_ViewBinding(WthdFragment2 target, View source) {
    this.target = target;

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
    WthdFragment2 target = this.target;
    // A second call to unbind throws here instead of quietly nulling fields again, because target
    // was set to null on the first call.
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
