/*
 * ButterKnife.bind on RecommonTeacherType.ViewHolder finds this class by the name
 * RecommonTeacherType$ViewHolder plus _ViewBinding. The constructor requires views with the ids
 * img, txtTitle and recyclerView in the row, and it fails if any of them is absent or of another
 * type.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Fills and clears the three views of RecommonTeacherType.ViewHolder.
 */
public class RecommonTeacherType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonTeacherType.ViewHolder target;

  @UiThread
  public RecommonTeacherType$ViewHolder_ViewBinding(RecommonTeacherType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonTeacherType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a later unbind sees null and throws
    // IllegalStateException instead of running twice.
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.recyclerView = null;
  }
}
