/*
 * Connects SiteDetailActivity's view fields to the views with matching ids in its layout, and
 * sends clicks on header_back and bt_qd to onViewClicked through debounced listeners. unbind
 * clears every field and both listeners. The constructor must run after setContentView, because
 * each lookup searches the given source and throws when an id is absent or the view has the wrong
 * class. The two clickable views are kept in their own fields because unbind nulls the activity's
 * fields before it detaches the listeners.
 */
package com.evrinix.zsrz.activity.site;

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

public class SiteDetailActivity_ViewBinding implements Unbinder {
  private SiteDetailActivity target;

  private View view2131230966;

  private View view2131230794;

  @UiThread
  public SiteDetailActivity_ViewBinding(SiteDetailActivity target) {
    // The window's decor view contains the layout set by setContentView, so it serves as the
    // lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteDetailActivity_ViewBinding(final SiteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference can be cast into headerBack and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    view2131230966 = view;
    // A click that arrives before a previous debounced click has re-enabled clicking is dropped,
    // so one tap calls onViewClicked once even if it is delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", TextView.class);
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    target.tvGjbt = Utils.findRequiredViewAsType(source, R.id.tv_gjbt, "field 'tvGjbt'", TextView.class);
    target.tvFbt = Utils.findRequiredViewAsType(source, R.id.tv_fbt, "field 'tvFbt'", TextView.class);
    target.tvTzlj = Utils.findRequiredViewAsType(source, R.id.tv_tzlj, "field 'tvTzlj'", TextView.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    // etNrty is bound as a TextView to match its declared field type; a layout view of an
    // incompatible class would make the cast fail here.
    target.etNrty = Utils.findRequiredViewAsType(source, R.id.et_nrty, "field 'etNrty'", TextView.class);
    target.tvFmtp = Utils.findRequiredViewAsType(source, R.id.tv_fmtp, "field 'tvFmtp'", TextView.class);
    target.tvWzsx = Utils.findRequiredViewAsType(source, R.id.tv_wzsx, "field 'tvWzsx'", TextView.class);
    target.tvYxlm = Utils.findRequiredViewAsType(source, R.id.tv_yxlm, "field 'tvYxlm'", TextView.class);
    // The opinion lists are cast to NoScrollListView, so each lookup checks for that class
    // specifically.
    target.listFile = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'listFile'", NoScrollListView.class);
    target.tvKsyj = Utils.findRequiredViewAsType(source, R.id.tv_ksyj, "field 'tvKsyj'", TextView.class);
    target.listNb = Utils.findRequiredViewAsType(source, R.id.list_nb, "field 'listNb'", NoScrollListView.class);
    target.tvCsyj = Utils.findRequiredViewAsType(source, R.id.tv_csyj, "field 'tvCsyj'", TextView.class);
    target.listLdps = Utils.findRequiredViewAsType(source, R.id.list_ldps, "field 'listLdps'", NoScrollListView.class);
    target.tvFsyj = Utils.findRequiredViewAsType(source, R.id.tv_fsyj, "field 'tvFsyj'", TextView.class);
    target.listKsqs = Utils.findRequiredViewAsType(source, R.id.list_ksqs, "field 'listKsqs'", NoScrollListView.class);
    target.tvHsyj = Utils.findRequiredViewAsType(source, R.id.tv_hsyj, "field 'tvHsyj'", TextView.class);
    target.listBlqk = Utils.findRequiredViewAsType(source, R.id.list_blqk, "field 'listBlqk'", NoScrollListView.class);
    target.tvZsyj = Utils.findRequiredViewAsType(source, R.id.tv_zsyj, "field 'tvZsyj'", TextView.class);
    target.listYwqz = Utils.findRequiredViewAsType(source, R.id.list_ywqz, "field 'listYwqz'", NoScrollListView.class);
    // bt_qd is looked up the same way as header_back so it can get its own listener and be
    // detached in unbind.
    view = Utils.findRequiredView(source, R.id.bt_qd, "field 'btQd' and method 'onViewClicked'");
    target.btQd = Utils.castView(view, R.id.bt_qd, "field 'btQd'", Button.class);
    view2131230794 = view;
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
    SiteDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach views whose references are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.viewTemp = null;
    target.tvGjbt = null;
    target.tvFbt = null;
    target.tvTzlj = null;
    target.tvCont = null;
    target.etNrty = null;
    target.tvFmtp = null;
    target.tvWzsx = null;
    target.tvYxlm = null;
    target.listFile = null;
    target.tvKsyj = null;
    target.listNb = null;
    target.tvCsyj = null;
    target.listLdps = null;
    target.tvFsyj = null;
    target.listKsqs = null;
    target.tvHsyj = null;
    target.listBlqk = null;
    target.tvZsyj = null;
    target.listYwqz = null;
    target.btQd = null;

    // Removing the listeners drops the references to the activity that the views held through the
    // anonymous listeners.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
