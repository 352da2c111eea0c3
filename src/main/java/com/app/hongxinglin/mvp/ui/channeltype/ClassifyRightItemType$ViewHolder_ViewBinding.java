/*
 * Fills the ViewHolder's txtClassName from the txt_class_name view in the row, and throws if that
 * view is missing or is not a TextView. unbind clears the field and the target, and throws
 * IllegalStateException when it is called a second time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassifyRightItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyRightItemType.ViewHolder target;

  @UiThread
  public ClassifyRightItemType$ViewHolder_ViewBinding(ClassifyRightItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyRightItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassName = null;
  }
}
