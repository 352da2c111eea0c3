/*
 * Resolves the six view fields of FaceItemType.ViewHolder by id in a row view: image, title, time,
 * head count, price label and address. unbind sets them back to null.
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

public class FaceItemType$ViewHolder_ViewBinding implements Unbinder {
  public FaceItemType.ViewHolder viewHolder;

  @UiThread
  public FaceItemType$ViewHolder_ViewBinding(FaceItemType.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // A missing id, or a view of another class, makes this constructor throw and name the field in
    // the message, instead of leaving a null field for the bind code.
    viewHolder.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    viewHolder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    viewHolder.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    viewHolder.txtPersonCount = Utils.findRequiredViewAsType(source, R.id.txt_person_count, "field 'txtPersonCount'", TextView.class);
    viewHolder.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    viewHolder.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceItemType.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      // Only the first unbind clears anything; later calls throw because the holder reference is
      // already gone.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.img = null;
    viewHolder.txtTitle = null;
    viewHolder.txtTime = null;
    viewHolder.txtPersonCount = null;
    viewHolder.txtIsFree = null;
    viewHolder.txtAddress = null;
  }
}
