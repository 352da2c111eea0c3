/*
 * Binds BindedActivity's number label and update button from its layout, and sends update-button
 * clicks to onClick through a debouncing listener. unbind clears those fields and the listener,
 * and it throws if called a second time.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class BindedActivity_ViewBinding implements Unbinder {
  public BindedActivity target;

  /**
   * Held so unbind can clear the listener on the same view after the activity's field is nulled.
   */
  public View btnUpdateView;

  @UiThread
  public BindedActivity_ViewBinding(final BindedActivity target, View source) {
    this.target = target;

    View view;
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    // Throws, naming both the field and onClick, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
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
    BindedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.btnUpdate = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
