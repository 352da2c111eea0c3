/*
 * Binds the image, title and price views of a goods row into the OrderGoodsItemType view holder by
 * resource id, and clears them on unbind. Unbinding twice throws IllegalStateException, because
 * the first call nulls target before it clears the fields.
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

public class OrderGoodsItemType$ViewHolder_ViewBinding implements Unbinder {
  public OrderGoodsItemType.ViewHolder target;

  @UiThread
  public OrderGoodsItemType$ViewHolder_ViewBinding(OrderGoodsItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if item_order_goods_picture
    // lacks that id or the view is of another type.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsItemType.ViewHolder target = this.target;
    // Checking for null here guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtTitle = null;
    target.txtPrice = null;
  }
}
