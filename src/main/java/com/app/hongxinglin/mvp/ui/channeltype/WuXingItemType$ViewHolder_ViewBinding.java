/*
 * Connects the type label and the two option buttons of a WuXingItemType row to the holder, and
 * releases them in unbind. A lookup throws when an id is missing or the view is not a TextView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class WuXingItemType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingItemType.ViewHolder target;

  @UiThread
  public WuXingItemType$ViewHolder_ViewBinding(WuXingItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtMai = Utils.findRequiredViewAsType(source, R.id.txtMai, "field 'txtMai'", TextView.class);
    // txt1 and txt2 are the first and second study-pulse buttons that
    // WuXingItemType.onBindViewHolder fills.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.txtMai = null;
    target.txt1 = null;
    target.txt2 = null;
  }
}
