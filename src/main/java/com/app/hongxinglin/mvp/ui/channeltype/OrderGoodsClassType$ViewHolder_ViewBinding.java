/*
 * Finds the nested RecyclerView by id in the source view and assigns it to the OrderGoodsClassType
 * view holder. unbind clears it once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class OrderGoodsClassType$ViewHolder_ViewBinding implements Unbinder {
  public OrderGoodsClassType.ViewHolder target;

  @UiThread
  public OrderGoodsClassType$ViewHolder_ViewBinding(OrderGoodsClassType.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming 'recyclerView' if item_order_goods lacks the recycler_view
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsClassType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
