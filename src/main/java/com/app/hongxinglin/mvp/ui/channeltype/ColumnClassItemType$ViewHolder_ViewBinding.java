/*
 * Fills a ColumnClassItemType holder with its header image, title, price text and the PriceView
 * used for the original price, and nulls those four fields on the single allowed unbind.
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
import com.app.hongxinglin.view.PriceView;

public class ColumnClassItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnClassItemType.ViewHolder target;

  @UiThread
  public ColumnClassItemType$ViewHolder_ViewBinding(ColumnClassItemType.ViewHolder target,
      View source) {
    this.target = target;

    // The holder field imgHeader maps to the snake-case id img_header, so renaming either side
    // means changing this lookup.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // PriceView is the app's own view class; the layout's txtPriceView must be that class or a
    // subclass for the type check to succeed.
    target.txtPriceView = Utils.findRequiredViewAsType(source, R.id.txtPriceView, "field 'txtPriceView'", PriceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnClassItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtPriceView = null;
  }
}
