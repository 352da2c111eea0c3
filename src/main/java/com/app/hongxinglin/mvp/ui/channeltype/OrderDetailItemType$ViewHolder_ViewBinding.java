/*
 * Looks up each view of an order-detail row by resource id inside the given source view and stores
 * it in the matching field of the OrderDetailItemType view holder; unbind later clears those
 * fields again. The constructor fills every field at once, and unbind may succeed only once,
 * because it empties target before clearing the fields.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class OrderDetailItemType$ViewHolder_ViewBinding implements Unbinder {
  public OrderDetailItemType.ViewHolder target;

  @UiThread
  public OrderDetailItemType$ViewHolder_ViewBinding(OrderDetailItemType.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is not found under source, Utils.findRequiredViewAsType fails with an exception
    // whose message includes the quoted field description. Every one of the twelve views is
    // required, so the item_order_detail layout must contain all of these ids.
    target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'txtAllPrice'", TextView.class);
    target.txtYouhui = Utils.findRequiredViewAsType(source, R.id.txt_youhui, "field 'txtYouhui'", TextView.class);
    target.rlYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
    target.txtIsPay = Utils.findRequiredViewAsType(source, R.id.txt_is_pay, "field 'txtIsPay'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPayWay = Utils.findRequiredViewAsType(source, R.id.txt_pay_way, "field 'txtPayWay'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    target.txtStream = Utils.findRequiredViewAsType(source, R.id.txt_stream, "field 'txtStream'", TextView.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.txtTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_time_end, "field 'txtTimeEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is nulled before any field is cleared. A
    // second unbind call then finds null and throws IllegalStateException instead of silently
    // clearing again.
    OrderDetailItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; after this, any bind
    // that touches them would hit a NullPointerException.
    target.txtAllPrice = null;
    target.txtYouhui = null;
    target.rlYouhui = null;
    target.txtIsPay = null;
    target.txtPrice = null;
    target.txtPayWay = null;
    target.txtOrderNumber = null;
    target.txtCopy = null;
    target.txtStream = null;
    target.txtCreateTime = null;
    target.txtPayTime = null;
    target.txtTimeEnd = null;
  }
}
