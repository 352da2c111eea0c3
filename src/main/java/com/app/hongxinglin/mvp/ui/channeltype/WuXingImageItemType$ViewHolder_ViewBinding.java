/*
 * Looks up the image and caption of an image tile by id and stores them in its holder. unbind
 * drops both references, and a second unbind is refused with IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingImageItemType.ViewHolder target;

  @UiThread
  public WuXingImageItemType$ViewHolder_ViewBinding(WuXingImageItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type. A mismatch between layout
    // and holder therefore shows up as soon as the row is created.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingImageItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.img = null;
    target.txtName = null;
  }
}
