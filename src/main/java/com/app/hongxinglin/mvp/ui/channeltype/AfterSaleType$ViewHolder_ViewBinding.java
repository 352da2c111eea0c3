/*
 * Wires the eight views of an after-sale list row, two images and six text views, onto the holder:
 * the constructor finds each required id in the row view, and unbind drops every reference once
 * and refuses a second call.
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

public class AfterSaleType$ViewHolder_ViewBinding implements Unbinder {
  public AfterSaleType.ViewHolder target;

  @UiThread
  public AfterSaleType$ViewHolder_ViewBinding(AfterSaleType.ViewHolder target, View source) {
    this.target = target;

    // The image lookups and the text lookups alike throw, naming the field, if the id is absent or
    // belongs to the wrong view type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.txtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'txtGoodsPrice'", TextView.class);
    target.txtStatusPrice = Utils.findRequiredViewAsType(source, R.id.txt_status_price, "field 'txtStatusPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleType.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStatus = null;
    target.imgGoods = null;
    target.txtGoodsName = null;
    target.txtGoodsPrice = null;
    target.txtStatusPrice = null;
    target.txtPrice = null;
  }
}
