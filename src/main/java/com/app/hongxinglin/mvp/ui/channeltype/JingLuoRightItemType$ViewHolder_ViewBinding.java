/*
 * Binds the one text view of a JingLuoRightItemType row holder to its view in the row layout and
 * releases it again. The constructor fills the field from the source view, and unbind clears it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoRightItemType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoRightItemType.ViewHolder target;

  @UiThread
  public JingLuoRightItemType$ViewHolder_ViewBinding(JingLuoRightItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoRightItemType.ViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
