/*
 * Looks up the eleven required views of AnatomyDetailActivity and assigns them to its fields. No
 * click handlers are bound, so no view references are kept beyond the target. unbind nulls all
 * eleven fields and clears target, and a second call throws.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnatomyDetailActivity_ViewBinding implements Unbinder {
  public AnatomyDetailActivity target;

  @UiThread
  public AnatomyDetailActivity_ViewBinding(AnatomyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, so the layout must
    // contain every id listed here, including header views the activity never reads.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txtOk, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.txtFunc = Utils.findRequiredViewAsType(source, R.id.txtFunc, "field 'txtFunc'", TextView.class);
    target.txtIssue = Utils.findRequiredViewAsType(source, R.id.txtIssue, "field 'txtIssue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyDetailActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.txtPosition = null;
    target.txtFunc = null;
    target.txtIssue = null;
    target.recyclerView = null;
  }
}
