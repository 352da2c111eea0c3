/*
 * Connects the three @BindView fields of MedicalListFragment to views in its inflated layout by
 * id, and clears them on unbind. The constructor looks up each view as required and of the
 * declared type, so a missing id or wrong view class fails here rather than later. unbind runs
 * only once, because a second call finds target already null and throws IllegalStateException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalListFragment_ViewBinding implements Unbinder {
  private MedicalListFragment target;

  @UiThread
  public MedicalListFragment_ViewBinding(MedicalListFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on these fields are null, which is why hideLoading checks before use.
    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
  }
}
