/*
 * Looks up the name TextView and the two ImageViews of MedicalActivityItemType.ViewHolder in a row
 * view. On unbind it clears them so the holder no longer refers to those views.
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

public class MedicalActivityItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalActivityItemType.ViewHolder target;

  @UiThread
  public MedicalActivityItemType$ViewHolder_ViewBinding(MedicalActivityItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // Both image lookups are required; a layout without img_select or img makes construction throw
    // IllegalStateException.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalActivityItemType.ViewHolder target = this.target;
    // This is thrown on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgSelect = null;
    target.img = null;
  }
}
