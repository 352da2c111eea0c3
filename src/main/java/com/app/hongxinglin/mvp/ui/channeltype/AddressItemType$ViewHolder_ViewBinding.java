/*
 * Binds and unbinds the five text views of an address row holder: the constructor looks each id up
 * in the row view and stores it on the holder, and unbind clears those references so the holder no
 * longer holds on to the views.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AddressItemType$ViewHolder_ViewBinding implements Unbinder {
  public AddressItemType.ViewHolder target;

  @UiThread
  public AddressItemType$ViewHolder_ViewBinding(AddressItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the layout lacks that id or the view
    // is not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    target.txtIsDefault = Utils.findRequiredViewAsType(source, R.id.txt_is_default, "field 'txtIsDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemType.ViewHolder target = this.target;
    // A second unbind call throws, because target is set to null during the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.txtEdit = null;
    target.txtIsDefault = null;
  }
}
