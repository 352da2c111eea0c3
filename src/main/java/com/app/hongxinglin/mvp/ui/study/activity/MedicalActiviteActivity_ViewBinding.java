/*
 * Connects MedicalActiviteActivity's annotated fields to views found under a source view, and
 * routes taps on txt_ok to the activity's onClick. unbind reverses this by clearing every field
 * and detaching the click listener, and it may run only once per binding.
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

public class MedicalActiviteActivity_ViewBinding implements Unbinder {
  private MedicalActiviteActivity target;

  private View txtOkView;

  @UiThread
  public MedicalActiviteActivity_ViewBinding(final MedicalActiviteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    // Found as a plain View first because it serves both a field and a click handler; it is kept
    // in txtOkView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalActiviteActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through the click
    // callback.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
