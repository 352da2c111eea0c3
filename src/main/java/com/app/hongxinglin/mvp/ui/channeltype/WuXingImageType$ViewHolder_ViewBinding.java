/*
 * Binds the single horizontal image list of a WuXingImageType row to its holder, and clears it on
 * unbind. The lookup throws at once if R.id.recyclerView is absent or not a RecyclerView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingImageType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingImageType.ViewHolder target;

  @UiThread
  public WuXingImageType$ViewHolder_ViewBinding(WuXingImageType.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingImageType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so calling unbind again throws.
    this.target = null;

    target.recyclerView = null;
  }
}
