/*
 * Connects the nine text views of an after-sale detail row to its holder: the constructor finds
 * each required id in the row view and assigns the field, and unbind releases every field after
 * guarding against a repeat call.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AfterDetailItemType$ViewHolder_ViewBinding implements Unbinder {
  public AfterDetailItemType.ViewHolder target;

  @UiThread
  public AfterDetailItemType$ViewHolder_ViewBinding(AfterDetailItemType.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field name
    // in the message, so the layout and the holder must stay in step.
    target.txtIsPay = Utils.findRequiredViewAsType(source, R.id.txt_is_pay, "field 'txtIsPay'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.txtRefundWay = Utils.findRequiredViewAsType(source, R.id.txt_refund_way, "field 'txtRefundWay'", TextView.class);
    target.txtRefundNo = Utils.findRequiredViewAsType(source, R.id.txt_refund_no, "field 'txtRefundNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterDetailItemType.ViewHolder target = this.target;
    // Throws when bindings were already cleared, since this.target is set to null before the
    // fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIsPay = null;
    target.txtPrice = null;
    target.txtOrderNumber = null;
    target.txtCopy = null;
    target.txtReason = null;
    target.txtCreateTime = null;
    target.txtPayTime = null;
    target.txtRefundWay = null;
    target.txtRefundNo = null;
  }
}
