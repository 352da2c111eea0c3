/*
 * Binds the two TextViews of a NoMoreType.ViewHolder, txtNoMore and txtNoMoreLogistic, through
 * ButterKnife and releases them in unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class NoMoreType$ViewHolder_ViewBinding implements Unbinder {
  public NoMoreType.ViewHolder target;

  /**
   * Both ids must exist in source as TextViews, or construction throws.
   */
  @UiThread
  public NoMoreType$ViewHolder_ViewBinding(NoMoreType.ViewHolder target, View source) {
    this.target = target;

    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txtNoMore, "field 'txtNoMore'", TextView.class);
    target.txtNoMoreLogistic = Utils.findRequiredViewAsType(source, R.id.txtNoMoreLogistic, "field 'txtNoMoreLogistic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind target is null, so calling it again throws.
    NoMoreType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoMore = null;
    target.txtNoMoreLogistic = null;
  }
}
