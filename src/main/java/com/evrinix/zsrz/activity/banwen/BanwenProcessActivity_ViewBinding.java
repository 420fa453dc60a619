/*
 * Connects BanwenProcessActivity's view fields and click handling to an inflated layout, and later
 * undoes that. The constructor looks up each required id in the source view, casts it to the
 * field's type and assigns it to the activity. For eleven of the views it also keeps the view here
 * and installs a debouncing listener that forwards every click to target.onViewClicked. unbind
 * then nulls the activity's fields, removes those listeners and clears its own references. It may
 * be called only once, since a second call throws IllegalStateException.
 */
package com.evrinix.zsrz.activity.banwen;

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

public class BanwenProcessActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. The constructor sets it and unbind clears it, and
   * unbind's null check relies on this field to detect a second call.
   */
  private BanwenProcessActivity target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the target's
   * fields are nulled. These eleven fields match the eleven views that get a listener in the
   * constructor.
   */
  private View headerBackClickView;
  private View rb1ClickView;
  private View rb2ClickView;
  private View rb3ClickView;
  private View rb4ClickView;
  private View tvJsrClickView;
  private View tvKsClickView;
  private View etShClickView;
  private View rbz1ClickView;
  private View rbz2ClickView;
  private View btQdClickView;

  @UiThread
  public BanwenProcessActivity_ViewBinding(BanwenProcessActivity target) {
    // Binds against the window's decor view, so this must run after the activity's content view is
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanwenProcessActivity_ViewBinding(final BanwenProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent from source. castView throws if the view is not the requested class. A layout change
    // therefore fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackClickView = view;
    // Every listener forwards to the single target.onViewClicked, which must branch on the view
    // id. The debouncing base class ignores a further click that arrives before the previous one
    // has been posted through, across all listeners of that kind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in one call and get no stored reference
    // here, since unbind has no listener to remove from them.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    // viewTemp is bound as a plain View with no cast, so any view type under that id is accepted.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", RadioButton.class);
    rb3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onViewClicked'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", RadioButton.class);
    rb4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectGroup = Utils.findRequiredViewAsType(source, R.id.ll_select_group, "field 'llSelectGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jsr, "field 'tvJsr' and method 'onViewClicked'");
    target.tvJsr = Utils.castView(view, R.id.tv_jsr, "field 'tvJsr'", TextView.class);
    tvJsrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSp = Utils.findRequiredViewAsType(source, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ks, "field 'tvKs' and method 'onViewClicked'");
    target.tvKs = Utils.castView(view, R.id.tv_ks, "field 'tvKs'", TextView.class);
    tvKsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linCsks = Utils.findRequiredViewAsType(source, R.id.lin_csks, "field 'linCsks'", LinearLayout.class);
    target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
    // etSh is an EditText yet receives a click listener, so onViewClicked runs when the field is
    // tapped, not when its text changes.
    view = Utils.findRequiredView(source, R.id.et_sh, "field 'etSh' and method 'onViewClicked'");
    target.etSh = Utils.castView(view, R.id.et_sh, "field 'etSh'", EditText.class);
    etShClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbz1, "field 'rbz1' and method 'onViewClicked'");
    target.rbz1 = Utils.castView(view, R.id.rbz1, "field 'rbz1'", RadioButton.class);
    rbz1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbz2, "field 'rbz2' and method 'onViewClicked'");
    target.rbz2 = Utils.castView(view, R.id.rbz2, "field 'rbz2'", RadioButton.class);
    rbz2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFocusGroup = Utils.findRequiredViewAsType(source, R.id.ll_focus_group, "field 'llFocusGroup'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // btQd is bound last. As with every other lookup, a missing id aborts the constructor partway,
    // and the earlier fields of target stay assigned.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdClickView = view;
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
    // Copying target to a local and nulling the field first makes a second unbind throw before it
    // can touch the already-cleared click views.
    BanwenProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view hierarchy be released while the activity
    // object itself may still be referenced.
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.viewTemp = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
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

    // Removing each listener drops the anonymous listener's reference to target; after that the
    // stored view is forgotten too.
    headerBackClickView.setOnClickListener(null);
    headerBackClickView = null;
    rb1ClickView.setOnClickListener(null);
    rb1ClickView = null;
    rb2ClickView.setOnClickListener(null);
    rb2ClickView = null;
    rb3ClickView.setOnClickListener(null);
    rb3ClickView = null;
    rb4ClickView.setOnClickListener(null);
    rb4ClickView = null;
    tvJsrClickView.setOnClickListener(null);
    tvJsrClickView = null;
    tvKsClickView.setOnClickListener(null);
    tvKsClickView = null;
    etShClickView.setOnClickListener(null);
    etShClickView = null;
    rbz1ClickView.setOnClickListener(null);
    rbz1ClickView = null;
    rbz2ClickView.setOnClickListener(null);
    rbz2ClickView = null;
    btQdClickView.setOnClickListener(null);
    btQdClickView = null;
  }
}
