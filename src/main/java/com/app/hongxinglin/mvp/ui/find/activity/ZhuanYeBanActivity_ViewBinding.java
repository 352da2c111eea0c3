/*
 * Looks up the recycler view and tag flow layout of ZhuanYeBanActivity by id and stores them in
 * its fields. unbind nulls both fields and the target, and throws IllegalStateException if it is
 * called twice.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZhuanYeBanActivity_ViewBinding implements Unbinder {
  public ZhuanYeBanActivity target;

  @UiThread
  public ZhuanYeBanActivity_ViewBinding(ZhuanYeBanActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or holds a view of a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanYeBanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.idFlowlayout = null;
  }
}
