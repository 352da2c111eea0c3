/*
 * Wires an OrderDetailHeaderType.ViewHolder to its header layout with ButterKnife, filling img,
 * txtName and txtPrice and clearing them in unbind.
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

public class OrderDetailHeaderType$ViewHolder_ViewBinding implements Unbinder {
  public OrderDetailHeaderType.ViewHolder target;

  /**
   * Construction throws if source is missing any of the three ids or if a view is not the expected
   * ImageView or TextView.
   */
  @UiThread
  public OrderDetailHeaderType$ViewHolder_ViewBinding(OrderDetailHeaderType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields turns a second unbind into an IllegalStateException.
    OrderDetailHeaderType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtPrice = null;
  }
}
