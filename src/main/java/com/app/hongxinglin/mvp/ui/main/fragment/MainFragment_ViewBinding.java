/*
 * Connects a MainFragment to its inflated layout. The constructor looks up five views by id,
 * stores them in the fragment's fields and routes taps on rl_search to the fragment's onClick;
 * unbind undoes both.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public View searchLayout;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.lodingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loding_frame_view, "field 'lodingFrameLayout'", LodingFrameLayout.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'linMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    // Kept so unbind can remove the click listener.
    searchLayout = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, on top of the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so fragment code that runs later, such as hideLoading,
    // must check for null.
    target.editSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.lodingFrameLayout = null;
    target.linMain = null;

    searchLayout.setOnClickListener(null);
    searchLayout = null;
  }
}
