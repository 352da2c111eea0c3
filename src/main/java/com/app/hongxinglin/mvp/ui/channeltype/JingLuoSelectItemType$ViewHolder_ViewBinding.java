/*
 * Attaches the single name label of a JingLuoSelectItemType holder to its view in the inflated row
 * and detaches it on unbind. A missing txt_name view makes construction fail.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoSelectItemType$ViewHolder_ViewBinding implements Unbinder {
  public JingLuoSelectItemType.ViewHolder target;

  @UiThread
  public JingLuoSelectItemType$ViewHolder_ViewBinding(JingLuoSelectItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoSelectItemType.ViewHolder target = this.target;
    // Unbind works only once; this check on the nulled target turns a second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
