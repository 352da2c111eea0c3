/*
 * Connects ExamListItemType.ViewHolder to the item_exam row. The constructor looks up the name,
 * count, class-name and status text views and the cover image by id and stores them in the holder,
 * and unbind nulls all five.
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

public class ExamListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamListItemType.ViewHolder target;

  @UiThread
  public ExamListItemType$ViewHolder_ViewBinding(ExamListItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListItemType.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCount = null;
    target.imgCover = null;
    target.txtClassName = null;
    target.txtStatus = null;
  }
}
