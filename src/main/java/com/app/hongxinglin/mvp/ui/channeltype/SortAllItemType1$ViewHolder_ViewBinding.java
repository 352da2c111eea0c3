/*
 * Finds the single name label of a child-category row and stores it in
 * SortAllItemType1.ViewHolder.txtName; unbind sets it back to null. Calling unbind a second time
 * throws, because target is already null by then.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SortAllItemType1$ViewHolder_ViewBinding implements Unbinder {
  public SortAllItemType1.ViewHolder target;

  @UiThread
  public SortAllItemType1$ViewHolder_ViewBinding(SortAllItemType1.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no txt_name view or that view is not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAllItemType1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
