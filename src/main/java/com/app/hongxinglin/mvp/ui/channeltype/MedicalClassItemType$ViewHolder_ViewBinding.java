/*
 * ButterKnife.bind on a MedicalClassItemType.ViewHolder runs the constructor below, which fills
 * txtName, txtInfo and linBack from the row view. unbind may run at most once per instance.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Fills, and later clears, the three view fields of MedicalClassItemType.ViewHolder.
 */
public class MedicalClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalClassItemType.ViewHolder target;

  @UiThread
  public MedicalClassItemType$ViewHolder_ViewBinding(MedicalClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    // linBack is looked up as a LinearLayout, so the lin_back view in the layout has to be one or
    // the lookup throws.
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalClassItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns a repeated unbind into the exception above.
    this.target = null;

    target.txtName = null;
    target.txtInfo = null;
    target.linBack = null;
  }
}
