/*
 * Binds the news list screen. It fills NewsListActivity's header title, list, refresh layout,
 * search box, search controls and container from a root view, and routes clicks on the search
 * button and the back header to onViewClicked. The one-argument form uses the activity window's
 * decor view, so the layout must be set first. Every lookup is required and throws on a missing id
 * or a wrong type. unbind nulls the seven fields, detaches both listeners, and rejects a second
 * call.
 */
package com.evrinix.zsrz.activity.xxzx;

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

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View searchView;
  private View headerBackView;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'listView'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // btSearch gets no listener here; of the two buttons, only search forwards clicks.
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back header is looked up only to attach a click listener. The activity has no field for
    // it, so headerBackView is the only reference unbind can use to remove that listener.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.listView = null;
    target.refeshLayout = null;
    target.editText = null;
    target.btSearch = null;
    target.lin = null;
    target.search = null;

    // The search listener is removed through the saved view because target.search was already
    // nulled above.
    searchView.setOnClickListener(null);
    searchView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
