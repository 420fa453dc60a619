/*
 * Binds the Xxwj_Activity screen in the same way as the Wthd activity, and also binds one extra
 * plain view. The header back arrow, bt1 and bt2 forward clicks to the one onViewClicked method,
 * which tells them apart by the clicked view. The activity can bind from its own decor view once
 * its content is set, or any other root can be passed in. unbind must be called at most once; it
 * clears the seven fields, then detaches the three listeners.
 */
package com.evrinix.zsrz.activity.xxwj;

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

public class Xxwj_Activity_ViewBinding implements Unbinder {
  private Xxwj_Activity target;

  /**
   * These are private copies of the clickable views, needed because unbind clears the matching
   * public fields before it removes the listeners.
   */
  private View headerBackView;
  private View bt1View;
  private View bt2View;

  @UiThread
  public Xxwj_Activity_ViewBinding(Xxwj_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Xxwj_Activity_ViewBinding(final Xxwj_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    // viewTemp is stored as a plain View with no cast, so any widget with that id is accepted, but
    // it still has to exist.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", Button.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Xxwj_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.viewTemp = null;
    target.bt1 = null;
    target.bt2 = null;
    target.vpViewpager = null;

    // The listeners are removed after the target's fields are nulled. This works only because this
    // object keeps its own references to the three clickable views.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}
