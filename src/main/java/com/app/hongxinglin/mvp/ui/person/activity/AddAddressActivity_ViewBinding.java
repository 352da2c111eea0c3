/*
 * Attaches the views of AddAddressActivity's layout to its fields and routes clicks on the
 * confirm, select-address and delete views to its onclick method. The constructor does all the
 * lookups and listener setup at once. unbind reverses this exactly once, clearing the activity's
 * fields and removing the three click listeners.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; clearing it is what makes a second unbind fail.
   */
  public AddAddressActivity target;

  /**
   * Only the three clickable views are kept, so unbind can detach their listeners later.
   */
  public View viewTxtSure;

  public View viewTxtSelectAddress;

  public View viewTxtDelete;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onclick'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    viewTxtSure = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread runs again.
    // All three clicks then go into the same onclick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_selectAddress, "field 'txtSelectAddress' and method 'onclick'");
    target.txtSelectAddress = Utils.castView(view, R.id.txt_selectAddress, "field 'txtSelectAddress'", TextView.class);
    viewTxtSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.switchIs = Utils.findRequiredViewAsType(source, R.id.switch_is, "field 'switchIs'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onclick'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    viewTxtDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Calling unbind twice throws here instead of failing with a null pointer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.txtSure = null;
    target.txtSelectAddress = null;
    target.editPhone = null;
    target.editAddress = null;
    target.switchIs = null;
    target.txtDelete = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // anonymous listener.
    viewTxtSure.setOnClickListener(null);
    viewTxtSure = null;
    viewTxtSelectAddress.setOnClickListener(null);
    viewTxtSelectAddress = null;
    viewTxtDelete.setOnClickListener(null);
    viewTxtDelete = null;
  }
}
