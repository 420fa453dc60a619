/*
 * Binds BookSerachActivity's header, list, refresh layout, container, two buttons and text box to
 * its fields. Clicks on header_back and header_right call onViewClicked with the tapped view.
 * unbind reverses both steps and throws if the bindings were already cleared.
 */
package com.evrinix.zsrz.activity.home;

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

public class BookSerachActivity_ViewBinding implements Unbinder {
  private BookSerachActivity target;

  private View headerBackView;

  private View headerRightView;

  @UiThread
  public BookSerachActivity_ViewBinding(BookSerachActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSerachActivity_ViewBinding(final BookSerachActivity target, View source) {
    this.target = target;

    View view;
    // header_back is both a field and a click target, so it is cast to TextView from the single
    // lookup.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every required lookup throws on a missing id or a wrong type, naming the field in its
    // message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", ListView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // btSearch and search are both Buttons bound as fields only. Neither gets a listener here.
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // header_right gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.header_right, "method 'onViewClicked'");
    headerRightView = view;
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
    BookSerachActivity target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.fragmentList = null;
    target.refeshLayout = null;
    target.lin = null;
    target.btSearch = null;
    target.search = null;
    target.editText = null;

    // Both listeners are removed so the views release the activity.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
  }
}
