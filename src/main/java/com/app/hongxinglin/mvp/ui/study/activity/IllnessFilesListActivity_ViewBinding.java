/*
 * Connects the activity's view fields and click handler to a given view tree and later releases
 * them. The constructor looks up each required view by id, casts it to the field's type and stores
 * it on the target. For txt_write and txt_health_report it also keeps the view and installs a
 * debouncing listener that calls target.onClick. unbind reverses this: it clears the target
 * reference, nulls every field and removes both listeners, and it may run only once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class IllnessFilesListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  public IllnessFilesListActivity target;

  /**
   * Kept separately so unbind can still detach the listeners after the target's own fields are
   * nulled.
   */
  public View txtWriteView;
  public View txtHealthReportView;

  @UiThread
  public IllnessFilesListActivity_ViewBinding(IllnessFilesListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails fast here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // Views with both a field and a click handler are found once and then cast, so the same view
    // serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
    target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
    txtWriteView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    target.txtMedicalName = Utils.findRequiredViewAsType(source, R.id.txt_medical_name, "field 'txtMedicalName'", TextView.class);
    target.txtMedicalInfo = Utils.findRequiredViewAsType(source, R.id.txt_medical_info, "field 'txtMedicalInfo'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_health_report, "field 'txtHealthReport' and method 'onClick'");
    target.txtHealthReport = Utils.castView(view, R.id.txt_health_report, "field 'txtHealthReport'", TextView.class);
    txtHealthReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IllnessFilesListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.txtEdit = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.txtWrite = null;
    target.txtCardNumber = null;
    target.txtMedicalName = null;
    target.txtMedicalInfo = null;
    target.appBarLayout = null;
    target.txtHealthReport = null;

    // The listeners are removed before the references are dropped, so these views stop calling
    // into the activity.
    txtWriteView.setOnClickListener(null);
    txtWriteView = null;
    txtHealthReportView.setOnClickListener(null);
    txtHealthReportView = null;
  }
}
