/*
 * Connects the label and close icon of a JingLuoSelectHeaderType holder to their views in the row
 * layout, and clears both on unbind. Each lookup fails with an error naming the field if the
 * layout lacks that view id.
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

public class JingLuoSelectHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoSelectHeaderType.ViewHolder target;

  @UiThread
  public JingLuoSelectHeaderType$ViewHolder_ViewBinding(JingLuoSelectHeaderType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoSelectHeaderType.ViewHolder target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgClose = null;
  }
}
