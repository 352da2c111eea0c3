/*
 * Fills a Massage2LiveItemType.ViewHolder's index text, name text, background layout and status
 * image by id, and clears them in unbind. Lookups all happen once in the constructor.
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

public class Massage2LiveItemType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2LiveItemType.ViewHolder target;

  @UiThread
  public Massage2LiveItemType$ViewHolder_ViewBinding(Massage2LiveItemType.ViewHolder target,
      View source) {
    this.target = target;

    // If any of the four ids is missing from the row or has the wrong view class, the constructor
    // throws at that lookup.
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2LiveItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields turns a repeated unbind into the
    // IllegalStateException above.
    this.target = null;

    target.txtIndex = null;
    target.txtName = null;
    target.linBack = null;
    target.imgStatus = null;
  }
}
