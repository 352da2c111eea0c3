/*
 * Connects the name text and the background container of a text item holder to its layout by id as
 * required views of the stated types. unbind later sets both back to null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2TextItemType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2TextItemType.ViewHolder target;

  @UiThread
  public Massage2TextItemType$ViewHolder_ViewBinding(Massage2TextItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName
        = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.linBack
        = Utils.findRequiredViewAsType(source, R.id.linBack, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2TextItemType.ViewHolder target = this.target;
    // Throws on a second unbind because target was already cleared by the first, so release
    // happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.linBack = null;
  }
}
