/*
 * Wires the discussion-header row's three views into ClockDetailDiscussHeaderType.ViewHolder by
 * resource id, and clears them again on unbind. The constructor fails as soon as a required view
 * is missing or has another class. unbind may run only once, because a second call finds target
 * already null and throws.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockDetailDiscussHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public ClockDetailDiscussHeaderType.ViewHolder target;

  @UiThread
  public ClockDetailDiscussHeaderType$ViewHolder_ViewBinding(ClockDetailDiscussHeaderType.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // class, so the layout must hold all three ids with these view types.
    target.txtDiscuss = Utils.findRequiredViewAsType(source, R.id.txtDiscuss, "field 'txtDiscuss'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.linWrite = Utils.findRequiredViewAsType(source, R.id.linWrite, "field 'linWrite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDetailDiscussHeaderType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDiscuss = null;
    target.linEmpty = null;
    target.linWrite = null;
  }
}
