/*
 * Binds Htsq_Activity's header (back, title and right), buttons bt1 and bt2, a plain view_temp
 * view and a support-library ViewPager, and sends clicks on back, bt1 and bt2 to one
 * onViewClicked. Here header_back is also stored as a TextView field on the target, looked up once
 * and then cast, so one view both carries the listener and can be reached from the activity.
 * unbind clears the seven fields and the three listeners.
 */
package com.evrinix.zsrz.activity.htsq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class Htsq_Activity_ViewBinding implements Unbinder {
  private Htsq_Activity target;

  private View headerBackView;

  private View bt1View;

  private View bt2View;

  @UiThread
  public Htsq_Activity_ViewBinding(Htsq_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Htsq_Activity_ViewBinding(final Htsq_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    // castView fails with a message naming headerBack if the header_back view is not a TextView.
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", Button.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_temp is bound as a plain View with no type check, so any widget with that id satisfies
    // it.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    // The type check needs the support-library ViewPager, so a layout using another pager class
    // fails here.
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Htsq_Activity target = this.target;
    // A null target means unbind already ran, and a second call throws rather than detaching the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.bt1 = null;
    target.bt2 = null;
    target.viewTemp = null;
    target.vpViewpager = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}
