/*
 * Wires SiteProcessActivity's fields to the views of its layout and routes clicks to its
 * onViewClicked. The constructor looks each id up under a root view and casts it to the field's
 * type. For the ten clickable ids it also attaches a debouncing listener and keeps the view so
 * that listener can be detached later. unbind may run only once: it clears the target's fields,
 * then removes each stored listener, so the activity holds no view references afterwards.
 */
package com.evrinix.zsrz.activity.site;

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

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class SiteProcessActivity_ViewBinding implements Unbinder {
  private SiteProcessActivity target;

  /**
   * One reference per clicked view, kept only so unbind can remove its listener; plain field
   * bindings need no such reference.
   */
  private View headerBackClick;
  private View rb1Click;
  private View rb2Click;
  private View tvJsrClick;
  private View tvKsClick;
  private View etShClick;
  private View rbz1Click;
  private View rbz2Click;
  private View btQdClick;
  private View rb3Click;

  /**
   * Uses the window's decor view as root, so any id in the activity's content can be found.
   */
  @UiThread
  public SiteProcessActivity_ViewBinding(SiteProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteProcessActivity_ViewBinding(final SiteProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the message strings name the field and method so such a failure points at them.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackClick = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    // viewTemp is stored as a plain View, so no cast is needed.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectGroup = Utils.findRequiredViewAsType(source, R.id.ll_select_group, "field 'llSelectGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jsr, "field 'tvJsr' and method 'onViewClicked'");
    target.tvJsr = Utils.castView(view, R.id.tv_jsr, "field 'tvJsr'", TextView.class);
    tvJsrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linSp = Utils.findRequiredViewAsType(source, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    // tv_ks and et_sh are forwarded to onViewClicked like the other clickable views; what happens
    // is decided there by id.
    view = Utils.findRequiredView(source, R.id.tv_ks, "field 'tvKs' and method 'onViewClicked'");
    target.tvKs = Utils.castView(view, R.id.tv_ks, "field 'tvKs'", TextView.class);
    tvKsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linCsks = Utils.findRequiredViewAsType(source, R.id.lin_csks, "field 'linCsks'", LinearLayout.class);
    target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sh, "field 'etSh' and method 'onViewClicked'");
    target.etSh = Utils.castView(view, R.id.et_sh, "field 'etSh'", EditText.class);
    etShClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbz1, "field 'rbz1' and method 'onViewClicked'");
    target.rbz1 = Utils.castView(view, R.id.rbz1, "field 'rbz1'", RadioButton.class);
    rbz1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbz2, "field 'rbz2' and method 'onViewClicked'");
    target.rbz2 = Utils.castView(view, R.id.rbz2, "field 'rbz2'", RadioButton.class);
    rbz2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFocusGroup = Utils.findRequiredViewAsType(source, R.id.ll_focus_group, "field 'llFocusGroup'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup is independent, so rb3 being bound after the others changes nothing.
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", RadioButton.class);
    rb3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteProcessActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer refers to the activity.
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.viewTemp = null;
    target.rb1 = null;
    target.rb2 = null;
    target.llSelectGroup = null;
    target.tvJsr = null;
    target.linSp = null;
    target.tvKs = null;
    target.linCsks = null;
    target.tvOpinion = null;
    target.etSh = null;
    target.checkbox = null;
    target.llOpinion = null;
    target.rbz1 = null;
    target.rbz2 = null;
    target.llFocusGroup = null;
    target.scrollView = null;
    target.btQd = null;
    target.rb3 = null;
    target.textTitle = null;

    // Listeners are removed through the stored views, not the target fields, because those were
    // nulled above.
    headerBackClick.setOnClickListener(null);
    headerBackClick = null;
    rb1Click.setOnClickListener(null);
    rb1Click = null;
    rb2Click.setOnClickListener(null);
    rb2Click = null;
    tvJsrClick.setOnClickListener(null);
    tvJsrClick = null;
    tvKsClick.setOnClickListener(null);
    tvKsClick = null;
    etShClick.setOnClickListener(null);
    etShClick = null;
    rbz1Click.setOnClickListener(null);
    rbz1Click = null;
    rbz2Click.setOnClickListener(null);
    rbz2Click = null;
    btQdClick.setOnClickListener(null);
    btQdClick = null;
    rb3Click.setOnClickListener(null);
    rb3Click = null;
  }
}
