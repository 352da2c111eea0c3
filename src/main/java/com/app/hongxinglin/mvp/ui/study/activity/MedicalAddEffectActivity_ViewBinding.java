/*
 * Binds MedicalAddEffectActivity's view fields to the layout views found by id under the source
 * view, and routes the save button's clicks to the activity's onClick. The constructor fails
 * through Utils when a required view is absent or has the wrong type. unbind reverses this work by
 * clearing each field and the click listener, and it may run only once per binding.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalAddEffectActivity_ViewBinding implements Unbinder {
  public MedicalAddEffectActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  public View txtOkView;

  @UiThread
  public MedicalAddEffectActivity_ViewBinding(final MedicalAddEffectActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so quick taps on save reach onClick
    // only once and do not start several uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.txtExample2 = Utils.findRequiredViewAsType(source, R.id.txt_example2, "field 'txtExample2'", TextView.class);
    target.editXiaoguo = Utils.findRequiredViewAsType(source, R.id.edit_xiaoguo, "field 'editXiaoguo'", EditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalAddEffectActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call reaches this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.txtExample2 = null;
    target.editXiaoguo = null;
    target.recyclerView1 = null;

    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
