/*
 * Connects a MedicalFuzhenItemType.ViewHolder to one inflated follow-up row. The constructor finds
 * nine views by id, among them two RecyclerViews for image grids, and writes them into the
 * holder's public fields; unbind sets the same nine fields back to null. An instance is made when
 * the holder's constructor calls ButterKnife.bind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalFuzhenItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalFuzhenItemType.ViewHolder target;

  @UiThread
  public MedicalFuzhenItemType$ViewHolder_ViewBinding(MedicalFuzhenItemType.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops the binding with an exception that names the
    // field, so the layout must hold all nine views.
    target.txtFuzhenInfo = Utils.findRequiredViewAsType(source, R.id.txt_fuzhen_info, "field 'txtFuzhenInfo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtWay = Utils.findRequiredViewAsType(source, R.id.txt_way, "field 'txtWay'", TextView.class);
    target.txtFangan = Utils.findRequiredViewAsType(source, R.id.txt_fangan, "field 'txtFangan'", TextView.class);
    target.recyclerViewFangan = Utils.findRequiredViewAsType(source, R.id.recyclerView_fangan, "field 'recyclerViewFangan'", RecyclerView.class);
    target.txtXiaoguo = Utils.findRequiredViewAsType(source, R.id.txt_xiaoguo, "field 'txtXiaoguo'", TextView.class);
    target.recyclerViewXiaoguo = Utils.findRequiredViewAsType(source, R.id.recyclerView_xiaoguo, "field 'recyclerViewXiaoguo'", RecyclerView.class);
    target.linXiaoguo = Utils.findRequiredViewAsType(source, R.id.lin_xiaoguo, "field 'linXiaoguo'", LinearLayout.class);
    target.txtWrite = Utils.findRequiredViewAsType(source, R.id.txt_write, "field 'txtWrite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalFuzhenItemType.ViewHolder target = this.target;
    // Taking target and nulling it first means a repeated unbind throws rather than clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFuzhenInfo = null;
    target.txtTime = null;
    target.txtWay = null;
    target.txtFangan = null;
    target.recyclerViewFangan = null;
    target.txtXiaoguo = null;
    target.recyclerViewXiaoguo = null;
    target.linXiaoguo = null;
    target.txtWrite = null;
  }
}
