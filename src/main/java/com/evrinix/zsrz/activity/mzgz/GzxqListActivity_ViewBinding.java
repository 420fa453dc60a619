/*
 * Connects GzxqListActivity's annotated fields to the views in its layout and routes clicks on the
 * search button and header_back to onViewClicked. The constructor looks up each id under the
 * source view, failing if one is absent or of the wrong type, and keeps the two clicked views so
 * unbind can detach their listeners. unbind nulls every bound field and listener and may run only
 * once, since the cleared target marks the bindings as gone.
 */
package com.evrinix.zsrz.activity.mzgz;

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

public class GzxqListActivity_ViewBinding implements Unbinder {
  private GzxqListActivity target;

  private View view2131231186;

  private View view2131230966;

  @UiThread
  public GzxqListActivity_ViewBinding(GzxqListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GzxqListActivity_ViewBinding(final GzxqListActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'listView'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // One lookup serves both the search field and its click handler, so the view is fetched
    // untyped and then cast.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", Button.class);
    view2131231186 = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131230966 = view;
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
    GzxqListActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.listView = null;
    target.refeshLayout = null;
    target.editText = null;
    target.btSearch = null;
    target.lin = null;
    target.search = null;

    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
  }
}
