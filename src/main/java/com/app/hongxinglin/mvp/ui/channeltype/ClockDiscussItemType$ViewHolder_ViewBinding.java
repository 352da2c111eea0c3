/*
 * Looks up the avatar, name, time and content views of a comment row by id and stores them on
 * ClockDiscussItemType.ViewHolder, then nulls those fields when unbind is called. A missing id or
 * a wrong view class makes construction throw. A second unbind throws because target is cleared on
 * the first call.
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

public class ClockDiscussItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockDiscussItemType.ViewHolder target;

  @UiThread
  public ClockDiscussItemType$ViewHolder_ViewBinding(ClockDiscussItemType.ViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDiscussItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the null check above rejects any repeat
    // call.
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtContent = null;
  }
}
