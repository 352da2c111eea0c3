/*
 * Binds the single ImageView of a MedicalHonorItemType.ViewHolder by id when the holder calls
 * ButterKnife.bind, and unbind sets it back to null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalHonorItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalHonorItemType.ViewHolder target;

  @UiThread
  public MedicalHonorItemType$ViewHolder_ViewBinding(MedicalHonorItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHonorItemType.ViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
