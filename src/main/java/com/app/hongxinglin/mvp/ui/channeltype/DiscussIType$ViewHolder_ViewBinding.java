/*
 * Connects DiscussIType.ViewHolder to its layout: the constructor finds the view with id
 * rl_discuss inside the given root and stores it in the holder's rlDiscuss field, and unbind
 * clears that field again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class DiscussIType$ViewHolder_ViewBinding implements Unbinder {
  public DiscussIType.ViewHolder target;

  @UiThread
  public DiscussIType$ViewHolder_ViewBinding(DiscussIType.ViewHolder target, View source) {
    this.target = target;

    target.rlDiscuss = Utils.findRequiredViewAsType(source, R.id.rl_discuss, "field 'rlDiscuss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussIType.ViewHolder target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDiscuss = null;
  }
}
