/*
 * Connects GongWenDetail's annotated fields to views found under a given root and routes clicks to
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. It installs a DebouncingOnClickListener on the action button and on the back header, so
 * both call onViewClicked with the clicked view. unbind reverses this by clearing every field and
 * both listeners, and it throws if called a second time.
 */
package com.evrinix.zsrz.activity.gongwen;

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

public class GongWenDetail_ViewBinding implements Unbinder {
  private GongWenDetail target;

  /**
   * Holds the bt_qd view so unbind can remove its click listener.
   */
  private View view2131230794;

  /**
   * Holds the header_back view; the target has no field for it, only the click route.
   */
  private View view2131230966;

  @UiThread
  public GongWenDetail_ViewBinding(GongWenDetail target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    // GongWenDetail calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongWenDetail_ViewBinding(final GongWenDetail target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvSwrq = Utils.findRequiredViewAsType(source, R.id.tv_swrq, "field 'tvSwrq'", TextView.class);
    target.tvLwjg = Utils.findRequiredViewAsType(source, R.id.tv_lwjg, "field 'tvLwjg'", TextView.class);
    target.tvWjh = Utils.findRequiredViewAsType(source, R.id.tv_wjh, "field 'tvWjh'", TextView.class);
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.etLwfs = Utils.findRequiredViewAsType(source, R.id.et_lwfs, "field 'etLwfs'", TextView.class);
    target.tvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    target.tvWjbt = Utils.findRequiredViewAsType(source, R.id.tv_wjbt, "field 'tvWjbt'", TextView.class);
    target.tvNbyj = Utils.findRequiredViewAsType(source, R.id.tv_nbyj, "field 'tvNbyj'", TextView.class);
    target.listNb = Utils.findRequiredViewAsType(source, R.id.list_nb, "field 'listNb'", NoScrollListView.class);
    // bt_qd is looked up once and serves both as the btQd field and as a click source; the
    // description string names both for lookup error messages.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.listLdps = Utils.findRequiredViewAsType(source, R.id.list_ldps, "field 'listLdps'", NoScrollListView.class);
    target.listBlqk = Utils.findRequiredViewAsType(source, R.id.list_blqk, "field 'listBlqk'", NoScrollListView.class);
    target.listYwqz = Utils.findRequiredViewAsType(source, R.id.list_ywqz, "field 'listYwqz'", NoScrollListView.class);
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    target.tvKsqs = Utils.findRequiredViewAsType(source, R.id.tv_ksqs, "field 'tvKsqs'", TextView.class);
    target.listKsqs = Utils.findRequiredViewAsType(source, R.id.list_ksqs, "field 'listKsqs'", NoScrollListView.class);
    target.tvBlqk = Utils.findRequiredViewAsType(source, R.id.tv_blqk, "field 'tvBlqk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GongWenDetail target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.tvSwrq = null;
    target.tvLwjg = null;
    target.tvWjh = null;
    target.tvBh = null;
    target.etLwfs = null;
    target.tvJzrq = null;
    target.tvWjbt = null;
    target.tvNbyj = null;
    target.listNb = null;
    target.btQd = null;
    target.listLdps = null;
    target.listBlqk = null;
    target.listYwqz = null;
    target.listFile = null;
    target.tvKsqs = null;
    target.listKsqs = null;
    target.tvBlqk = null;

    // The listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity.
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
  }
}
