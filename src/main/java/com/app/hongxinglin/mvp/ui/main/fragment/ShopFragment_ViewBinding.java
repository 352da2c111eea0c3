/*
 * Binds ShopFragment's list, refresh layout, loading frame, study and empty-state containers into
 * the fragment's fields by view id. unbind then clears those fields and its own target reference,
 * so the fragment holds no views after its layout is gone. The constructor must run on the
 * inflated layout before the fragment touches any of the five fields.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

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

public class ShopFragment_ViewBinding implements Unbinder {
  public ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LodingFrameLayout.class);
    target.linStudy = Utils.findRequiredViewAsType(source, R.id.lin_study, "field 'linStudy'", LinearLayout.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first releases the fragment even if nulling a field were to fail.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadingFrame = null;
    target.linStudy = null;
    target.linEmpty = null;
  }
}
