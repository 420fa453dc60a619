/*
 * Binds YinJianAddActivity's layout for the butterknife Unbinder contract. The constructor stores
 * eleven views in activity fields. It attaches debounced listeners to eight views: the et_time,
 * et_yzlb, et_sxfl and et_shr text fields, the rg1 and rg2 radio buttons, the bt_qd button and the
 * header back view. Every one of those listeners calls onViewClicked with the clicked view.
 * Listened-to views are also held privately so unbind can detach them; unbind works once and
 * throws on a second call.
 */
package com.evrinix.zsrz.activity.yjsy;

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

public class YinJianAddActivity_ViewBinding implements Unbinder {
  private YinJianAddActivity target;

  /**
   * The private View fields exist only so unbind can reach each listened-to view after the
   * activity fields are nulled.
   */
  private View etTimeView;

  private View etYzlbView;

  private View etSxflView;

  private View rg1View;

  private View rg2View;

  private View etShrView;

  private View btQdView;

  private View headerBackView;

  @UiThread
  public YinJianAddActivity_ViewBinding(YinJianAddActivity target) {
    // Uses the activity window's decor view as the search root, which finds nothing until the
    // content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinJianAddActivity_ViewBinding(final YinJianAddActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in the written order, and the first missing id or wrong type throws, leaving the
    // remaining fields unset.
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    // et_time is an EditText that also takes clicks, so tapping it calls onViewClicked with the
    // EditText as the view.
    view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onViewClicked'");
    target.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", EditText.class);
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_yydw and et_sy are typed lookups with no listener, so they get no private View field.
    target.etYydw = Utils.findRequiredViewAsType(source, R.id.et_yydw, "field 'etYydw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_yzlb, "field 'etYzlb' and method 'onViewClicked'");
    target.etYzlb = Utils.castView(view, R.id.et_yzlb, "field 'etYzlb'", EditText.class);
    etYzlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSy = Utils.findRequiredViewAsType(source, R.id.et_sy, "field 'etSy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_sxfl, "field 'etSxfl' and method 'onViewClicked'");
    target.etSxfl = Utils.castView(view, R.id.et_sxfl, "field 'etSxfl'", EditText.class);
    etSxflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rg1 and rg2 must be RadioButtons in the layout or castView throws.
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
    view = Utils.findRequiredView(source, R.id.et_shr, "field 'etShr' and method 'onViewClicked'");
    target.etShr = Utils.castView(view, R.id.et_shr, "field 'etShr'", EditText.class);
    etShrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_qd must be a Button; it shares onViewClicked with the seven other listened-to views.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The header back view has no activity field and is bound only for its click.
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
    YinJianAddActivity target = this.target;
    // target is cleared on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are nulled, whether or not they had listeners.
    target.headerRight = null;
    target.etTime = null;
    target.etYydw = null;
    target.etYzlb = null;
    target.etSy = null;
    target.etSxfl = null;
    target.rg1 = null;
    target.rg2 = null;
    target.etShr = null;
    target.btQd = null;
    target.headerTitle = null;

    // Each listener is removed and its view dropped, so no view keeps a listener that captures the
    // activity.
    etTimeView.setOnClickListener(null);
    etTimeView = null;
    etYzlbView.setOnClickListener(null);
    etYzlbView = null;
    etSxflView.setOnClickListener(null);
    etSxflView = null;
    rg1View.setOnClickListener(null);
    rg1View = null;
    rg2View.setOnClickListener(null);
    rg2View = null;
    etShrView.setOnClickListener(null);
    etShrView = null;
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
