/*
 * Binds the leave form's views to QingJiaActivity's fields and sends clicks on eight views to one
 * onViewClicked method. Views that are both fields and click targets are looked up once, cast to
 * their type and stored again here so unbind can detach their listeners. Views that are only read
 * get a typed lookup and no listener. unbind nulls all twelve fields and detaches all eight
 * listeners, and it may run once.
 */
package com.evrinix.zsrz.activity.qingjia;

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

public class QingJiaActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the only marker for a released binding.
   */
  private QingJiaActivity target;

  /**
   * Each of these eight View fields exists only so unbind can clear the listener set on that view.
   */
  private View headerRightView;

  private View rg1View;

  private View rg2View;

  private View etKssjView;

  private View etJssjView;

  private View etShrView;

  private View btQdView;

  private View headerBackView;

  @UiThread
  public QingJiaActivity_ViewBinding(QingJiaActivity target) {
    // The one-argument form searches the activity's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QingJiaActivity_ViewBinding(final QingJiaActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    // The view is already found; the cast only checks its type for the typed field.
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    headerRightView = view;
    // Every listener in this class calls the same onViewClicked with the clicked view, so that
    // method must tell the sources apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQjr = Utils.findRequiredViewAsType(source, R.id.et_qjr, "field 'etQjr'", EditText.class);
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    // The two radio buttons get click listeners, so a choice is reported through onViewClicked
    // rather than a checked-change callback.
    view = Utils.findRequiredView(source, R.id.rg1, "field 'rg1' and method 'onViewClicked'");
    target.rg1 = Utils.castView(view, R.id.rg1, "field 'rg1'", RadioButton.class);
    rg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg2, "field 'rg2' and method 'onViewClicked'");
    target.rg2 = Utils.castView(view, R.id.rg2, "field 'rg2'", RadioButton.class);
    rg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time fields take clicks as well as text, so a tap on them goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_kssj, "field 'etKssj' and method 'onViewClicked'");
    target.etKssj = Utils.castView(view, R.id.et_kssj, "field 'etKssj'", EditText.class);
    etKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_jssj, "field 'etJssj' and method 'onViewClicked'");
    target.etJssj = Utils.castView(view, R.id.et_jssj, "field 'etJssj'", EditText.class);
    etJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Day and hour fields are bound for reading only and get no listener.
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", EditText.class);
    // The approver field also takes a click.
    view = Utils.findRequiredView(source, R.id.et_shr, "field 'etShr' and method 'onViewClicked'");
    target.etShr = Utils.castView(view, R.id.et_shr, "field 'etShr'", EditText.class);
    etShrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field, only a click listener.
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
    QingJiaActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind throws and leaves nothing half
    // done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after it is torn down.
    target.headerTitle = null;
    target.headerRight = null;
    target.etQjr = null;
    target.etNr = null;
    target.rg1 = null;
    target.rg2 = null;
    target.etKssj = null;
    target.etJssj = null;
    target.etDay = null;
    target.etHour = null;
    target.etShr = null;
    target.btQd = null;

    // Detached in pairs with their stored fields, so no view keeps a listener that points at the
    // activity.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    rg1View.setOnClickListener(null);
    rg1View = null;
    rg2View.setOnClickListener(null);
    rg2View = null;
    etKssjView.setOnClickListener(null);
    etKssjView = null;
    etJssjView.setOnClickListener(null);
    etJssjView = null;
    etShrView.setOnClickListener(null);
    etShrView = null;
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
