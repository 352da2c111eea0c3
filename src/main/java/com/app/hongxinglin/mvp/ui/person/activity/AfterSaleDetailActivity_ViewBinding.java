/*
 * Binds the after-sale detail screen's views by finding each required view by id in a root view,
 * casting it and storing it in the activity's fields. None of these views gets a listener. unbind
 * releases the activity and nulls every field it set.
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

/**
 * Its target is non-null from construction until the one allowed unbind call.
 */
public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  public AfterSaleDetailActivity target;

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, and names the
    // field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtStatusDesc = Utils.findRequiredViewAsType(source, R.id.txt_status_desc, "field 'txtStatusDesc'", TextView.class);
    target.rlBuyEnd = Utils.findRequiredViewAsType(source, R.id.rl_buy_end, "field 'rlBuyEnd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set; there are no listeners to remove.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtStatus = null;
    target.txtStatusDesc = null;
    target.rlBuyEnd = null;
    target.recyclerView = null;
  }
}
