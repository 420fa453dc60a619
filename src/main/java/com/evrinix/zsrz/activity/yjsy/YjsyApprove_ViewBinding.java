/*
 * Binds the seal-usage approval screen's widgets onto the YjsyApprove activity. Eight views send
 * their clicks to that activity's single onViewClicked: the confirm button, the two radio buttons,
 * four picker text views and the header back view. onViewClicked must therefore tell them apart by
 * view id. Each clickable view is also stored in a private field so unbind can remove its
 * listener. Lookups start from the window's decor view, so the layout must already be set.
 */
package com.evrinix.zsrz.activity.yjsy;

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

public class YjsyApprove_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private YjsyApprove target;

  /**
   * Together with the seven fields below it, holds each clickable view only so that unbind can
   * detach its listener.
   */
  private View btQdView;

  private View rb1View;

  private View rb2View;

  private View tvJsrView;

  private View tvZnbmView;

  private View tvZyldView;

  private View tvFgldView;

  private View headerBackView;

  @UiThread
  public YjsyApprove_ViewBinding(YjsyApprove target) {
    // Uses the activity's decor view as the search root, so every id below must exist in the
    // content view that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YjsyApprove_ViewBinding(final YjsyApprove target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etSh = Utils.findRequiredViewAsType(source, R.id.et_sh, "field 'etSh'", EditText.class);
    // Views that are both fields and click targets are looked up once, cast for the field and
    // stored for unbind, then given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    // Debouncing drops rapid repeated taps, so a quick double tap on confirm reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The two radio buttons route their clicks through the same onViewClicked rather than through
    // a checked-change listener.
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
    // These two layouts have no click handlers, so they are bound only as fields and need no
    // stored view.
    target.linSp = Utils.findRequiredViewAsType(source, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    target.linSpFf = Utils.findRequiredViewAsType(source, R.id.lin_sp_ff, "field 'linSpFf'", LinearLayout.class);
    // The four text views tvJsr, tvZnbm, tvZyld and tvFgld are bound as click targets as well as
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_jsr, "field 'tvJsr' and method 'onViewClicked'");
    target.tvJsr = Utils.castView(view, R.id.tv_jsr, "field 'tvJsr'", TextView.class);
    tvJsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_znbm, "field 'tvZnbm' and method 'onViewClicked'");
    target.tvZnbm = Utils.castView(view, R.id.tv_znbm, "field 'tvZnbm'", TextView.class);
    tvZnbmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zyld, "field 'tvZyld' and method 'onViewClicked'");
    target.tvZyld = Utils.castView(view, R.id.tv_zyld, "field 'tvZyld'", TextView.class);
    tvZyldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgld, "field 'tvFgld' and method 'onViewClicked'");
    target.tvFgld = Utils.castView(view, R.id.tv_fgld, "field 'tvFgld'", TextView.class);
    tvFgldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header back view has only a handler and no activity field, so its reference lives only
    // in headerBackView.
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
    YjsyApprove target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views that belong to a released layout.
    target.headerTitle = null;
    target.scrollView = null;
    target.etSh = null;
    target.btQd = null;
    target.checkbox = null;
    target.rb1 = null;
    target.rb2 = null;
    target.linSp = null;
    target.linSpFf = null;
    target.tvJsr = null;
    target.tvZnbm = null;
    target.tvZyld = null;
    target.tvFgld = null;

    // Removes each click listener, since every one of them holds the activity, and then drops the
    // stored view.
    btQdView.setOnClickListener(null);
    btQdView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    tvJsrView.setOnClickListener(null);
    tvJsrView = null;
    tvZnbmView.setOnClickListener(null);
    tvZnbmView = null;
    tvZyldView.setOnClickListener(null);
    tvZyldView = null;
    tvFgldView.setOnClickListener(null);
    tvFgldView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
