/*
 * Binds ClockThemeActivity's fields to the views of an inflated layout in the ButterKnife manner.
 * The constructor looks up each id in source, checks the type and assigns it to the target field.
 * The two clickable views also get listeners that forward to target.onClick. unbind reverses this
 * by clearing the target's view fields and both listeners, and it works only once per binding.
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
import com.google.android.material.tabs.TabLayout;

public class ClockThemeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  public ClockThemeActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View txtToClockView;
  public View txtFindMoreView;

  @UiThread
  public ClockThemeActivity_ViewBinding(final ClockThemeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails right away with an exception naming the field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.txtThemeTitle = Utils.findRequiredViewAsType(source, R.id.txt_theme_title, "field 'txtThemeTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtThemeDesc = Utils.findRequiredViewAsType(source, R.id.txt_theme_desc, "field 'txtThemeDesc'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // Clickable views are looked up and cast in two steps, so the same view can be both assigned
    // to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_toClock, "field 'txtToClock' and method 'onClick'");
    target.txtToClock = Utils.castView(view, R.id.txt_toClock, "field 'txtToClock'", TextView.class);
    txtToClockView = view;
    // The debouncing listener filters rapid repeated taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_find_more, "field 'txtFindMore' and method 'onClick'");
    target.txtFindMore = Utils.castView(view, R.id.txt_find_more, "field 'txtFindMore'", TextView.class);
    txtFindMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockThemeActivity target = this.target;
    // A second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.txtThemeTitle = null;
    target.txtTime = null;
    target.txtThemeDesc = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.txtToClock = null;
    target.txtFindMore = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // listeners.
    txtToClockView.setOnClickListener(null);
    txtToClockView = null;
    txtFindMoreView.setOnClickListener(null);
    txtFindMoreView = null;
  }
}
