/*
 * Ties PcActivity's title and the TextViews t1 to t6 to its layout. Clicks on all six, plus
 * header_back, go to one onViewClicked, which receives the tapped view. unbind clears the seven
 * fields, detaches the seven listeners and may run only once.
 */
package com.evrinix.zsrz.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class PcActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null state guards against a second unbind.
   */
  private PcActivity target;

  /**
   * The same objects as the matching activity fields are kept here, so unbind can detach their
   * listeners after those fields are nulled.
   */
  private View t1View;

  private View t2View;

  private View t3View;

  private View t4View;

  private View t5View;

  private View t6View;

  private View headerBackView;

  @UiThread
  public PcActivity_ViewBinding(PcActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcActivity_ViewBinding(final PcActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // Each of t1 to t6 is fetched once, cast to TextView (throwing on any other type) and given a
    // listener that forwards to onViewClicked. Because seven views share the handler, only the
    // passed view distinguishes them.
    view = Utils.findRequiredView(source, R.id.t1, "field 't1' and method 'onViewClicked'");
    target.t1 = Utils.castView(view, R.id.t1, "field 't1'", TextView.class);
    t1View = view;
    // Repeat clicks are ignored until a runnable posted to the view has run, so a double tap
    // yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "field 't2' and method 'onViewClicked'");
    target.t2 = Utils.castView(view, R.id.t2, "field 't2'", TextView.class);
    t2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t3, "field 't3' and method 'onViewClicked'");
    target.t3 = Utils.castView(view, R.id.t3, "field 't3'", TextView.class);
    t3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t4, "field 't4' and method 'onViewClicked'");
    target.t4 = Utils.castView(view, R.id.t4, "field 't4'", TextView.class);
    t4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t5, "field 't5' and method 'onViewClicked'");
    target.t5 = Utils.castView(view, R.id.t5, "field 't5'", TextView.class);
    t5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t6, "field 't6' and method 'onViewClicked'");
    target.t6 = Utils.castView(view, R.id.t6, "field 't6'", TextView.class);
    t6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_back has only a listener and no activity field.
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
    PcActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through this binding.
    t1View.setOnClickListener(null);
    t1View = null;
    t2View.setOnClickListener(null);
    t2View = null;
    t3View.setOnClickListener(null);
    t3View = null;
    t4View.setOnClickListener(null);
    t4View = null;
    t5View.setOnClickListener(null);
    t5View = null;
    t6View.setOnClickListener(null);
    t6View = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
