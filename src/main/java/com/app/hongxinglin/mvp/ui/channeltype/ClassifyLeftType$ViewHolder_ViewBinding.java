/*
 * Fills the ViewHolder's txtName and viewLine fields by looking up their ids in the row view, and
 * throws if either view is absent or txtName is not a TextView. unbind nulls both fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassifyLeftType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyLeftType.ViewHolder target;

  @UiThread
  public ClassifyLeftType$ViewHolder_ViewBinding(ClassifyLeftType.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyLeftType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.viewLine = null;
  }
}
