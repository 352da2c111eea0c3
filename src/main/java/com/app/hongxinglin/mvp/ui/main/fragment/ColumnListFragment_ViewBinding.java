/*
 * Connects ColumnListFragment's three @BindView fields to the views in its layout. The constructor
 * looks each one up by id as a required view of its declared type. unbind nulls those fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnListFragment_ViewBinding implements Unbinder {
  public ColumnListFragment target;

  @UiThread
  public ColumnListFragment_ViewBinding(ColumnListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.frameBack = Utils.findRequiredViewAsType(source, R.id.frame_back, "field 'frameBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListFragment target = this.target;
    // Clearing target first makes any later unbind fail at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.frameBack = null;
  }
}
