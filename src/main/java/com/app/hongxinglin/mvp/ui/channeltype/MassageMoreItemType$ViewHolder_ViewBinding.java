/*
 * Connects the image, the select mark and the frame of an image grid cell holder to its inflated
 * layout. Each is looked up by id as a required view of its type, and unbind sets all three back
 * to null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MassageMoreItemType$ViewHolder_ViewBinding implements Unbinder {
  public MassageMoreItemType.ViewHolder target;

  @UiThread
  public MassageMoreItemType$ViewHolder_ViewBinding(MassageMoreItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgSelect
        = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    target.frameBack
        = Utils.findRequiredViewAsType(source, R.id.frameBack, "field 'frameBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageMoreItemType.ViewHolder target = this.target;
    // A second unbind sees target already null and throws, so the cell's views are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgSelect = null;
    target.frameBack = null;
  }
}
