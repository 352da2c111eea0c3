/*
 * Binds the two TextViews of MassageRecordItemType.ViewHolder to their views in a row layout when
 * the holder is built, and releases them on unbind. ButterKnife.bind in the holder's constructor
 * creates this class.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MassageRecordItemType$ViewHolder_ViewBinding implements Unbinder {
  public MassageRecordItemType.ViewHolder target;

  @UiThread
  public MassageRecordItemType$ViewHolder_ViewBinding(MassageRecordItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtIllnessName = Utils.findRequiredViewAsType(source, R.id.txt_illness_name, "field 'txtIllnessName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageRecordItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIllnessName = null;
    target.txtTime = null;
  }
}
