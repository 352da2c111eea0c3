/*
 * Fills and clears the img, txtTitle and recyclerView fields of RecommonFaceType.ViewHolder, which
 * ButterKnife.bind reaches by the holder's binary name. RecommonFaceType and RecommonLiveType both
 * inflate item_recommon, and their bindings require img and txtMore respectively. That layout must
 * therefore hold all four ids, or one of the two bindings fails.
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

public class RecommonFaceType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonFaceType.ViewHolder target;

  @UiThread
  public RecommonFaceType$ViewHolder_ViewBinding(RecommonFaceType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonFaceType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.recyclerView = null;
  }
}
