/*
 * Connects EmptyItemType.ViewHolder to its layout by finding the img_empty image and the
 * txt_content text view in the given root and storing them in the holder; unbind clears both
 * fields.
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

public class EmptyItemType$ViewHolder_ViewBinding implements Unbinder {
  public EmptyItemType.ViewHolder target;

  @UiThread
  public EmptyItemType$ViewHolder_ViewBinding(EmptyItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or if the view found has another
    // type.
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyItemType.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmpty = null;
    target.txtContent = null;
  }
}
