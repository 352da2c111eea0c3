/*
 * Fills VideoCameraActivity's mJCameraView field from the view with id camera, and clears it again
 * in unbind. A second unbind call throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.cjt2325.cameralibrary.JCameraView;

public class VideoCameraActivity_ViewBinding implements Unbinder {
  public VideoCameraActivity target;

  @UiThread
  public VideoCameraActivity_ViewBinding(VideoCameraActivity target, View source) {
    this.target = target;

    // The lookup throws when the layout has no camera view or when that view is not a JCameraView.
    target.mJCameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mJCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJCameraView = null;
  }
}
