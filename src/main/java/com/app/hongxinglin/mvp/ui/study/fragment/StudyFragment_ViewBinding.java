/*
 * Connects StudyFragment's fields to views in its inflated layout and routes taps on five of them
 * to StudyFragment.onClick. The constructor looks up each view by id. A missing id or a wrong view
 * type fails right there, so the layout must hold every id listed. The five clickable views are
 * also kept in fields of this binding, because unbind needs them after the fragment's own
 * references are cleared. unbind may run only once: it nulls every bound field on the fragment,
 * then removes the click listeners.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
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

/**
 * Holds the fragment as target until unbind. A null target marks the binding as cleared.
 */
public class StudyFragment_ViewBinding implements Unbinder {

  private StudyFragment target;

  private View linExamView;
  private View linYianView;
  private View linToClockView;
  private View linToolView;
  private View txtStudyRankView;

  /**
   * Runs on the UI thread. source must be the root view that contains every id below.
   */
  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // holds another view type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtStudyDay = Utils.findRequiredViewAsType(source, R.id.txt_study_day, "field 'txtStudyDay'", TextView.class);
    target.txtStudyChapter = Utils.findRequiredViewAsType(source, R.id.txt_study_chapter, "field 'txtStudyChapter'", TextView.class);
    // Lookup and cast are split because the plain View is needed for both the field and the
    // listener. The description names onClick too, so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.lin_exam, "field 'linExam' and method 'onClick'");
    target.linExam = Utils.castView(view, R.id.lin_exam, "field 'linExam'", LinearLayout.class);
    // Kept so unbind can remove this listener later.
    linExamView = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs. This
    // happens before the fragment's own isFastClick check is ever reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same fragment method, which chooses the action by view
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yian, "field 'linYian' and method 'onClick'");
    target.linYian = Utils.castView(view, R.id.lin_yian, "field 'linYian'", LinearLayout.class);
    linYianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_to_clock, "field 'linToClock' and method 'onClick'");
    target.linToClock = Utils.castView(view, R.id.lin_to_clock, "field 'linToClock'", LinearLayout.class);
    linToClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tool, "field 'linTool' and method 'onClick'");
    target.linTool = Utils.castView(view, R.id.lin_tool, "field 'linTool'", LinearLayout.class);
    linToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtStatistics = Utils.findRequiredViewAsType(source, R.id.txt_statistics, "field 'txtStatistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_study_rank, "field 'txtStudyRank' and method 'onClick'");
    target.txtStudyRank = Utils.castView(view, R.id.txt_study_rank, "field 'txtStudyRank'", TextView.class);
    txtStudyRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linStudyMinute = Utils.findRequiredViewAsType(source, R.id.lin_study_minute, "field 'linStudyMinute'", LinearLayout.class);
    target.linStudyDay = Utils.findRequiredViewAsType(source, R.id.lin_study_day, "field 'linStudyDay'", LinearLayout.class);
    target.linStudyChapter = Utils.findRequiredViewAsType(source, R.id.lin_study_chapter, "field 'linStudyChapter'", LinearLayout.class);
    // The three tabs and the radio group must be bound before initData wires the pager, because it
    // reads them.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RadioButton.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RadioButton.class);
    target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nest_radio_group, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so view callbacks such as showStudyTime must
    // not run after unbind.
    target.viewPager = null;
    target.txtTime = null;
    target.txtStudyDay = null;
    target.txtStudyChapter = null;
    target.linExam = null;
    target.linYian = null;
    target.linToClock = null;
    target.linTool = null;
    target.txtStatistics = null;
    target.txtStudyRank = null;
    target.linStudyMinute = null;
    target.linStudyDay = null;
    target.linStudyChapter = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.nestRadioGroup = null;
    target.coordinator = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // the views no longer keep it reachable.
    linExamView.setOnClickListener(null);
    linExamView = null;
    linYianView.setOnClickListener(null);
    linYianView = null;
    linToClockView.setOnClickListener(null);
    linToClockView = null;
    linToolView.setOnClickListener(null);
    linToolView = null;
    txtStudyRankView.setOnClickListener(null);
    txtStudyRankView = null;
  }
}
