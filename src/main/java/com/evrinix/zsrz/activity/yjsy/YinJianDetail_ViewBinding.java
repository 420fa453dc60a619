/*
 * Binds the seal-usage detail screen's widgets onto the YinJianDetail activity and sends clicks on
 * the confirm button and the header back view to its onViewClicked. The constructor fills the
 * activity's fields, and unbind clears them in the reverse direction. Each view with a click
 * listener is also kept in a private field so that unbind can detach it. Binding must happen after
 * the activity's layout is set, because every lookup is required.
 */
package com.evrinix.zsrz.activity.yjsy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.view.NoScrollListView;
import com.evrinix.zsrz.R;

public class YinJianDetail_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null so that a second unbind can
   * be detected.
   */
  private YinJianDetail target;

  /**
   * Kept only so unbind can remove the listener it set on the confirm button.
   */
  private View btQdView;

  private View headerBackView;

  @UiThread
  public YinJianDetail_ViewBinding(YinJianDetail target) {
    // Searches the whole window's decor view, so the activity must already have called
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinJianDetail_ViewBinding(final YinJianDetail target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent from the layout or has
    // the wrong type; the quoted field name appears in that error message.
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvYydw = Utils.findRequiredViewAsType(source, R.id.tv_yydw, "field 'tvYydw'", TextView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.etYyfl = Utils.findRequiredViewAsType(source, R.id.et_yyfl, "field 'etYyfl'", TextView.class);
    target.listYj1 = Utils.findRequiredViewAsType(source, R.id.list_yj1, "field 'listYj1'", NoScrollListView.class);
    target.listYj2 = Utils.findRequiredViewAsType(source, R.id.list_yj2, "field 'listYj2'", NoScrollListView.class);
    target.listYj3 = Utils.findRequiredViewAsType(source, R.id.list_yj3, "field 'listYj3'", NoScrollListView.class);
    target.listYj4 = Utils.findRequiredViewAsType(source, R.id.list_yj4, "field 'listYj4'", NoScrollListView.class);
    target.listYj66 = Utils.findRequiredViewAsType(source, R.id.list_yj66, "field 'listYj66'", NoScrollListView.class);
    target.listNb = Utils.findRequiredViewAsType(source, R.id.list_nb, "field 'listNb'", NoScrollListView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The confirm button needs both a field and a click handler, so the view is looked up once,
    // then cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClicked, so
    // a double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    target.linFb = Utils.findRequiredViewAsType(source, R.id.lin_fb, "field 'linFb'", LinearLayout.class);
    // The header back view has a handler but no field on the activity, so it is stored only here.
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
    YinJianDetail target = this.target;
    // Calling unbind a second time throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSj = null;
    target.tvYydw = null;
    target.tvSy = null;
    target.etYyfl = null;
    target.listYj1 = null;
    target.listYj2 = null;
    target.listYj3 = null;
    target.listYj4 = null;
    target.listYj66 = null;
    target.listNb = null;
    target.headerTitle = null;
    target.btQd = null;
    target.listFile = null;
    target.linFb = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbind.
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
