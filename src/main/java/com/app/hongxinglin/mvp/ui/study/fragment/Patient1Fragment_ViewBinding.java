/*
 * Wires Patient1Fragment's views and clicks. The constructor finds each view by id in the inflated
 * layout and assigns it to the matching field. It sends clicks on the patient row, the date row,
 * back and next to target.onClick through debouncing listeners. unbind undoes this by clearing the
 * fields and the listeners.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Patient1Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value means the bindings are already gone.
   */
  private Patient1Fragment target;

  /**
   * These clickable views are kept so unbind can remove their listeners.
   */
  private View rlSelectView;
  private View rlSelectTimeView;
  private View txtBackView;
  private View txtNextView;

  @UiThread
  public Patient1Fragment_ViewBinding(final Patient1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout; the message names the
    // field.
    target.txtPatient = Utils.findRequiredViewAsType(source, R.id.txt_patient, "field 'txtPatient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // processed, so one tap cannot open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_time, "field 'rlSelectTime' and method 'onClick'");
    target.rlSelectTime = Utils.castView(view, R.id.rl_select_time, "field 'rlSelectTime'", RelativeLayout.class);
    rlSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    txtNextView = view;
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
    Patient1Fragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatient = null;
    target.rlSelect = null;
    target.txtTime = null;
    target.rlSelectTime = null;
    target.txtBack = null;
    target.txtNext = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    rlSelectTimeView.setOnClickListener(null);
    rlSelectTimeView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
