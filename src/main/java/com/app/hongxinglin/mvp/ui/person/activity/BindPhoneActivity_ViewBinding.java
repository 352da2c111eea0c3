/*
 * Connects BindPhoneActivity's annotated fields to views in its layout and routes clicks on the
 * country-code label, the send-code label and the submit button to its onClick. The constructor
 * finds each required view, casts it to the field's type and installs debouncing click listeners.
 * It keeps the clicked views so that unbind can detach them. unbind works once: it nulls the
 * activity's fields and the listeners, and it throws if called again.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the listeners; the submit button has no field on the activity,
   * so this is its sole reference.
   */
  public View txtCodeView;

  public View txtGetCodeView;

  public View submitView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A layout without this id makes the lookup throw, with this description naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.txt_code, "field 'txtCode' and method 'onClick'");
    target.txtCode = Utils.castView(view, R.id.txt_code, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // on top of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    txtGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind fails loudly instead of nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.txtCode = null;
    target.editPhoneNumber = null;
    target.editCode = null;
    target.txtGetCode = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtGetCodeView.setOnClickListener(null);
    txtGetCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
