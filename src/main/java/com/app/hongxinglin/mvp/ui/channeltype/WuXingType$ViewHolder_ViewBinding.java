/*
 * Binds and unbinds the three views of a WuXingType row holder: the constructor looks up each id
 * in the source view and stores it on the holder, and unbind clears those fields again.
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

public class WuXingType$ViewHolder_ViewBinding implements Unbinder {
  public WuXingType.ViewHolder target;

  @UiThread
  public WuXingType$ViewHolder_ViewBinding(WuXingType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inflated layout or the view is not
    // of the given class.
    target.txtHand = Utils.findRequiredViewAsType(source, R.id.txt_hand, "field 'txtHand'", TextView.class);
    target.txtTypeExplain = Utils.findRequiredViewAsType(source, R.id.txt_type_explain, "field 'txtTypeExplain'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingType.ViewHolder target = this.target;
    // Unbind works only once; a second call throws because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHand = null;
    target.txtTypeExplain = null;
    target.recyclerView = null;
  }
}
