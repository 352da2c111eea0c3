/*
 * Wires the explanation text, the type name text and the nested RecyclerView of a JingLuoType
 * holder to views in the row layout, and drops all three references on unbind. Each lookup
 * requires its view id to exist and otherwise fails with the field name in the error.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoType.ViewHolder target;

  @UiThread
  public JingLuoType$ViewHolder_ViewBinding(JingLuoType.ViewHolder target, View source) {
    this.target = target;

    target.txtTypeExplain = Utils.findRequiredViewAsType(source, R.id.txt_type_explain, "field 'txtTypeExplain'", TextView.class);
    target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'txtTypeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.txtTypeExplain = null;
    target.txtTypeName = null;
    target.recyclerView = null;
  }
}
