/*
 * Fills the ViewHolder's recyclerView field from the row's recyclerView id, and throws if the view
 * is missing or is not a RecyclerView. ClassifyType.ViewHolder reaches this binding through
 * ButterKnife.bind. unbind nulls the field and the target; calling it again throws
 * IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassifyType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyType.ViewHolder target;

  @UiThread
  public ClassifyType$ViewHolder_ViewBinding(ClassifyType.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
