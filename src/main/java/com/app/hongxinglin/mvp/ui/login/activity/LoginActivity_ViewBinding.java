/*
 * Binds LoginActivity's checkbox and routes clicks from the three tappable views to its single
 * onClick, which switches on the view ID. Each view is kept in a field so that unbind can detach
 * its listener. unbind clears the checkbox field and all three listeners, and throws if it is
 * called twice.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewBtnLogin;
  public View viewTxtXieYi;
  public View viewTxtYinSi;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // This view has no field in the activity, so the lookup only serves to attach the listener.
    view = Utils.findRequiredView(source, R.id.txtXieYi, "method 'onClick'");
    viewTxtXieYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtYinSi, "method 'onClick'");
    viewTxtYinSi = view;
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
    LoginActivity target = this.target;
    // target is cleared first, so a repeated unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Listeners are removed through the views kept in fields, because the activity holds no
    // reference to these views.
    viewTxtXieYi.setOnClickListener(null);
    viewTxtXieYi = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTxtYinSi.setOnClickListener(null);
    viewTxtYinSi = null;
  }
}
