/*
 * Binds the image, name, after-sale status and price views of an order-list row into the
 * OrderItemType view holder, and clears them on unbind. The constructor assigns all four fields. A
 * second unbind throws IllegalStateException, because target is already null.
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

public class OrderItemType$ViewHolder_ViewBinding implements Unbinder {
  public OrderItemType.ViewHolder target;

  @UiThread
  public OrderItemType$ViewHolder_ViewBinding(OrderItemType.ViewHolder target, View source) {
    this.target = target;

    // Each view is required: a missing id in item_order_list makes the lookup fail with an
    // exception that names the quoted field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAfterSaleStatus = Utils.findRequiredViewAsType(source, R.id.txt_after_sale_status, "field 'txtAfterSaleStatus'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target first and nulling it before clearing the fields is what lets a repeated
    // unbind call be detected.
    OrderItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtAfterSaleStatus = null;
    target.txtPrice = null;
  }
}
