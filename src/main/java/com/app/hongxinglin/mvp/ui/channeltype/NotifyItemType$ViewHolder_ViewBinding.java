/*
 * Binds the six views of a NotifyItemType.ViewHolder through ButterKnife. Five are TextViews
 * looked up with a type check and viewLine is a plain View; unbind clears all six.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class NotifyItemType$ViewHolder_ViewBinding implements Unbinder {
  public NotifyItemType.ViewHolder target;

  /**
   * Every id must be present in source, and the five text ids must be TextViews, or the
   * constructor throws.
   */
  @UiThread
  public NotifyItemType$ViewHolder_ViewBinding(NotifyItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtNotifyClass = Utils.findRequiredViewAsType(source, R.id.txtNotifyClass, "field 'txtNotifyClass'", TextView.class);
    target.txtNotifyTitle = Utils.findRequiredViewAsType(source, R.id.txtNotifyTitle, "field 'txtNotifyTitle'", TextView.class);
    target.txtNotifyContent = Utils.findRequiredViewAsType(source, R.id.txtNotifyContent, "field 'txtNotifyContent'", TextView.class);
    // viewLine uses findRequiredView without a cast because its field is declared as View, so any
    // widget type passes.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtFindDetail = Utils.findRequiredViewAsType(source, R.id.txtFindDetail, "field 'txtFindDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and nulling target first makes unbind work once; a repeat throws.
    NotifyItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNotifyClass = null;
    target.txtNotifyTitle = null;
    target.txtNotifyContent = null;
    target.viewLine = null;
    target.txtTime = null;
    target.txtFindDetail = null;
  }
}
