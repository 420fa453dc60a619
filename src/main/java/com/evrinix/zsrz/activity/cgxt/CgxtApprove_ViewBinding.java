/*
 * Binds CgxtApprove's header title, two radio buttons, the tv_jsr text, a checkbox, the lin_sp
 * layout, the et_sh text box, the bt_qd button and a scroll view. Five clicks go to
 * onViewClicked(View): rb1, rb2, tv_jsr, bt_qd and the header back view. The back view is looked
 * up only to attach its listener and has no field on the activity. unbind nulls the nine fields,
 * removes all five listeners and throws IllegalStateException on a second call.
 */
package com.evrinix.zsrz.activity.cgxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class CgxtApprove_ViewBinding implements Unbinder {
  private CgxtApprove target;

  private View rb1View;

  private View rb2View;

  private View tvJsrView;

  private View btQdView;

  /**
   * The only reference to the back view, since the activity has no field for it. unbind needs it
   * to detach the listener.
   */
  private View headerBackView;

  @UiThread
  public CgxtApprove_ViewBinding(CgxtApprove target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CgxtApprove_ViewBinding(final CgxtApprove target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The radio buttons get click listeners as well as fields, so the activity hears every tap,
    // even one that leaves the checked state unchanged.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_jsr is a TextView, yet it is clickable through this listener. The activity handles its
    // tap by id, like the other views.
    view = Utils.findRequiredView(source, R.id.tv_jsr, "field 'tvJsr' and method 'onViewClicked'");
    target.tvJsr = Utils.castView(view, R.id.tv_jsr, "field 'tvJsr'", TextView.class);
    tvJsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox, layout, text box and scroll view are only bound. No listener is set, so the
    // activity reads or changes them directly.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.linSp = Utils.findRequiredViewAsType(source, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    target.etSh = Utils.findRequiredViewAsType(source, R.id.et_sh, "field 'etSh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // This lookup passes no field name, so a missing header_back id throws with a message naming
    // only the method.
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
    CgxtApprove target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind call into an IllegalStateException.
    this.target = null;

    target.headerTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.tvJsr = null;
    target.checkbox = null;
    target.linSp = null;
    target.etSh = null;
    target.btQd = null;
    target.scrollView = null;

    // Each of the five listeners set in the constructor is detached here through its stored view.
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    tvJsrView.setOnClickListener(null);
    tvJsrView = null;
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
