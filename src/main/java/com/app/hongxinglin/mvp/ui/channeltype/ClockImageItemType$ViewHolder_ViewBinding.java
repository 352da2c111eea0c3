/*
 * Binds the single image view of an image row to ClockImageItemType.ViewHolder.img and clears it
 * on unbind. A missing R.id.img makes the constructor throw, and calling unbind twice throws
 * because target is nulled on the first call.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockImageItemType.ViewHolder target;

  @UiThread
  public ClockImageItemType$ViewHolder_ViewBinding(ClockImageItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockImageItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
