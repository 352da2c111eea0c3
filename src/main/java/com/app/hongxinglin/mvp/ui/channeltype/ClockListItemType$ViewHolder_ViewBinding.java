/*
 * Resolves the eight views of an activity card by id into ClockListItemType.ViewHolder and nulls
 * each one on unbind. These are the cover, start time, linBlack, name, txtCount, txtCount1,
 * txtMedicalCount and status views. Construction throws if any id is missing or has a different
 * view class. unbind throws on a second call because target is cleared at its start.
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

public class ClockListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockListItemType.ViewHolder target;

  @UiThread
  public ClockListItemType$ViewHolder_ViewBinding(ClockListItemType.ViewHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.linBlack = Utils.findRequiredViewAsType(source, R.id.linBlack, "field 'linBlack'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtCount1 = Utils.findRequiredViewAsType(source, R.id.txtCount1, "field 'txtCount1'", TextView.class);
    target.txtMedicalCount = Utils.findRequiredViewAsType(source, R.id.txtMedicalCount, "field 'txtMedicalCount'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockListItemType.ViewHolder target = this.target;
    // The guard turns a repeated unbind into an IllegalStateException instead of a silent second
    // pass.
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
