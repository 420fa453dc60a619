/*
 * Connects LbsAddActivity to its layout. The constructor looks up each annotated view under a root
 * view and stores it in the activity's field. For the six clickable views it also installs a
 * listener that forwards to onViewClicked. unbind reverses this, nulling the activity's fields and
 * removing the listeners, and may run only once per binding.
 */
package com.evrinix.zsrz.activity.lbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class LbsAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LbsAddActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View etSjView;
  private View rg1View;
  private View rg2View;
  private View rg3View;
  private View btQdView;
  private View headerBackView;

  @UiThread
  public LbsAddActivity_ViewBinding(LbsAddActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LbsAddActivity_ViewBinding(final LbsAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message, so a layout mismatch fails at bind time rather than later.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.etSqr = Utils.findRequiredViewAsType(source, R.id.et_sqr, "field 'etSqr'", EditText.class);
    target.etBm = Utils.findRequiredViewAsType(source, R.id.et_bm, "field 'etBm'", EditText.class);
    target.etLxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'etLxfs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_sj, "field 'etSj' and method 'onViewClicked'");
    target.etSj = Utils.castView(view, R.id.et_sj, "field 'etSj'", EditText.class);
    etSjView = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too closely, so a fast
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons get click listeners rather than checked-change listeners, so timeSlot
    // changes only on a tap, not when a button is checked in code.
    view = Utils.findRequiredView(source, R.id.rg1, "field 'rg1' and method 'onViewClicked'");
    target.rg1 = Utils.castView(view, R.id.rg1, "field 'rg1'", RadioButton.class);
    rg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg2, "field 'rg2' and method 'onViewClicked'");
    target.rg2 = Utils.castView(view, R.id.rg2, "field 'rg2'", RadioButton.class);
    rg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg3, "field 'rg3' and method 'onViewClicked'");
    target.rg3 = Utils.castView(view, R.id.rg3, "field 'rg3'", RadioButton.class);
    rg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LbsAddActivity target = this.target;
    // A second unbind call throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.etSqr = null;
    target.etBm = null;
    target.etLxfs = null;
    target.etSj = null;
    target.rg1 = null;
    target.rg2 = null;
    target.rg3 = null;
    target.etNr = null;
    target.btQd = null;
    target.headerBack = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable through them.
    etSjView.setOnClickListener(null);
    etSjView = null;
    rg1View.setOnClickListener(null);
    rg1View = null;
    rg2View.setOnClickListener(null);
    rg2View = null;
    rg3View.setOnClickListener(null);
    rg3View = null;
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
