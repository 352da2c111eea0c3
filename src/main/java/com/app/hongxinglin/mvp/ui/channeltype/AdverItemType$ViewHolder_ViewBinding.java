/*
 * Looks up the advert row's single image view in the given row view and stores it on the holder;
 * unbind nulls it, and throws on a second call because target is cleared first.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AdverItemType$ViewHolder_ViewBinding implements Unbinder {
  public AdverItemType.ViewHolder target;

  @UiThread
  public AdverItemType$ViewHolder_ViewBinding(AdverItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdverItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
