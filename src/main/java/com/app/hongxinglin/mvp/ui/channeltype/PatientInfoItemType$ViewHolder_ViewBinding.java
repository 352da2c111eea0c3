/*
 * Looks up the seven views of the patient-info row and assigns them to the holder; unbind nulls
 * the same seven fields. Every listed id must be present with the given type. Calling unbind twice
 * throws.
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

public class PatientInfoItemType$ViewHolder_ViewBinding implements Unbinder {
  public PatientInfoItemType.ViewHolder target;

  @UiThread
  public PatientInfoItemType$ViewHolder_ViewBinding(PatientInfoItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Fills the holder fields in one pass; each description string names the field that is
    // reported if its lookup fails.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCurrName = Utils.findRequiredViewAsType(source, R.id.txt_curr_name, "field 'txtCurrName'", TextView.class);
    target.imgIsRecommond = Utils.findRequiredViewAsType(source, R.id.img_is_recommond, "field 'imgIsRecommond'", ImageView.class);
    target.txtPersonInfo = Utils.findRequiredViewAsType(source, R.id.txt_person_info, "field 'txtPersonInfo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // rlPerson is the block that onBindViewHolder hides for the user's own records.
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInfoItemType.ViewHolder target = this.target;
    // A null target means an earlier unbind already ran, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtCurrName = null;
    target.imgIsRecommond = null;
    target.txtPersonInfo = null;
    target.txtTime = null;
    target.rlPerson = null;
  }
}
