/*
 * Looks up the seven views of a Massage2ImageType.ViewHolder by id in the constructor and nulls
 * them again in unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Massage2ImageType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2ImageType.ViewHolder target;

  @UiThread
  public Massage2ImageType$ViewHolder_ViewBinding(Massage2ImageType.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes its lookup throw, so the layout must contain
    // all seven views.
    target.txtXing = Utils.findRequiredViewAsType(source, R.id.txt_xing, "field 'txtXing'", TextView.class);
    // The field name txtSelecetTitle and the id txt_select_title differ in spelling; the lookup
    // uses the id, and the field name only appears in the error text.
    target.txtSelecetTitle = Utils.findRequiredViewAsType(source, R.id.txt_select_title, "field 'txtSelecetTitle'", TextView.class);
    target.txtGetMore = Utils.findRequiredViewAsType(source, R.id.txt_get_more, "field 'txtGetMore'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtSelectName = Utils.findRequiredViewAsType(source, R.id.txt_select_name, "field 'txtSelectName'", TextView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2ImageType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any second unbind throw rather than
    // run again.
    this.target = null;

    target.txtXing = null;
    target.txtSelecetTitle = null;
    target.txtGetMore = null;
    target.img = null;
    target.txtSelectName = null;
    target.linSelect = null;
    target.rlBack = null;
  }
}
