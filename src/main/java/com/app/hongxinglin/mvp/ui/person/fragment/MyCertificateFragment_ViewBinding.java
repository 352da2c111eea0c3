/*
 * Binds the five views of MyCertificateFragment's layout to its public fields and clears them
 * again. The constructor looks up each view by id in the source view and assigns it; unbind sets
 * every one of those fields to null. The target is held only between these two calls.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCertificateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public MyCertificateFragment target;

  @UiThread
  public MyCertificateFragment_ViewBinding(MyCertificateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LodingFrameLayout.class);
    target.linStudy = Utils.findRequiredViewAsType(source, R.id.lin_study, "field 'linStudy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binder no longer holds the fragment once its
    // fields are cleared.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.linEmpty = null;
    target.loadingFrame = null;
    target.linStudy = null;
  }
}
