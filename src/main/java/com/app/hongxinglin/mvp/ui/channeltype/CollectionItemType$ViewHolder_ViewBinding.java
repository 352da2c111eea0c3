/*
 * Binds the eight views of a CollectionItemType row into its holder: a cover image, a title and
 * six text views that the row shows or makes tappable. unbind clears them all. The binding may be
 * unbound at most once, since unbind throws when it finds no target.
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

public class CollectionItemType$ViewHolder_ViewBinding implements Unbinder {
  public CollectionItemType.ViewHolder target;

  @UiThread
  public CollectionItemType$ViewHolder_ViewBinding(CollectionItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txtIsFree, "field 'txtIsFree'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtToShop = Utils.findRequiredViewAsType(source, R.id.txtToShop, "field 'txtToShop'", TextView.class);
    // txtToShop and txtDelete get click handlers in CollectionItemType, so both must resolve here
    // before any bind.
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtCount = null;
    target.txtIsFree = null;
    target.txtAddress = null;
    target.txtToShop = null;
    target.txtDelete = null;
  }
}
