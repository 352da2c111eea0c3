/*
 * Fills the ViewHolder's txtTitle and recyclerView fields from the txt_title and recyclerView
 * views of the row, and throws if either is missing or of the wrong type. unbind sets both fields
 * and the stored target to null; because the target is cleared first, a repeated unbind throws
 * IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassifyRightType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyRightType.ViewHolder target;

  @UiThread
  public ClassifyRightType$ViewHolder_ViewBinding(ClassifyRightType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyRightType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
  }
}
