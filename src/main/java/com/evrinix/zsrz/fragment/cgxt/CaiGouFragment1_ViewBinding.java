/*
 * Assigns the six views of CaiGouFragment1 by id from the inflated layout, using the same ids as
 * ApplyListFragment; unbind clears those fields and drops the fragment reference.
 */
package com.evrinix.zsrz.fragment.cgxt;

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

public class CaiGouFragment1_ViewBinding implements Unbinder {
  private CaiGouFragment1 target;

  @UiThread
  public CaiGouFragment1_ViewBinding(final CaiGouFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class, and
    // puts the field name in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiGouFragment1 target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding holds no fragment
    // afterwards.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.search = null;
    target.btSearch = null;
    target.editText = null;
    target.lin = null;
  }
}
