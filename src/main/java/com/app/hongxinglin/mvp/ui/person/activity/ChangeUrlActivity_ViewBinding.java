/*
 * Looks up each of ChangeUrlActivity's nine annotated views by id and assigns them, checking that
 * each has the field's type. Unlike the other bindings it attaches no listeners, because the
 * activity sets its own in initData. unbind nulls the same fields once and throws if the bindings
 * were already cleared.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ChangeUrlActivity_ViewBinding implements Unbinder {
  public ChangeUrlActivity target;

  @UiThread
  public ChangeUrlActivity_ViewBinding(ChangeUrlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.linPwd = Utils.findRequiredViewAsType(source, R.id.lin_pwd, "field 'linPwd'", LinearLayout.class);
    // radio4 has no field, so it is not looked up here; the activity still reacts to its id
    // through the group listener.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.btnSure1 = Utils.findRequiredViewAsType(source, R.id.btn_sure1, "field 'btnSure1'", Button.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUrlActivity target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwd = null;
    target.btnSure = null;
    target.linPwd = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.rg = null;
    target.btnSure1 = null;
    target.linSelect = null;
  }
}
