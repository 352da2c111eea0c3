/*
 * Binds six views of a SystemClassDetailActivity and routes clicks on the share text to the
 * activity's onClick. The share view is kept in its own field because unbind must remove that
 * click listener after the activity's fields are cleared; without it the view would keep calling
 * into a detached activity. Every lookup is required, so a layout that lacks any id fails at
 * construction.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SystemClassDetailActivity_ViewBinding implements Unbinder {
  public SystemClassDetailActivity target;

  /**
   * Same view as target.txtShare, kept here so unbind can still reach it after the activity field
   * is nulled.
   */
  public View shareView;

  @UiThread
  public SystemClassDetailActivity_ViewBinding(final SystemClassDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    shareView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores repeats in quick
    // succession, before they reach the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.viewLine = null;
    target.txtLike = null;
    target.recyclerView = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are now
    // null.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
