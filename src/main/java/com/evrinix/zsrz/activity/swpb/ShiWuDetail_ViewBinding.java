/*
 * Connects ShiWuDetail's view fields and its click handler to the views under a root view. The
 * constructor looks up each required view by id and casts it to the field's type. It then attaches
 * filtering click listeners to the confirm and back views, and both listeners route to
 * onViewClicked. unbind reverses all of this by clearing every field and removing both listeners,
 * and it can succeed only once.
 */
package com.evrinix.zsrz.activity.swpb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.view.NoScrollListView;

public class ShiWuDetail_ViewBinding implements Unbinder {
  private ShiWuDetail target;

  private View view2131230794;

  private View view2131230966;

  @UiThread
  public ShiWuDetail_ViewBinding(ShiWuDetail target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiWuDetail_ViewBinding(final ShiWuDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    target.listYj1 = Utils.findRequiredViewAsType(source, R.id.list_yj1, "field 'listYj1'", NoScrollListView.class);
    target.listYj2 = Utils.findRequiredViewAsType(source, R.id.list_yj2, "field 'listYj2'", NoScrollListView.class);
    target.listYj3 = Utils.findRequiredViewAsType(source, R.id.list_yj3, "field 'listYj3'", NoScrollListView.class);
    target.listYj4 = Utils.findRequiredViewAsType(source, R.id.list_yj4, "field 'listYj4'", NoScrollListView.class);
    // The confirm view is fetched untyped first because it serves both a field and a click
    // listener; castView then gives it the Button type.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    view2131230794 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in ShiWuDetail, so it is only kept here so that unbind can remove
    // its listener.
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
    ShiWuDetail target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.tvSj = null;
    target.tvSy = null;
    target.tvBm = null;
    target.listFile = null;
    target.listYj1 = null;
    target.listYj2 = null;
    target.listYj3 = null;
    target.listYj4 = null;
    target.btQd = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
  }
}
