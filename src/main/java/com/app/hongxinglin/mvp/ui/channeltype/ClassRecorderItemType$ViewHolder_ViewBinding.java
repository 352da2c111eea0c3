/*
 * Binds each view field of a ClassRecorderItemType.ViewHolder to the child view with the matching
 * resource id inside the row's root view, and clears those fields again on unbind. The constructor
 * does every lookup once. After unbind, the holder's fields are null and the binding can't be
 * reused.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassRecorderItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassRecorderItemType.ViewHolder target;

  @UiThread
  public ClassRecorderItemType$ViewHolder_ViewBinding(ClassRecorderItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that carries the quoted field description if the id is
    // absent from the layout or the view is not of the requested class, so the layout must contain
    // all nine ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStudyStatus = Utils.findRequiredViewAsType(source, R.id.txt_study_status, "field 'txtStudyStatus'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtToStudy = Utils.findRequiredViewAsType(source, R.id.txt_to_study, "field 'txtToStudy'", TextView.class);
    target.linLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'linLive'", LinearLayout.class);
    target.linZhuanlan = Utils.findRequiredViewAsType(source, R.id.lin_zhuanlan, "field 'linZhuanlan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRecorderItemType.ViewHolder target = this.target;
    // The target is checked and dropped before the fields are nulled, so a second unbind throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStudyStatus = null;
    target.txtStatus = null;
    target.txtType = null;
    target.txtTitle = null;
    target.txtToStudy = null;
    target.linLive = null;
    target.linZhuanlan = null;
  }
}
