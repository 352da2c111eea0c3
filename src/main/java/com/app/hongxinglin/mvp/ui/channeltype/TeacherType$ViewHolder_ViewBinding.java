/*
 * Wires the title, inner list and "more" link of a course-group row into its holder, and clears
 * them on unbind. Each lookup is by id in the inflated row. A lookup throws if the view is absent
 * or has another type.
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

public class TeacherType$ViewHolder_ViewBinding implements Unbinder {
  public TeacherType.ViewHolder target;

  @UiThread
  public TeacherType$ViewHolder_ViewBinding(TeacherType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The inner list is requested as a RecyclerView, so the view with this id in the layout must
    // be one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherType.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtMore = null;
  }
}
