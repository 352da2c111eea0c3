/*
 * Fills a Massage2ImageItemType.ViewHolder's image, name text and background layout by id, and
 * clears them in unbind. The lookups all happen in the constructor, and unbind is allowed once per
 * binding object.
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

public class Massage2ImageItemType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2ImageItemType.ViewHolder target;

  @UiThread
  public Massage2ImageItemType$ViewHolder_ViewBinding(Massage2ImageItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws when the id is missing from the row or the view is of another class; the
    // quoted name appears in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2ImageItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.linBack = null;
  }
}
