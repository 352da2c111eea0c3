/*
 * Attaches the single text view of a numbered list entry to its holder, and clears it again in
 * unbind. A missing or non-TextView txtListName makes the lookup throw when the row is created.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingListItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingListItemType.ViewHolder target;

  @UiThread
  public WuXingListItemType$ViewHolder_ViewBinding(WuXingListItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txtListName, "field 'txtListName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingListItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.txtListName = null;
  }
}
