/*
 * Binds the after-sale list screen's views by looking each required view up by id in a root view,
 * casting it and writing it into the activity's fields. None of these views gets a listener.
 * unbind nulls every bound field and refuses to run a second time.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the activity only until unbind; a null target means the bindings were already cleared.
 */
public class AfterSaleActivity_ViewBinding implements Unbinder {
  public AfterSaleActivity target;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.linBackGround = Utils.findRequiredViewAsType(source, R.id.lin_back_ground, "field 'linBackGround'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an activity that
    // may be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared; no listeners were attached, so there is
    // nothing to detach.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.linEmpty = null;
    target.linBackGround = null;
    target.header = null;
  }
}
