/*
 * Looks up each required view of ClockMyActivity in the given source view by resource id, casts it
 * and stores it in the activity's fields. It gives the year and next text views debounced click
 * listeners that forward to the activity's onClick. Those two views are also kept here so unbind
 * can still detach their listeners after the activity fields are cleared. unbind nulls every field
 * the constructor set and may run only once; a second call throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClockMyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null in unbind, which is how a repeated
   * unbind is detected.
   */
  public ClockMyActivity activity;

  /**
   * Same view as activity.txtYear, kept so unbind can remove its click listener after the activity
   * field has been nulled.
   */
  public View txtYearView;

  public View txtNextView;

  @UiThread
  public ClockMyActivity_ViewBinding(ClockMyActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted string names the field in that error.
    activity.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    activity.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    activity.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    activity.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    activity.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    // The view is fetched uncast first, so one reference can receive the listener and be
    // remembered in txtYearView.
    View view = Utils.findRequiredView(source, R.id.txt_year, "field 'txtYear' and method 'onClick'");
    activity.txtYear = Utils.castView(view, R.id.txt_year, "field 'txtYear'", TextView.class);
    txtYearView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    activity.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    activity.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    activity.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // The local view variable is reused for the second clickable view, following the same steps as
    // the year view.
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    activity.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.linClock = Utils.findRequiredViewAsType(source, R.id.lin_clock, "field 'linClock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockMyActivity target = this.activity;
    // A second unbind finds activity already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.txtYear = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.calendarLayout = null;
    target.smartRefreshLayout = null;
    target.linEmpty = null;
    target.imgEmpty = null;
    target.txtContent = null;
    target.txtNext = null;
    target.linClock = null;

    // Listeners are removed through the kept view references because the matching activity fields
    // were nulled above.
    txtYearView.setOnClickListener(null);
    this.txtYearView = null;
    txtNextView.setOnClickListener(null);
    this.txtNextView = null;
  }
}
