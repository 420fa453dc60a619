/*
 * Binds GybxActivity's annotated fields to views under a root view and sends clicks on five views
 * to onViewClicked. The constructor looks up each view, throwing if a required one is missing, and
 * keeps each clickable view in its own field. unbind then detaches those listeners and nulls every
 * field on the target.
 */
package com.evrinix.zsrz.activity.zxbx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.view.NoScrollGridView;

public class GybxActivity_ViewBinding implements Unbinder {
  private GybxActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener and drop the
   * reference.
   */
  private View view2131230966;

  private View view2131230967;

  private View view2131230872;

  private View view2131230918;

  private View view2131230794;

  /**
   * Uses the activity's decor view as the root, so the lookups search the whole window.
   */
  @UiThread
  public GybxActivity_ViewBinding(GybxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each click listener wraps a DebouncingOnClickListener that forwards the clicked view to
   * onViewClicked, where the view id selects the action.
   */
  @UiThread
  public GybxActivity_ViewBinding(final GybxActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDormitory = Utils.findRequiredViewAsType(source, R.id.et_dormitory, "field 'etDormitory'", EditText.class);
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    target.etBxdz = Utils.findRequiredViewAsType(source, R.id.et_bxdz, "field 'etBxdz'", EditText.class);
    target.etBxrxm = Utils.findRequiredViewAsType(source, R.id.et_bxrxm, "field 'etBxrxm'", EditText.class);
    target.etBxrdh = Utils.findRequiredViewAsType(source, R.id.et_bxrdh, "field 'etBxrdh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_bxfl, "field 'etBxfl' and method 'onViewClicked'");
    target.etBxfl = Utils.castView(view, R.id.et_bxfl, "field 'etBxfl'", EditText.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sczp, "field 'etSczp' and method 'onViewClicked'");
    target.etSczp = Utils.castView(view, R.id.et_sczp, "field 'etSczp'", Button.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_back is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131230966 = view;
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
    GybxActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerRight = null;
    target.etDormitory = null;
    target.etNr = null;
    target.etBxdz = null;
    target.etBxrxm = null;
    target.etBxrdh = null;
    target.etBxfl = null;
    target.etSczp = null;
    target.gridview = null;
    target.btQd = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
  }
}
