/*
 * Binds the three view fields of a ClassShopItemType.ViewHolder (shop image, shop name and the
 * shop container) to views by resource id. Each lookup fails with an exception naming the field if
 * the view is missing or of another type. unbind nulls the fields and throws IllegalStateException
 * if called a second time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassShopItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassShopItemType.ViewHolder target;

  @UiThread
  public ClassShopItemType$ViewHolder_ViewBinding(ClassShopItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.linShop = Utils.findRequiredViewAsType(source, R.id.lin_shop, "field 'linShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassShopItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShop = null;
    target.txtShopName = null;
    target.linShop = null;
  }
}
