/*
 * Fills a Massage2BottomType.ViewHolder's back and next text views by id, and clears them in
 * unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2BottomType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2BottomType.ViewHolder target;

  @UiThread
  public Massage2BottomType$ViewHolder_ViewBinding(Massage2BottomType.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is missing or is not a TextView, so the row layout must hold
    // both.
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2BottomType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check instead of nulling the
    // fields twice.
    this.target = null;

    target.txtBack = null;
    target.txtNext = null;
  }
}
