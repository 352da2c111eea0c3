/*
 * Binds AnatomyActivity's views and click handlers. The constructor finds each required view in
 * source, casts it and stores it on the target. For frame_share, frame_close and lin_search it
 * also attaches a debounced listener that forwards to target.onClick, and it keeps those three
 * views so unbind can detach the listeners later. unbind nulls every bound field and listener and
 * may run only once.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class AnatomyActivity_ViewBinding implements Unbinder {
  public AnatomyActivity target;

  public View frameShareView;

  public View frameCloseView;

  public View linSearchView;

  @UiThread
  public AnatomyActivity_ViewBinding(final AnatomyActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.frame_share, "field 'frameShare' and method 'onClick'");
    target.frameShare = Utils.castView(view, R.id.frame_share, "field 'frameShare'", FrameLayout.class);
    frameShareView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a double tap does not open two popups or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_close, "field 'frameClose' and method 'onClick'");
    target.frameClose = Utils.castView(view, R.id.frame_close, "field 'frameClose'", FrameLayout.class);
    frameCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = Utils.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LodingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.frameShare = null;
    target.frameClose = null;
    target.editSearch = null;
    target.linSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loading = null;

    // Removing the listeners drops the anonymous classes' references to the activity once the
    // views are released.
    frameShareView.setOnClickListener(null);
    frameShareView = null;
    frameCloseView.setOnClickListener(null);
    frameCloseView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;
  }
}
