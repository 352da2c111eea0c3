/*
 * Binds the single txtSort field of ExamSelectItemType.ViewHolder and later clears it. The lookup
 * by id throws at once if the view is absent or is not a TextView, and unbind throws if it is
 * called a second time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamSelectItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamSelectItemType.ViewHolder viewHolder;

  @UiThread
  public ExamSelectItemType$ViewHolder_ViewBinding(ExamSelectItemType.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSelectItemType.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.txtSort = null;
  }
}
