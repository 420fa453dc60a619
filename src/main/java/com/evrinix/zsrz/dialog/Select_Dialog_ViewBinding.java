/*
 * Binds the dialog's six view fields from an inflated layout by resource id and clears them again
 * on unbind. The constructor looks up each required view and casts it to the field type, and
 * unbind nulls the same fields; unbind can run once, because a second call finds the target
 * cleared and throws.
 */
package com.evrinix.zsrz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrinix.zsrz.R;

public class Select_Dialog_ViewBinding implements Unbinder {
  private Select_Dialog target;

  @UiThread
  public Select_Dialog_ViewBinding(Select_Dialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.alert_cancel = Utils.findRequiredViewAsType(source, R.id.alert_cancel, "field 'alert_cancel'", Button.class);
    target.alert_ensure = Utils.findRequiredViewAsType(source, R.id.alert_ensure, "field 'alert_ensure'", Button.class);
    target.dialog_progress = Utils.findRequiredViewAsType(source, R.id.dialog_progress, "field 'dialog_progress'", ProgressBar.class);
    target.elv_selectPerson = Utils.findRequiredViewAsType(source, R.id.elv_selectPerson, "field 'elv_selectPerson'", ExpandableListView.class);
    target.tvDialogSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_dialog_select_all, "field 'tvDialogSelectAll'", TextView.class);
    target.alertLayout = Utils.findRequiredViewAsType(source, R.id.alert_layout, "field 'alertLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Select_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.alert_cancel = null;
    target.alert_ensure = null;
    target.dialog_progress = null;
    target.elv_selectPerson = null;
    target.tvDialogSelectAll = null;
    target.alertLayout = null;
  }
}
