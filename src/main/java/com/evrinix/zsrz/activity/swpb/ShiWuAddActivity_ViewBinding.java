/*
 * Binds ShiWuAddActivity's layout for the butterknife Unbinder contract. The constructor stores
 * eleven views into activity fields. It attaches debounced listeners to eight views: the et_shr,
 * et_yzlb, et_sxfl and et_time text fields, the rg1 and rg2 radio buttons, the bt_qd button and
 * the header back view. All eight listeners forward to the single onViewClicked method. The
 * listened-to views are also kept privately so unbind can detach them; unbind works once and
 * throws on a second call.
 */
package com.evrinix.zsrz.activity.swpb;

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

public class ShiWuAddActivity_ViewBinding implements Unbinder {
  private ShiWuAddActivity target;

  /**
   * The private View fields exist only for unbind, which needs each listened-to view to remove its
   * listener.
   */
  private View etShrView;

  private View rg1View;

  private View rg2View;

  private View etYzlbView;

  private View etSxflView;

  private View etTimeView;

  private View btQdView;

  private View headerBackView;

  @UiThread
  public ShiWuAddActivity_ViewBinding(ShiWuAddActivity target) {
    // Uses the activity window's decor view as the search root, so the content layout must be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiWuAddActivity_ViewBinding(final ShiWuAddActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order written; the first missing id or wrong type throws, leaving later
    // fields unset.
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    target.etSy = Utils.findRequiredViewAsType(source, R.id.et_sy, "field 'etSy'", EditText.class);
    target.etYydw = Utils.findRequiredViewAsType(source, R.id.et_yydw, "field 'etYydw'", EditText.class);
    // With a click listener on an EditText, tapping the field itself calls onViewClicked with that
    // EditText as the view.
    view = Utils.findRequiredView(source, R.id.et_shr, "field 'etShr' and method 'onViewClicked'");
    target.etShr = Utils.castView(view, R.id.et_shr, "field 'etShr'", EditText.class);
    etShrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rg1 and rg2 are cast to RadioButton, so each id must belong to a RadioButton in the layout
    // or castView throws.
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
    view = Utils.findRequiredView(source, R.id.et_yzlb, "field 'etYzlb' and method 'onViewClicked'");
    target.etYzlb = Utils.castView(view, R.id.et_yzlb, "field 'etYzlb'", EditText.class);
    etYzlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sxfl, "field 'etSxfl' and method 'onViewClicked'");
    target.etSxfl = Utils.castView(view, R.id.et_sxfl, "field 'etSxfl'", EditText.class);
    etSxflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onViewClicked'");
    target.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", EditText.class);
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_qd must be a Button; it shares onViewClicked with every other listened-to view, so the
    // handler has to distinguish views by the argument.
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
    // The header back view is bound only for its listener; the activity has no field for it, so
    // unbind only detaches it.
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
    ShiWuAddActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are nulled, including the ones that never had listeners.
    target.headerRight = null;
    target.etSy = null;
    target.etYydw = null;
    target.etShr = null;
    target.rg1 = null;
    target.rg2 = null;
    target.etYzlb = null;
    target.etSxfl = null;
    target.etTime = null;
    target.btQd = null;
    target.headerTitle = null;

    // Clearing each listener breaks the link from the view to the listener, which captures the
    // activity.
    etShrView.setOnClickListener(null);
    etShrView = null;
    rg1View.setOnClickListener(null);
    rg1View = null;
    rg2View.setOnClickListener(null);
    rg2View = null;
    etYzlbView.setOnClickListener(null);
    etYzlbView = null;
    etSxflView.setOnClickListener(null);
    etSxflView = null;
    etTimeView.setOnClickListener(null);
    etTimeView = null;
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
