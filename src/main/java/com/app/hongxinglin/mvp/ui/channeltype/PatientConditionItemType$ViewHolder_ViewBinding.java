/*
 * Finds the image, name and background container in a condition-list row and stores them in the
 * holder, then nulls them on unbind. Every id must exist in the layout with the expected type. A
 * second unbind throws, because the first one clears the target.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class PatientConditionItemType$ViewHolder_ViewBinding implements Unbinder {
  public PatientConditionItemType.ViewHolder target;

  @UiThread
  public PatientConditionItemType$ViewHolder_ViewBinding(PatientConditionItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // linBack is the view whose background onBindViewHolder swaps to mark the selected row.
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientConditionItemType.ViewHolder target = this.target;
    // A null target means these bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.linBack = null;
  }
}
