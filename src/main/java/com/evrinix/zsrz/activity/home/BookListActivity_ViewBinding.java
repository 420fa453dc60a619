/*
 * Links BookListActivity to its layout. The header, two NoScrollListView lists, a refresh layout,
 * a scroll view and three text views go into fields. header_right and header_back both call the
 * same onViewClicked with the tapped view as argument. unbind undoes this and may run only once.
 */
package com.evrinix.zsrz.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.view.NoScrollListView;
import com.evrinix.zsrz.R;

public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  private View headerRightView;

  private View headerBackView;

  @UiThread
  public BookListActivity_ViewBinding(BookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookListActivity_ViewBinding(final BookListActivity target, View source) {
    // Holds the activity until unbind sets it to null.
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // header_right is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups stop at the first missing id and throw before the later fields are set.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", NoScrollListView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", NoScrollListView.class);
    // The field is spelled refeshLayout while the layout id is refreshLayout, and both names must
    // stay as written for this lookup to work.
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refeshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvCur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tvCur'", TextView.class);
    target.tvHist = Utils.findRequiredViewAsType(source, R.id.tv_hist, "field 'tvHist'", TextView.class);
    target.tvno = Utils.findRequiredViewAsType(source, R.id.tvno, "field 'tvno'", TextView.class);
    // header_back has only a listener here, with no activity field.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    headerBackView = view;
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
    BookListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerRight = null;
    target.list1 = null;
    target.list2 = null;
    target.refeshLayout = null;
    target.scrollView = null;
    target.tvCur = null;
    target.tvHist = null;
    target.tvno = null;

    // Listeners are detached after the fields are cleared, and the local references are then
    // dropped.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
