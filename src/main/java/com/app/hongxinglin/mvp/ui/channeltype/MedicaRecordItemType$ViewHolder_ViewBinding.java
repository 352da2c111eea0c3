/*
 * Binds the illness name, illness content and time TextViews of MedicaRecordItemType.ViewHolder
 * from a row view, and clears them on unbind. The holder's ButterKnife.bind call constructs it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicaRecordItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicaRecordItemType.ViewHolder target;

  @UiThread
  public MedicaRecordItemType$ViewHolder_ViewBinding(MedicaRecordItemType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, so
    // the inflated layout must contain all three ids.
    target.txtIllnessName = Utils.findRequiredViewAsType(source, R.id.txt_illness_name, "field 'txtIllnessName'", TextView.class);
    target.txtIllnessContent = Utils.findRequiredViewAsType(source, R.id.txt_illness_content, "field 'txtIllnessContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicaRecordItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.txtIllnessName = null;
    target.txtIllnessContent = null;
    target.txtTime = null;
  }
}
