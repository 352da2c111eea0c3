/*
 * Fills a LogisticInfoType.ViewHolder's five view fields from a row view by id, and later clears
 * them. The constructor does all lookups at once, and unbind may run only once per instance.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticInfoType$ViewHolder_ViewBinding implements Unbinder {
  public LogisticInfoType.ViewHolder target;

  @UiThread
  public LogisticInfoType$ViewHolder_ViewBinding(LogisticInfoType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type; the quoted
    // field name goes into that error message.
    target.imgLogistic = Utils.findRequiredViewAsType(source, R.id.img_logistic, "field 'imgLogistic'", ImageView.class);
    target.txtNameLogistic = Utils.findRequiredViewAsType(source, R.id.txt_name_logistic, "field 'txtNameLogistic'", TextView.class);
    target.txtPhoneLogistic = Utils.findRequiredViewAsType(source, R.id.txt_phone_logistic, "field 'txtPhoneLogistic'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticInfoType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the null check above.
    this.target = null;

    target.imgLogistic = null;
    target.txtNameLogistic = null;
    target.txtPhoneLogistic = null;
    target.txtNumber = null;
    target.txtCopy = null;
  }
}
