/*
 * Wires views in the payment-success layout into PaySuccessActivity's fields and sends clicks on
 * three of them to its onClick. unbind later takes all of this back down. The constructor looks up
 * each required view in source, casts it to the field's type and stores it on the target. For the
 * clickable views it also keeps the raw view, so unbind can detach the listener after the
 * activity's fields are nulled. unbind works only once: it clears target first, and a second call
 * throws.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  public PaySuccessActivity target;

  /**
   * Raw view reference kept only so unbind can remove its click listener after target.txtInfo has
   * been nulled.
   */
  public View txtInfoView;

  public View txtFindClassView;

  public View txtOkView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can both be cast into the
    // field and receive the listener; the description string names the field and method in the
    // error raised if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.txt_info, "field 'txtInfo' and method 'onClick'");
    target.txtInfo = Utils.castView(view, R.id.txt_info, "field 'txtInfo'", TextView.class);
    txtInfoView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_find_class, "field 'txtFindClass' and method 'onClick'");
    target.txtFindClass = Utils.castView(view, R.id.txt_find_class, "field 'txtFindClass'", TextView.class);
    txtFindClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linNoFree = Utils.findRequiredViewAsType(source, R.id.linNoFree, "field 'linNoFree'", LinearLayout.class);
    target.linFree = Utils.findRequiredViewAsType(source, R.id.linFree, "field 'linFree'", LinearLayout.class);
    target.txtInfoPlay = Utils.findRequiredViewAsType(source, R.id.txtInfoPlay, "field 'txtInfoPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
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
    PaySuccessActivity target = this.target;
    // Guards against a second unbind, since target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtInfo = null;
    target.txtFindClass = null;
    target.linNoFree = null;
    target.linFree = null;
    target.txtInfoPlay = null;
    target.txtOk = null;

    // Listeners are removed through the retained views because the matching activity fields were
    // nulled just above.
    txtInfoView.setOnClickListener(null);
    txtInfoView = null;
    txtFindClassView.setOnClickListener(null);
    txtFindClassView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
