/*
 * Attaches the one text view of a FindMoreType.ViewHolder when constructed and detaches it on
 * unbind. The binding holds on to the holder only until unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Binding for FindMoreType.ViewHolder. It fills txtMore from R.id.txt_more, which must be a
 * TextView.
 */
public class FindMoreType$ViewHolder_ViewBinding implements Unbinder {
  public FindMoreType.ViewHolder target;

  @UiThread
  public FindMoreType$ViewHolder_ViewBinding(FindMoreType.ViewHolder target, View source) {
    this.target = target;

    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMoreType.ViewHolder target = this.target;
    // unbind works once: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMore = null;
  }
}
