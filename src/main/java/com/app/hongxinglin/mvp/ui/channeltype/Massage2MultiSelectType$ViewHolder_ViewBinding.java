/*
 * Connects the two views of a multi-select row holder to its inflated layout, and later releases
 * them. The constructor looks each view up by id as a required view of the stated type, and unbind
 * sets both fields back to null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Massage2MultiSelectType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2MultiSelectType.ViewHolder target;

  @UiThread
  public Massage2MultiSelectType$ViewHolder_ViewBinding(Massage2MultiSelectType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtSelecetTitle
        = Utils.findRequiredViewAsType(source, R.id.txtSelecetTitle, "field 'txtSelecetTitle'", TextView.class);
    target.idFlowlayout
        = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2MultiSelectType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelecetTitle = null;
    target.idFlowlayout = null;
  }
}
