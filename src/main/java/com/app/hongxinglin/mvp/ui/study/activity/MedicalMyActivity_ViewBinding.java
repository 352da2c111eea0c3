/*
 * Connects MedicalMyActivity's view fields to views found by id under a given root. The
 * lin_toClock view serves both as a field and as the source of clicks routed to the activity's
 * onClick. unbind undoes both, clearing the fields and the listener. A binding is made once per
 * root and may be unbound only once; a second unbind throws.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalMyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public MedicalMyActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  public View linToClockView;

  @UiThread
  public MedicalMyActivity_ViewBinding(final MedicalMyActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_countDown, "field 'imgCountDown'", ImageView.class);
    target.txtWrite = Utils.findRequiredViewAsType(source, R.id.txt_write, "field 'txtWrite'", TextView.class);
    // lin_toClock is found once, stored as the click view and then cast for the field, because it
    // plays both roles.
    view = Utils.findRequiredView(source, R.id.lin_toClock, "field 'linToClock' and method 'onClick'");
    target.linToClock = Utils.castView(view, R.id.lin_toClock, "field 'linToClock'", LinearLayout.class);
    linToClockView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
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
    // The null check makes a second call throw instead of silently nulling fields again.
    MedicalMyActivity target = this.target;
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
    target.swipeRefreshLayout = null;
    target.imgCountDown = null;
    target.txtWrite = null;
    target.linToClock = null;

    // The listener is removed before the reference is dropped, so the view no longer keeps the
    // activity reachable.
    linToClockView.setOnClickListener(null);
    linToClockView = null;
  }
}
