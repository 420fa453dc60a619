/*
 * Adds ChosePersonDialog's title text and its cancel and ensure buttons on top of the
 * Select_Dialog binding, which the superclass constructor performs first. No click listeners are
 * attached here. unbind clears these three fields and then hands over to the superclass unbind.
 */
package com.evrinix.zsrz.activity.yjsy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrinix.zsrz.R;
import com.evrinix.zsrz.dialog.Select_Dialog_ViewBinding;

public class ChosePersonDialog_ViewBinding extends Select_Dialog_ViewBinding {
  private ChosePersonDialog target;

  @UiThread
  public ChosePersonDialog_ViewBinding(ChosePersonDialog target, View source) {
    // The superclass binds its own views before the three fields below are looked up under the
    // same source.
    super(target, source);

    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btNegative = Utils.findRequiredViewAsType(source, R.id.alert_cancel, "field 'btNegative'", Button.class);
    target.btPositive = Utils.findRequiredViewAsType(source, R.id.alert_ensure, "field 'btPositive'", Button.class);
  }

  @Override
  public void unbind() {
    ChosePersonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here, so super.unbind is reached only on the first call.
    this.target = null;

    target.txtTitle = null;
    target.btNegative = null;
    target.btPositive = null;

    super.unbind();
  }
}
