/*
 * Connects a MyMedicalCardItemType.ViewHolder to its row layout for ButterKnife, setting one
 * ImageView and two TextViews from the row's views and clearing them again in unbind.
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

public class MyMedicalCardItemType$ViewHolder_ViewBinding implements Unbinder {
  public MyMedicalCardItemType.ViewHolder target;

  /**
   * The constructor throws if source lacks any of img, txtTime or txtName, or if one of them has
   * the wrong widget type.
   */
  @UiThread
  public MyMedicalCardItemType$ViewHolder_ViewBinding(MyMedicalCardItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a second unbind fails with the cleared-bindings error.
    MyMedicalCardItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTime = null;
    target.txtName = null;
  }
}
