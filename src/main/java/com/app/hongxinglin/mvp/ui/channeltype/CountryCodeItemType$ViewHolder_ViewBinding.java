/*
 * Binds a CountryCodeItemType row holder to its letter header, country name, dial code and
 * container views by id. It checks each view's type and drops the references on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class CountryCodeItemType$ViewHolder_ViewBinding implements Unbinder {
  public CountryCodeItemType.ViewHolder target;

  @UiThread
  public CountryCodeItemType$ViewHolder_ViewBinding(CountryCodeItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtZimu = Utils.findRequiredViewAsType(source, R.id.txt_zimu, "field 'txtZimu'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.rlContry = Utils.findRequiredViewAsType(source, R.id.rl_contry, "field 'rlContry'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeItemType.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four holder fields are cleared, so the holder no longer keeps the row's views.
    target.txtZimu = null;
    target.txtName = null;
    target.txtCode = null;
    target.rlContry = null;
  }
}
