/*
 * Binds CgxtDetail's detail page: the header title, a type label, twelve numbered text views, a
 * user label, a scroll view, the bt_qd button and two NoScrollListView lists. Only bt_qd and the
 * header back view get click listeners, and both call onViewClicked(View). The back view has no
 * field on the activity. unbind nulls the nineteen fields, removes both listeners and throws
 * IllegalStateException when called again.
 */
package com.evrinix.zsrz.activity.cgxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.view.NoScrollListView;
import com.evrinix.zsrz.R;

public class CgxtDetail_ViewBinding implements Unbinder {
  private CgxtDetail target;

  private View btQdView;

  private View headerBackView;

  @UiThread
  public CgxtDetail_ViewBinding(CgxtDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CgxtDetail_ViewBinding(final CgxtDetail target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Each lookup is independent, so their order does not matter. A missing id or a wrong view
    // type throws, naming the field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // bt_qd is the only view on this page bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    btQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists are cast to the project's NoScrollListView. If the layout holds a different
    // list class, the cast fails when binding.
    target.listYj1 = Utils.findRequiredViewAsType(source, R.id.list_yj1, "field 'listYj1'", NoScrollListView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    // The back view has no field, so the reference kept here is the only way unbind can detach its
    // listener.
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
    CgxtDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.headerTitle = null;
    target.tvType = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.scrollView = null;
    target.btQd = null;
    target.listYj1 = null;
    target.tvUser = null;
    target.tv12 = null;
    target.listFile = null;

    // Both click listeners are removed after the fields, through the view references held by this
    // binding.
    btQdView.setOnClickListener(null);
    btQdView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
