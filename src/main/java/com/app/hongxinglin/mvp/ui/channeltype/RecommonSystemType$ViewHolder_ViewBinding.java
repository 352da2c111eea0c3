/*
 * Backs ButterKnife.bind for RecommonSystemType.ViewHolder, which finds this class by the holder's
 * binary name plus _ViewBinding. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type, and unbind works only once.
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

/**
 * Fills the four view fields of RecommonSystemType.ViewHolder and nulls them on unbind.
 */
public class RecommonSystemType$ViewHolder_ViewBinding implements Unbinder {
  public RecommonSystemType.ViewHolder target;

  @UiThread
  public RecommonSystemType$ViewHolder_ViewBinding(RecommonSystemType.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The field txtTitle1 takes the view whose id is txtTitle, so the field name and the id differ
    // here.
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle1'", TextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommonSystemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeat call finds null above and throws instead of
    // clearing the fields twice.
    this.target = null;

    target.img = null;
    target.txtTitle1 = null;
    target.txtMore = null;
    target.recyclerView = null;
  }
}
