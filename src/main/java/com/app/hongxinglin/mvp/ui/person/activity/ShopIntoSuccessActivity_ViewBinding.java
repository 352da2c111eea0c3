/*
 * Binds the four views that ShopIntoSuccessActivity reads and fails at bind time if any id is
 * missing or has the wrong type. It forwards clicks on txt_update to the activity's onClick
 * through a debouncing listener. unbind may run once; it nulls those fields and detaches that
 * listener.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ShopIntoSuccessActivity_ViewBinding implements Unbinder {
  public ShopIntoSuccessActivity target;

  /**
   * Kept so unbind can remove the listener from the txt_update view.
   */
  public View view2131298755;

  @UiThread
  public ShopIntoSuccessActivity_ViewBinding(final ShopIntoSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_update, "field 'txtUpdate' and method 'onClick'");
    target.txtUpdate = Utils.castView(view, R.id.txt_update, "field 'txtUpdate'", TextView.class);
    view2131298755 = view;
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
    ShopIntoSuccessActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtStatus = null;
    target.txtContent = null;
    target.txtUpdate = null;

    // Detaching drops the listener's captured reference to the activity, so the view no longer
    // keeps it reachable.
    view2131298755.setOnClickListener(null);
    view2131298755 = null;
  }
}
