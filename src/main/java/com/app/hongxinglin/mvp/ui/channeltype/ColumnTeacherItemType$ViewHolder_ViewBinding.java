/*
 * Wires a ColumnTeacherItemType row holder to the avatar image and the name text found in the row
 * layout, and clears those references on unbind. Binding fails at once if either view id is
 * missing or holds the wrong view type.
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

public class ColumnTeacherItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnTeacherItemType.ViewHolder target;

  @UiThread
  public ColumnTeacherItemType$ViewHolder_ViewBinding(ColumnTeacherItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTeacherItemType.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
  }
}
