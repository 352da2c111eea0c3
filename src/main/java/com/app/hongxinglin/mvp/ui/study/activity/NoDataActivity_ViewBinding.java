/*
 * Finds txt_content for NoDataActivity on construction and clears it on unbind, which may run only
 * once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class NoDataActivity_ViewBinding implements Unbinder {
  public NoDataActivity target;

  @UiThread
  public NoDataActivity_ViewBinding(NoDataActivity target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with the txt_content id.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
  }
}
