/*
 * Looks up the seventeen views of a MedicalExampleActivity layout by id and stores each in the
 * activity's matching field, and unbind sets all of them back to null. None of the views gets a
 * click listener here, so unlike the detail binding it keeps no extra view references and unbind
 * only clears fields. The constructor needs the inflated layout as source on the UI thread, and
 * unbind may be called once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalExampleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind call is detected.
   */
  public MedicalExampleActivity target;

  @UiThread
  public MedicalExampleActivity_ViewBinding(MedicalExampleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as plain typed views, so no click listener is set on these views in this binding.
    target.txtPlease = Utils.findRequiredViewAsType(source, R.id.txt_please, "field 'txtPlease'", TextView.class);
    target.editDiscuss = Utils.findRequiredViewAsType(source, R.id.edit_discuss, "field 'editDiscuss'", EditText.class);
    target.txtToDiscuss = Utils.findRequiredViewAsType(source, R.id.txt_to_discuss, "field 'txtToDiscuss'", TextView.class);
    target.linWrite = Utils.findRequiredViewAsType(source, R.id.lin_write, "field 'linWrite'", LinearLayout.class);
    target.txtGetPic = Utils.findRequiredViewAsType(source, R.id.txt_get_pic, "field 'txtGetPic'", TextView.class);
    target.txtAddFuzhen = Utils.findRequiredViewAsType(source, R.id.txt_add_fuzhen, "field 'txtAddFuzhen'", TextView.class);
    target.linAddFuzhen = Utils.findRequiredViewAsType(source, R.id.lin_add_fuzhen, "field 'linAddFuzhen'", LinearLayout.class);
    // lin_bottom must exist in the layout; initData hides it right after binding.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalExampleActivity target = this.target;
    // A repeated unbind fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.txtPlease = null;
    target.editDiscuss = null;
    target.txtToDiscuss = null;
    target.linWrite = null;
    target.txtGetPic = null;
    target.txtAddFuzhen = null;
    target.linAddFuzhen = null;
    // With no listeners attached, nulling the fields is all the cleanup there is.
    target.linBottom = null;
  }
}
