/*
 * Binds MedicalWriteActivity's views: the constructor finds each id in the source view, stores it
 * in the matching public field, and attaches the txt_example click handler. unbind reverses this
 * by clearing every field and removing the listener, and it may run only once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

public class MedicalWriteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null target means the bindings were already
   * cleared.
   */
  public MedicalWriteActivity target;

  /**
   * Kept so that unbind can remove the click listener the constructor attached.
   */
  public View exampleView;

  @UiThread
  public MedicalWriteActivity_ViewBinding(final MedicalWriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.txtPatient1 = Utils.findRequiredViewAsType(source, R.id.txt_patient_1, "field 'txtPatient1'", TextView.class);
    target.txtPatient2 = Utils.findRequiredViewAsType(source, R.id.txt_patient_2, "field 'txtPatient2'", TextView.class);
    target.txtPatient3 = Utils.findRequiredViewAsType(source, R.id.txt_patient_3, "field 'txtPatient3'", TextView.class);
    target.txtPatient4 = Utils.findRequiredViewAsType(source, R.id.txt_patient_4, "field 'txtPatient4'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.txt_example, "method 'onClick'");
    exampleView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before passing the clicked view to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalWriteActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.txtPatient1 = null;
    target.txtPatient2 = null;
    target.txtPatient3 = null;
    target.txtPatient4 = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it holds
    // through target.
    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
