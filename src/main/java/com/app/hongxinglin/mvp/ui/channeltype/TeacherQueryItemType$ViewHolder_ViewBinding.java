/*
 * Connects the three views of a teacher query row to the holder's fields, and later clears them.
 * The constructor looks up each view by id in the inflated row. unbind releases the references
 * once.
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

public class TeacherQueryItemType$ViewHolder_ViewBinding implements Unbinder {
  public TeacherQueryItemType.ViewHolder target;

  @UiThread
  public TeacherQueryItemType$ViewHolder_ViewBinding(TeacherQueryItemType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type. The layout ids and the holder fields must therefore stay in step.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txtContext, "field 'txtContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherQueryItemType.ViewHolder target = this.target;
    // A second unbind is rejected, not ignored. This works because target is set to null before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtContext = null;
  }
}
