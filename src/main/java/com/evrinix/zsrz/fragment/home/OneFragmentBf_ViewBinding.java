/*
 * Binds views from an inflated layout into OneFragmentBf's fields and wires their click handlers,
 * and unbind undoes both. The constructor looks up each required id in source and casts it where
 * the target keeps a typed field. It also stores every view that got a listener, so unbind can
 * detach it later. Every listener, on imgadd, tv_more1 and t1 to t6, calls the one
 * target.onViewClicked, which must tell the views apart by the view it receives. unbind works
 * once; a second call throws.
 */
package com.evrinix.zsrz.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.view.NoScrollListView;
import com.evrinix.zsrz.view.SwipeRecyclerView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.evrinix.zsrz.R;

public class OneFragmentBf_ViewBinding implements Unbinder {
  private OneFragmentBf target;

  /**
   * These fields exist only so unbind can clear the listeners; t1 to t6 have no matching field on
   * the target.
   */
  private View imgaddView;

  private View tvMore1View;

  private View t1View;

  private View t2View;

  private View t3View;

  private View t4View;

  private View t5View;

  private View t6View;

  @UiThread
  public OneFragmentBf_ViewBinding(final OneFragmentBf target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.homeRecycle = Utils.findRequiredViewAsType(source, R.id.home_recycle, "field 'homeRecycle'", SwipeRecyclerView.class);
    target.homeRecycle1 = Utils.findRequiredViewAsType(source, R.id.home_recycle1, "field 'homeRecycle1'", SwipeRecyclerView.class);
    // One lookup serves both the field and the click listener, so the description names both;
    // castView then narrows it to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.imgadd, "field 'imgadd' and method 'onViewClicked'");
    target.imgadd = Utils.castView(view, R.id.imgadd, "field 'imgadd'", ImageView.class);
    imgaddView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = Utils.castView(view, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    tvMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.homeRecycle2 = Utils.findRequiredViewAsType(source, R.id.home_recycle2, "field 'homeRecycle2'", RecyclerView.class);
    // t1 to t6 are bound only for clicks, so the view is neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.t1, "method 'onViewClicked'");
    t1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "method 'onViewClicked'");
    t2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t3, "method 'onViewClicked'");
    t3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t4, "method 'onViewClicked'");
    t4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t5, "method 'onViewClicked'");
    t5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t6, "method 'onViewClicked'");
    t6View = view;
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
    // Reading target into a local and nulling the field before clearing anything makes a repeated
    // unbind hit the throw instead of clearing twice.
    OneFragmentBf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the layout's views.
    target.banner = null;
    target.marqueeView = null;
    target.homeRecycle = null;
    target.homeRecycle1 = null;
    target.imgadd = null;
    target.homeName = null;
    target.tvMore1 = null;
    target.listview = null;
    target.homeRecycle2 = null;

    // Each listener captures the target, so removing them stops these views from keeping the
    // fragment reachable.
    imgaddView.setOnClickListener(null);
    imgaddView = null;
    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    t1View.setOnClickListener(null);
    t1View = null;
    t2View.setOnClickListener(null);
    t2View = null;
    t3View.setOnClickListener(null);
    t3View = null;
    t4View.setOnClickListener(null);
    t4View = null;
    t5View.setOnClickListener(null);
    t5View = null;
    t6View.setOnClickListener(null);
    t6View = null;
  }
}
