/*
 * Connects the four public view fields of ExamRunkItemType.ViewHolder to the children of a row
 * view, and later clears them. The constructor looks each field up by resource id, and unbind
 * drops the references; unbind can succeed only once per binding.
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

public class ExamRunkItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamRunkItemType.ViewHolder viewHolder;

  /**
   * Each lookup throws at once if the id is missing from source or the view is of another type,
   * and the error names the field.
   */
  @UiThread
  public ExamRunkItemType$ViewHolder_ViewBinding(ExamRunkItemType.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
    viewHolder.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    viewHolder.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    viewHolder.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRunkItemType.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.txtSort = null;
    viewHolder.img = null;
    viewHolder.txtName = null;
    viewHolder.txtTime = null;
  }
}
