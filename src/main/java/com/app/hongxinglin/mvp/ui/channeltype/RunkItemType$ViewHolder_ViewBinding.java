/*
 * Fills and clears the txtSort, img, txtName and txtTime fields of RunkItemType.ViewHolder, which
 * ButterKnife.bind reaches through the holder's binary name. A lookup fails if item_runk lacks an
 * id or holds a view of another type.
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

public class RunkItemType$ViewHolder_ViewBinding implements Unbinder {
  public RunkItemType.ViewHolder target;

  @UiThread
  public RunkItemType$ViewHolder_ViewBinding(RunkItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunkItemType.ViewHolder target = this.target;
    // Guards against a second unbind: the target reference is nulled right after this check, so
    // only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSort = null;
    target.img = null;
    target.txtName = null;
    target.txtTime = null;
  }
}
