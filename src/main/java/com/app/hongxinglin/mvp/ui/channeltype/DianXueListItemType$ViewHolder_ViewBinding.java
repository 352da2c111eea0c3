/*
 * Binds a DianXueListItemType row holder to its play icon and name text by id, with type checks,
 * and nulls both on unbind.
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

public class DianXueListItemType$ViewHolder_ViewBinding implements Unbinder {
  public DianXueListItemType.ViewHolder target;

  @UiThread
  public DianXueListItemType$ViewHolder_ViewBinding(DianXueListItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianXueListItemType.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once both fields are cleared, the holder keeps no view references from the row.
    target.imgPlay = null;
    target.txtName = null;
  }
}
