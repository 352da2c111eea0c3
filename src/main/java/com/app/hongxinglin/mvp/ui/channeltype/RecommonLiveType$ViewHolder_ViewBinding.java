/*
 * Fills and clears the txtTitle, recyclerView and txtMore fields of RecommonLiveType.ViewHolder,
 * which ButterKnife.bind reaches through the holder's binary name. Each lookup fails if
 * item_recommon lacks the id or holds a view of another type. Unbind clears the target reference
 * before the fields, so a second unbind throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class RecommonLiveType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonLiveType.ViewHolder target;

  @UiThread
  public RecommonLiveType$ViewHolder_ViewBinding(RecommonLiveType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonLiveType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
