/*
 * Looks up HuodongFragment1's four views by id into its fields, and clears them again in unbind.
 * Each lookup throws, naming the field, if the id is missing or the view has another type. No
 * listeners are wired, so unbind only nulls the fields; it clears target first, so a second call
 * throws.
 */
package com.evrinix.zsrz.fragment.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class HuodongFragment1_ViewBinding implements Unbinder {
  private HuodongFragment1 target;

  @UiThread
  public HuodongFragment1_ViewBinding(final HuodongFragment1 target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.search = null;
    target.lin = null;
  }
}
