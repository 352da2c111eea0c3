/*
 * Connects the name and content TextViews of FindDetailItemType.ViewHolder to a row view by id,
 * and releases them in unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class FindDetailItemType$ViewHolder_ViewBinding implements Unbinder {
  public FindDetailItemType.ViewHolder viewHolder;

  @UiThread
  public FindDetailItemType$ViewHolder_ViewBinding(FindDetailItemType.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Both lookups throw at once when the id is missing or the view is not a TextView.
    viewHolder.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    viewHolder.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDetailItemType.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      // Calling unbind again after the holder reference was cleared throws instead of doing
      // nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.txtName = null;
    viewHolder.txtContent = null;
  }
}
