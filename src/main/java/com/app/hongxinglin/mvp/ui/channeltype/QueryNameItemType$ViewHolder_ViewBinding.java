/*
 * Fills and clears the single txtName field of QueryNameItemType.ViewHolder, and ButterKnife.bind
 * in that holder finds this class by name. The lookup fails if the row lacks a TextView with that
 * id, and calling unbind a second time throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class QueryNameItemType$ViewHolder_ViewBinding implements Unbinder {
  public QueryNameItemType.ViewHolder target;

  @UiThread
  public QueryNameItemType$ViewHolder_ViewBinding(QueryNameItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryNameItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
