/*
 * Connects the title text and the nested RecyclerView of a picture option row holder to its
 * inflated layout by id, as required views of the stated types. unbind sets both back to null.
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

public class MassageMoreType$ViewHolder_ViewBinding implements Unbinder {
  public MassageMoreType.ViewHolder target;

  @UiThread
  public MassageMoreType$ViewHolder_ViewBinding(MassageMoreType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle1
        = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.recyclerView
        = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageMoreType.ViewHolder target = this.target;
    // unbind throws when target is already null, so a second release is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.recyclerView = null;
  }
}
