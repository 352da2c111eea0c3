/*
 * Looks up the views of a LogisticFindedActivity layout by resource id and stores them in the
 * activity's fields, and sends clicks on the refresh frame to the activity's onClick. The
 * constructor fills every field from the given root view, and a lookup fails if its view is
 * missing or has the wrong type. unbind reverses this. It nulls every field, detaches the click
 * listener and drops the target, so it can succeed only once per binding.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticFindedActivity_ViewBinding implements Unbinder {
  public LogisticFindedActivity target;

  /**
   * Kept separately from target.frameRefresh so unbind can still reach the view and remove its
   * listener after the target reference has been cleared.
   */
  public View frameRefreshView;

  @UiThread
  public LogisticFindedActivity_ViewBinding(final LogisticFindedActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh frame is fetched as a plain View first because it serves both as a typed field
    // and as the click source; castView then checks that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.frame_refresh, "field 'frameRefresh' and method 'onClick'");
    target.frameRefresh = Utils.castView(view, R.id.frame_refresh, "field 'frameRefresh'", FrameLayout.class);
    frameRefreshView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerViewLogistic = Utils.findRequiredViewAsType(source, R.id.recyclerView_logistic, "field 'recyclerViewLogistic'", RecyclerView.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticFindedActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields of
    // an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.recyclerView = null;
    target.frameRefresh = null;
    target.recyclerViewLogistic = null;
    target.imgRefresh = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping a
    // reference to the unbound activity.
    frameRefreshView.setOnClickListener(null);
    frameRefreshView = null;
  }
}
