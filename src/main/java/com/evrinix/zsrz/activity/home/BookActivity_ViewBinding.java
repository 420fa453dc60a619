/*
 * Binds BookActivity's header, tree list, search button, container and text box, and makes
 * header_back call onViewClicked. unbind clears the six fields and the back listener, and it
 * throws if called twice.
 */
package com.evrinix.zsrz.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  private View headerBackView;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    // Uses the decor view as the root, so it needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    // header_back is both the headerBack field and a click source, so it is found once and cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked is called with no argument, so this handler serves
        // header_back alone.
        target.onViewClicked();
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.lvTree = Utils.findRequiredViewAsType(source, R.id.lv_tree, "field 'lvTree'", ListView.class);
    // btSearch is bound as a field only. No click listener is set on it here.
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.lvTree = null;
    target.btSearch = null;
    target.lin = null;
    target.editText = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
