/*
 * Binds eleven views of ZxbxActivity's layout into its fields and sends clicks from five of them
 * (header right, category field, photo button, confirm button and back header) to onViewClicked.
 * Four clickable views are also fields, so each is found once and then cast. The back header is
 * only a click target. Every clickable view is kept in a private field so that unbind can remove
 * its listener; unbind also nulls all eleven activity fields and may run only once.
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

public class ZxbxActivity_ViewBinding implements Unbinder {
  private ZxbxActivity target;

  private View view2131230967;

  private View view2131230872;

  private View view2131230918;

  private View view2131230794;

  private View view2131230966;

  @UiThread
  public ZxbxActivity_ViewBinding(ZxbxActivity target) {
    // Looks views up from the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxbxActivity_ViewBinding(final ZxbxActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // A view that is both a field and a click target is found once and then cast; a widget of the
    // wrong class for the id throws with the quoted field description.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBt = Utils.findRequiredViewAsType(source, R.id.et_bt, "field 'etBt'", EditText.class);
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    target.etBxdz = Utils.findRequiredViewAsType(source, R.id.et_bxdz, "field 'etBxdz'", EditText.class);
    target.etBxrxm = Utils.findRequiredViewAsType(source, R.id.et_bxrxm, "field 'etBxrxm'", EditText.class);
    target.etBxrdh = Utils.findRequiredViewAsType(source, R.id.et_bxrdh, "field 'etBxrdh'", EditText.class);
    // The category EditText is also wired as a click target, so tapping it runs the category
    // request in onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_bxfl, "field 'etBxfl' and method 'onViewClicked'");
    target.etBxfl = Utils.castView(view, R.id.et_bxfl, "field 'etBxfl'", EditText.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sczp, "field 'etSczp' and method 'onViewClicked'");
    target.etSczp = Utils.castView(view, R.id.et_sczp, "field 'etSczp'", Button.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    view2131230794 = view;
    // Debouncing means a quick double tap on the confirm button delivers one click, and so one
    // submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back header has no field; it is bound only for its listener.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxbxActivity target = this.target;
    // Throws when unbind runs a second time, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerRight = null;
    target.etBt = null;
    target.etNr = null;
    target.etBxdz = null;
    target.etBxrxm = null;
    target.etBxrdh = null;
    target.etBxfl = null;
    target.etSczp = null;
    target.gridview = null;
    target.btQd = null;

    // Detaching the listeners stops the click views from holding the activity through the
    // anonymous listeners.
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
