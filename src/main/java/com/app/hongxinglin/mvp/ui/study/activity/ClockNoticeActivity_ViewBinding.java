/*
 * Binds the notice title, time and content text views of ClockNoticeActivity by id from the source
 * view, and unbind clears them again. No listeners are attached, so unbind only nulls fields.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; becoming null after unbind marks the bindings as cleared.
   */
  public ClockNoticeActivity activity;

  @UiThread
  public ClockNoticeActivity_ViewBinding(ClockNoticeActivity activity, View source) {
    this.activity = activity;
    activity.txtNoticeTitle = Utils.findRequiredViewAsType(source, R.id.txt_notice_title, "field 'txtNoticeTitle'", TextView.class);
    activity.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    activity.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockNoticeActivity target = this.activity;
    // Guards against a repeated unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.txtNoticeTitle = null;
    target.txtTime = null;
    target.txtContent = null;
  }
}
