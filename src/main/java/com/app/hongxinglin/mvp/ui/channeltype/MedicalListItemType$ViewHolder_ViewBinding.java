/*
 * Connects a MedicalListItemType.ViewHolder to the views of one activity list row. The constructor
 * finds eight views by id and stores them in the holder's public fields, and unbind sets those
 * fields back to null. The holder's call to ButterKnife.bind creates it.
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

public class MedicalListItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalListItemType.ViewHolder target;

  @UiThread
  public MedicalListItemType$ViewHolder_ViewBinding(MedicalListItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or holds a view of another
    // type.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    target.linBlack = Utils.findRequiredViewAsType(source, R.id.lin_black, "field 'linBlack'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtCount1 = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'txtCount1'", TextView.class);
    target.txtMedicalCount = Utils.findRequiredViewAsType(source, R.id.txt_medical_count, "field 'txtMedicalCount'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalListItemType.ViewHolder target = this.target;
    // Since target is cleared before the fields, calling unbind twice throws instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.txtStartTime = null;
    target.linBlack = null;
    target.txtName = null;
    target.txtCount = null;
    target.txtCount1 = null;
    target.txtMedicalCount = null;
    target.txtStatus = null;
  }
}
