/*
 * Wires a ClockThemeSelectItemType row holder to its views: the constructor finds the name text
 * and the selection image inside the row view and stores them in the holder. unbind clears those
 * references once and throws if it is called again.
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

public class ClockThemeSelectItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockThemeSelectItemType.ViewHolder target;

  @UiThread
  public ClockThemeSelectItemType$ViewHolder_ViewBinding(
      ClockThemeSelectItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockThemeSelectItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgSelect = null;
  }
}
