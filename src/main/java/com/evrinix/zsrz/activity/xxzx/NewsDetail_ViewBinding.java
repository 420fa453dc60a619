/*
 * Connects NewsDetail's annotated fields to views. The constructor looks up each id in the source
 * view, assigns the result to the target's field, and fails if a required view is missing or has
 * the wrong type. It also wires the header back button to onViewClicked. unbind reverses this by
 * clearing those fields and removing the click listener, and it may run only once per binding.
 */
package com.evrinix.zsrz.activity.xxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.view.NoScrollListView;

public class NewsDetail_ViewBinding implements Unbinder {
  private NewsDetail target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f090125;

  @UiThread
  public NewsDetail_ViewBinding(NewsDetail target) {
    // For an Activity the source is the window's decor view, which holds the content set by
    // setContentView. Binding must therefore follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetail_ViewBinding(final NewsDetail target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFwr = Utils.findRequiredViewAsType(source, R.id.tv_fwr, "field 'tvFwr'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvWh = Utils.findRequiredViewAsType(source, R.id.tv_wh, "field 'tvWh'", TextView.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    target.tvFj = Utils.findRequiredViewAsType(source, R.id.tv_fj, "field 'tvFj'", TextView.class);
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view7f090125 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetail target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.tvTitle = null;
    target.tvFwr = null;
    target.tvSj = null;
    target.tvWh = null;
    target.tvCont = null;
    target.tvFj = null;
    target.listFile = null;

    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
