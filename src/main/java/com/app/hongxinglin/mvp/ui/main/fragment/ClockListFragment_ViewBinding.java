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

/**
 * Binds recyclerView, linEmpty and swipeRefreshLayout. Each lookup throws if the id is absent or
 * the view has another type.
 */
public class ClockListFragment_ViewBinding implements Unbinder {
  public ClockListFragment target;

  @UiThread
  public ClockListFragment_ViewBinding(ClockListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockListFragment target = this.target;
    // unbind works only once, and target is set to null first so a repeat call throws. Afterwards
    // the fragment's view fields read null, which hideLoading checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
  }
}
