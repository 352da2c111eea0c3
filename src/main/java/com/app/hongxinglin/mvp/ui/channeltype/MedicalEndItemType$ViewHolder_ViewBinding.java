/*
 * Connects a MedicalEndItemType.ViewHolder to the views of one inflated row. The constructor looks
 * up seven views by id and stores them in the holder's public fields, and unbind later sets those
 * same fields back to null. ButterKnife.bind in the holder's constructor is what creates this
 * object.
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

public class MedicalEndItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalEndItemType.ViewHolder target;

  @UiThread
  public MedicalEndItemType$ViewHolder_ViewBinding(MedicalEndItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the row has no view with that id
    // or the view is of another type.
    target.txtShareName = Utils.findRequiredViewAsType(source, R.id.txt_share_name, "field 'txtShareName'", TextView.class);
    target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    target.linSelectShare = Utils.findRequiredViewAsType(source, R.id.lin_select_share, "field 'linSelectShare'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count, "field 'txtLikeCount'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalEndItemType.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShareName = null;
    target.linShare = null;
    target.linSelectShare = null;
    target.txtTime = null;
    target.imgLike = null;
    target.txtLikeCount = null;
    target.txtDelete = null;
  }
}
