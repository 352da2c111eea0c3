/*
 * Binds the name TextView of a ZhuanYeLeftItemType row holder and clears it on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ZhuanYeLeftItemType$ViewHolder_ViewBinding implements Unbinder {
  public ZhuanYeLeftItemType.ViewHolder target;

  @UiThread
  public ZhuanYeLeftItemType$ViewHolder_ViewBinding(ZhuanYeLeftItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Lookup fails at once if txt_name is missing or not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanYeLeftItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so any later unbind throws.
    this.target = null;

    target.txtName = null;
  }
}
