/*
 * Attaches a CouponClassItemType row holder to its cover image and to five text views: class name,
 * coupon price, price, study count and sign-up marker. Each is looked up by id with a type check,
 * and all are nulled on unbind.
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

public class CouponClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public CouponClassItemType.ViewHolder target;

  @UiThread
  public CouponClassItemType$ViewHolder_ViewBinding(CouponClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.txtCouponPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupon_price, "field 'txtCouponPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponClassItemType.ViewHolder target = this.target;
    // If unbind already ran, target is null and this throws, so a binding cannot be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these six fields are cleared, the holder can no longer reach the row's views.
    target.img = null;
    target.tvClassName = null;
    target.txtCouponPrice = null;
    target.tvPrice = null;
    target.txtCount = null;
    target.txtSignUp = null;
  }
}
