/*
 * Fills a LogisticListItemType.ViewHolder's name text and selection image by id, and clears them
 * on unbind, which may run only once.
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

public class LogisticListItemType$ViewHolder_ViewBinding implements Unbinder {
  public LogisticListItemType.ViewHolder target;

  @UiThread
  public LogisticListItemType$ViewHolder_ViewBinding(LogisticListItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row or belongs to another view type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;

    target.txtName = null;
    target.imgSelect = null;
  }
}
