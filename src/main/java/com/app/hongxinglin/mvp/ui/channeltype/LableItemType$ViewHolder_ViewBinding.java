/*
 * Connects the seven views of a LableItemType course row to their ids in the row layout and
 * releases them all on unbind. These are the cover image, name, price label, study count, bottom
 * bar, class count and sign-up label. Each lookup is required and fails with the field's name if
 * the layout lacks that id.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LableItemType$ViewHolder_ViewBinding implements Unbinder {
  public LableItemType.ViewHolder target;

  @UiThread
  public LableItemType$ViewHolder_ViewBinding(LableItemType.ViewHolder target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a view is missing.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_isFree, "field 'txtIsFree'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txt_classCount, "field 'txtClassCount'", TextView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_signUp, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableItemType.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtContext = null;
    target.txtIsFree = null;
    target.txtCount = null;
    target.rlBottom = null;
    target.txtClassCount = null;
    target.txtSignUp = null;
  }
}
