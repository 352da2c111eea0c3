/*
 * Binds a CouponItemType row holder to the face amount, threshold text, coupon name, validity
 * period and an ImageView used as the selection box. Each view is found by id with a type check,
 * and all are cleared on unbind.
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

public class CouponItemType$ViewHolder_ViewBinding implements Unbinder {
  public CouponItemType.ViewHolder target;

  @UiThread
  public CouponItemType$ViewHolder_ViewBinding(CouponItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOutPrice = Utils.findRequiredViewAsType(source, R.id.txt_out_price, "field 'txtOutPrice'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // checkBox is bound as an ImageView, so CouponItemType tracks its state with setSelected
    // rather than a checked flag.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponItemType.ViewHolder target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtOutPrice = null;
    target.txtName = null;
    target.txtTime = null;
    target.checkBox = null;
  }
}
