/*
 * Looks up each view the order row needs in the inflated item layout, stores it in the holder's
 * public fields, and clears those fields again on unbind. The constructor must get a view that
 * contains every listed id with the expected widget type, because each lookup is a required one.
 * Unbind may run only once: the first call drops the target reference, so a second call finds it
 * null and throws.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class OrderType$ViewHolder_ViewBinding implements Unbinder {
  public OrderType.ViewHolder target;

  @UiThread
  public OrderType$ViewHolder_ViewBinding(OrderType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'txtAllPrice'", TextView.class);
    target.txtYouhui = Utils.findRequiredViewAsType(source, R.id.txt_youhui, "field 'txtYouhui'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.btnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btnLogistics'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.linBotttom = Utils.findRequiredViewAsType(source, R.id.lin_botttom, "field 'linBotttom'", LinearLayout.class);
    target.btnLookEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_look_evaluate, "field 'btnLookEvaluate'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderType.ViewHolder target = this.target;
    // A null target means unbind already ran. Throwing here means a double unbind is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later call fails the check
    // above. The resets below work on the local copy.
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtStatus = null;
    target.recyclerView = null;
    target.txtAllPrice = null;
    target.txtYouhui = null;
    target.txtPrice = null;
    target.btnLogistics = null;
    target.btnSure = null;
    target.linBotttom = null;
    target.btnLookEvaluate = null;
    target.btnEvaluate = null;
  }
}
