/*
 * Binds the fragment's RecyclerView for ButterKnife. The constructor looks up the required view in
 * source and assigns it to the target; unbind clears that field and the stored target. A second
 * unbind call throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2Fragment_ViewBinding implements Unbinder {
  public Massage2Fragment target;

  @UiThread
  public Massage2Fragment_ViewBinding(Massage2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
