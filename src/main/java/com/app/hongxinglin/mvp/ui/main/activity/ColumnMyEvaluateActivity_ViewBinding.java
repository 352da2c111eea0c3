/*
 * Connects a ColumnMyEvaluateActivity to its layout. The constructor looks up six views under a
 * source view by resource id and stores them in the activity's fields, and unbind releases them
 * again. Binding must run on the UI thread before the activity reads those fields, and unbind may
 * run only once.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;

public class ColumnMyEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  public ColumnMyEvaluateActivity target;

  @UiThread
  public ColumnMyEvaluateActivity_ViewBinding(ColumnMyEvaluateActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type, so the layout must contain all six ids.
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvCurriculum = Utils.findRequiredViewAsType(source, R.id.tv_curriculum, "field 'tvCurriculum'", TextView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.frame_linear, "field 'loadingFrame'", LodingFrameLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredView(source, R.id.btn_left, "field 'toolbarBack'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnMyEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCurriculum = null;
    target.tvCurriculum = null;
    target.loadingFrame = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.llRoot = null;
  }
}
