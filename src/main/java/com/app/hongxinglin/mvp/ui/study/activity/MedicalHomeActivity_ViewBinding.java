/*
 * Binds MedicalHomeActivity to its layout for ButterKnife. The constructor looks up each view by
 * id under the source view, casts it, and stores it in the activity's matching public field. It
 * also routes clicks on six views to the activity's single onClick through debouncing listeners
 * and keeps those six views in fields of its own. unbind may run once: it clears target first,
 * nulls every bound field of the activity and detaches the six listeners.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.NestRadioGroup;
import com.baijiayun.live.ui.R;

public class MedicalHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell whether the bindings are
   * already cleared.
   */
  public MedicalHomeActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views after the activity's
   * fields have been nulled.
   */
  public View txtClassView;
  public View txtMyClockView;
  public View txtMyCertificateView;
  public View txtClockRunkView;
  public View btnNoticeView;
  public View linToClockView;

  /**
   * Runs on the UI thread after the layout is inflated; any missing id or wrong view type makes
   * the lookup throw, and the quoted text names the field in that error.
   */
  @UiThread
  public MedicalHomeActivity_ViewBinding(MedicalHomeActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtPersonClock = Utils.findRequiredViewAsType(source, R.id.txt_personClock, "field 'txtPersonClock'", TextView.class);
    // Clickable views are fetched untyped first so that the same View can be both cast into the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_class, "field 'txtClass' and method 'onClick'");
    target.txtClass = Utils.castView(view, R.id.txt_class, "field 'txtClass'", TextView.class);
    txtClassView = view;
    // DebouncingOnClickListener drops taps that follow an accepted tap too closely, so onClick
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_myClock, "field 'txtMyClock' and method 'onClick'");
    target.txtMyClock = Utils.castView(view, R.id.txt_myClock, "field 'txtMyClock'", TextView.class);
    txtMyClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_myCertificate, "field 'txtMyCertificate' and method 'onClick'");
    target.txtMyCertificate = Utils.castView(view, R.id.txt_myCertificate, "field 'txtMyCertificate'", TextView.class);
    txtMyCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clockRunk, "field 'txtClockRunk' and method 'onClick'");
    target.txtClockRunk = Utils.castView(view, R.id.txt_clockRunk, "field 'txtClockRunk'", TextView.class);
    txtClockRunkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one step.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.txtToClock = Utils.findRequiredViewAsType(source, R.id.txt_toClock, "field 'txtToClock'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_notice, "field 'btnNotice' and method 'onClick'");
    target.btnNotice = Utils.castView(view, R.id.btn_notice, "field 'btnNotice'", TextView.class);
    btnNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_countDown, "field 'imgCountDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_toClock, "field 'linToClock' and method 'onClick'");
    target.linToClock = Utils.castView(view, R.id.lin_toClock, "field 'linToClock'", LinearLayout.class);
    linToClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and both tabs are bound here; their listeners are set by the activity in
    // initData, not by this class.
    target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a later call fails fast even if a step below
    // throws.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.imgCover = null;
    target.txtPersonClock = null;
    target.txtClass = null;
    target.txtMyClock = null;
    target.txtMyCertificate = null;
    target.txtClockRunk = null;
    target.viewPager = null;
    target.coordinator = null;
    target.txtToClock = null;
    target.txtOk = null;
    target.txtSure = null;
    target.btnNotice = null;
    target.header = null;
    target.imgCountDown = null;
    target.linToClock = null;
    target.nestRadioGroup = null;
    target.tab1 = null;
    target.tab2 = null;

    // Listeners are removed so that these views no longer call back into the activity; the fields
    // are then dropped.
    txtClassView.setOnClickListener(null);
    txtClassView = null;
    txtMyClockView.setOnClickListener(null);
    txtMyClockView = null;
    txtMyCertificateView.setOnClickListener(null);
    txtMyCertificateView = null;
    txtClockRunkView.setOnClickListener(null);
    txtClockRunkView = null;
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
    linToClockView.setOnClickListener(null);
    linToClockView = null;
  }
}
