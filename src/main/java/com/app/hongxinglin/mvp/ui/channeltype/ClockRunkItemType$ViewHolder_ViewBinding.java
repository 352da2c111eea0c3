/*
 * Resolves the rank row's tvIsMe label, rank number, avatar, name and figure views by id into
 * ClockRunkItemType.ViewHolder, and clears them on unbind. The avatar is looked up as a
 * ShapeableImageView, so the layout must use that class or construction throws. Any missing id
 * also makes construction throw, as does a second unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ClockRunkItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockRunkItemType.ViewHolder target;

  @UiThread
  public ClockRunkItemType$ViewHolder_ViewBinding(ClockRunkItemType.ViewHolder target, View source) {
    this.target = target;

    target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tvIsMe, "field 'tvIsMe'", TextView.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockRunkItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsMe = null;
    target.txtSort = null;
    target.img = null;
    target.txtName = null;
    target.txtTime = null;
  }
}
