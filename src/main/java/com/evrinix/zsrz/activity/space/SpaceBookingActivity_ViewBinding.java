/*
 * Connects SpaceBookingActivity to its layout for the butterknife Unbinder contract. The
 * constructor finds each id under the source view, casts it and stores it in an activity field.
 * Six of the views also get debounced click listeners: four send to click(View), and the start and
 * end time views send to selectStartTime and selectEndTime. Each listened-to view is kept in a
 * private field so unbind can detach its listener after clearing the activity's fields. unbind
 * works once, and a second call throws IllegalStateException.
 */
package com.evrinix.zsrz.activity.space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class SpaceBookingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what makes a repeated
   * unbind throw.
   */
  private SpaceBookingActivity target;

  /**
   * Each private View field below holds a view that got a click listener, kept only so unbind can
   * remove that listener; views bound without a listener need no such field.
   */
  private View headerBackView;

  private View btnAppointmentView;

  private View headerRightView;

  private View tvActivityStartTimeView;

  private View tvActivityEndTimeView;

  private View btnAreaCheckView;

  @UiThread
  public SpaceBookingActivity_ViewBinding(SpaceBookingActivity target) {
    // Convenience form for an activity: the search root is its window's decor view, so
    // setContentView must have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceBookingActivity_ViewBinding(final SpaceBookingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'click'");
    // castView throws if the found view is not a TextView, so the layout's view type and the field
    // type must match.
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", TextView.class);
    headerBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick; the clicked view is
    // forwarded because one click(View) serves four different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appointment, "field 'btnAppointment' and method 'click'");
    target.btnAppointment = Utils.castView(view, R.id.btn_appointment, "field 'btnAppointment'", Button.class);
    btnAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title, text fields and floor, site, class and area rows are bound without listeners, so
    // no private View field is kept for them.
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'click'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", TextView.class);
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mEditActivityName = Utils.findRequiredViewAsType(source, R.id.edit_activity_name, "field 'mEditActivityName'", EditText.class);
    target.mEditActivityInfo = Utils.findRequiredViewAsType(source, R.id.edit_activity_info, "field 'mEditActivityInfo'", EditText.class);
    // The start and end time views route to their own handlers rather than to click.
    view = Utils.findRequiredView(source, R.id.tv_activity_start_time, "field 'mTvStartTime' and method 'selectStartTime'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_activity_start_time, "field 'mTvStartTime'", TextView.class);
    tvActivityStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_end_time, "field 'mTvEndTime' and method 'selectEndTime'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_activity_end_time, "field 'mTvEndTime'", TextView.class);
    tvActivityEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndTime(p0);
      }
    });
    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'mEditMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_area_check, "field 'btnCheck' and method 'click'");
    target.btnCheck = Utils.castView(view, R.id.btn_area_check, "field 'btnCheck'", Button.class);
    btnAreaCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.classs = Utils.findRequiredViewAsType(source, R.id.classs, "field 'classs'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.llFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'llFloor'", LinearLayout.class);
    target.llSite = Utils.findRequiredViewAsType(source, R.id.ll_site, "field 'llSite'", LinearLayout.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    // viewTemp is looked up without a cast, so any View type with that id is accepted.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
    target.llAreaContent = Utils.findRequiredViewAsType(source, R.id.ll_area_content, "field 'llAreaContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceBookingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields leaves the activity holding no references to the layout's
    // views.
    target.headerBack = null;
    target.btnAppointment = null;
    target.title = null;
    target.headerRight = null;
    target.mEditActivityName = null;
    target.mEditActivityInfo = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mEditMark = null;
    target.btnCheck = null;
    target.floor = null;
    target.site = null;
    target.classs = null;
    target.area = null;
    target.llFloor = null;
    target.llSite = null;
    target.llClass = null;
    target.llArea = null;
    target.viewTemp = null;
    target.llAreaContent = null;

    // Each view drops its listener, and with it the listener's captured reference to the activity.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    btnAppointmentView.setOnClickListener(null);
    btnAppointmentView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    tvActivityStartTimeView.setOnClickListener(null);
    tvActivityStartTimeView = null;
    tvActivityEndTimeView.setOnClickListener(null);
    tvActivityEndTimeView = null;
    btnAreaCheckView.setOnClickListener(null);
    btnAreaCheckView = null;
  }
}
