/*
 * Connects a ClockHomeActivity to its inflated layout. The constructor looks up each required view
 * by resource id and stores it into the activity's fields. It gives eight of those views a click
 * listener that forwards to target.onClick, and keeps those eight views in this object's own
 * fields so unbind can detach their listeners later. unbind nulls the activity's view fields and
 * the held views, and it may run at most once per binding: a second call finds target already null
 * and throws.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.NestRadioGroup;

public class ClockHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind, which treats null here as a
   * sign that the binding was already released.
   */
  public ClockHomeActivity target;

  /**
   * Each of these click fields is the same view object as the matching target field, because the
   * target field is cast from the same lookup. They exist only so unbind can remove the listeners
   * installed on them.
   */
  public View shareClickView;

  public View classClickView;

  public View myClockClickView;

  public View myCertificateClickView;

  public View clockRankClickView;

  public View noticeClickView;

  public View toClockClickView;

  public View toAddClockClickView;

  @UiThread
  public ClockHomeActivity_ViewBinding(final ClockHomeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is found once as
    // a plain View, then cast for the field and kept for the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view has a different type. A layout change that drops or retypes a
    // view therefore fails here, at binding time, rather than later at first use.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    shareClickView = view;
    // DebouncingOnClickListener ignores further clicks after one is handled until it re-enables
    // itself on the next main-thread pass, so a fast double tap calls onClick once. Every listener
    // in this constructor passes the clicked view, which lets onClick branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtPersonClock = Utils.findRequiredViewAsType(source, R.id.txt_person_clock, "field 'txtPersonClock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_class, "field 'txtClass' and method 'onClick'");
    target.txtClass = Utils.castView(view, R.id.txt_class, "field 'txtClass'", TextView.class);
    classClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_clock, "field 'txtMyClock' and method 'onClick'");
    target.txtMyClock = Utils.castView(view, R.id.txt_my_clock, "field 'txtMyClock'", TextView.class);
    myClockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_certificate, "field 'txtMyCertificate' and method 'onClick'");
    target.txtMyCertificate = Utils.castView(view, R.id.txt_my_certificate, "field 'txtMyCertificate'", TextView.class);
    myCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id and the field keep the spelling txt_clock_runk and txtClockRunk, while the held view
    // is named clockRankClickView; search for both spellings when changing this view.
    view = Utils.findRequiredView(source, R.id.txt_clock_runk, "field 'txtClockRunk' and method 'onClick'");
    target.txtClockRunk = Utils.castView(view, R.id.txt_clock_runk, "field 'txtClockRunk'", TextView.class);
    clockRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.txtToClock = Utils.findRequiredViewAsType(source, R.id.txt_to_clock, "field 'txtToClock'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_notice, "field 'btnNotice' and method 'onClick'");
    target.btnNotice = Utils.castView(view, R.id.btn_notice, "field 'btnNotice'", TextView.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_count_down, "field 'imgCountDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_to_clock, "field 'linToClock' and method 'onClick'");
    target.linToClock = Utils.castView(view, R.id.lin_to_clock, "field 'linToClock'", LinearLayout.class);
    toClockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgSanjiao = Utils.findRequiredViewAsType(source, R.id.img_sanjiao, "field 'imgSanjiao'", ImageView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab2'", RadioButton.class);
    target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txt_to_add_clock, "field 'txtToAddClock' and method 'onClick'");
    target.txtToAddClock = Utils.castView(view, R.id.txt_to_add_clock, "field 'txtToAddClock'", TextView.class);
    toAddClockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBuka = Utils.findRequiredViewAsType(source, R.id.rl_buka, "field 'rlBuka'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the views are released, which
    // makes any second call reach the throw below.
    ClockHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of these activity fields reads null, so any code in the activity
    // that touches them must not run once the binding is released.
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
    target.imgSanjiao = null;
    target.tab1 = null;
    target.tab2 = null;
    target.nestRadioGroup = null;
    target.txtToAddClock = null;
    target.rlBuka = null;

    // Listeners are removed before the held references are dropped. The anonymous listeners
    // capture target, so leaving them on the views would keep the activity reachable from the view
    // tree.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    classClickView.setOnClickListener(null);
    classClickView = null;
    myClockClickView.setOnClickListener(null);
    myClockClickView = null;
    myCertificateClickView.setOnClickListener(null);
    myCertificateClickView = null;
    clockRankClickView.setOnClickListener(null);
    clockRankClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    toClockClickView.setOnClickListener(null);
    toClockClickView = null;
    toAddClockClickView.setOnClickListener(null);
    toAddClockClickView = null;
  }
}
