/*
 * Looks up each view of BanwenActivity by id under a root view, casts it to the expected type and
 * stores it in the activity's field. It also attaches click handlers to header_back and search
 * that forward to onViewClicked. The constructor must run before any bound field is used. unbind
 * clears the fields and click listeners and may be called only once.
 */
package com.evrinix.zsrz.activity.banwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class BanwenActivity_ViewBinding implements Unbinder {
  private BanwenActivity target;

  /**
   * Keeps the clickable view so that unbind can detach its listener later.
   */
  private View view2131230966;

  private View view2131231186;

  @UiThread
  public BanwenActivity_ViewBinding(BanwenActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanwenActivity_ViewBinding(final BanwenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'header_back' and method 'onViewClicked'");
    target.header_back = Utils.castView(view, R.id.header_back, "field 'header_back'", TextView.class);
    view2131230966 = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.header_right = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'header_right'", TextView.class);
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'listView'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", Button.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BanwenActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_back = null;
    target.headerTitle = null;
    target.header_right = null;
    target.viewTemp = null;
    target.editText = null;
    target.btSearch = null;
    target.lin = null;
    target.listView = null;
    target.refeshLayout = null;
    target.search = null;

    // Detaches the click listeners so the views no longer call back into the activity.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
  }
}
