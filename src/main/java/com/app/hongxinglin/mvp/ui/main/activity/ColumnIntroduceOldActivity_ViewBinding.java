/*
 * Connects ColumnIntroduceOldActivity to its layout. The constructor finds each annotated view in
 * the source view, failing on any that is missing, and casts it to the field's type. The four
 * clickable views also get a debouncing listener that forwards to the activity's onClick. They are
 * kept in the view fields so that unbind can detach those listeners. unbind clears the target
 * first, so a second call throws instead of running again.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColumnIntroduceOldActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null and uses that null to reject a repeat
   * call.
   */
  public ColumnIntroduceOldActivity target;

  /**
   * The same object as txtShare, kept here so unbind can remove its listener after the activity
   * field is cleared.
   */
  public View viewShare;

  public View viewLike;

  public View viewZhujiao;

  public View viewDiscuss;

  @UiThread
  public ColumnIntroduceOldActivity_ViewBinding(final ColumnIntroduceOldActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The message names both the field and onClick, so a missing view reports which binding needed
    // it; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onClick'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    viewShare = view;
    // The debouncing listener suppresses rapid repeat clicks before the activity's own fast-click
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.txtLike, "field 'txtLike' and method 'onClick'");
    target.txtLike = Utils.castView(view, R.id.txtLike, "field 'txtLike'", TextView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linZhujiao, "field 'linZhujiao' and method 'onClick'");
    target.linZhujiao = Utils.castView(view, R.id.linZhujiao, "field 'linZhujiao'", LinearLayout.class);
    viewZhujiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textToDiscuss, "field 'textToDiscuss' and method 'onClick'");
    target.textToDiscuss = Utils.castView(view, R.id.textToDiscuss, "field 'textToDiscuss'", TextView.class);
    viewDiscuss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linFreeEnd = Utils.findRequiredViewAsType(source, R.id.lin_free_end, "field 'linFreeEnd'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", LodingFrameLayout.class);
  }

  /**
   * Runs at most once; afterwards every bound field on the activity is null, so code touching them
   * after unbind must check for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ColumnIntroduceOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.viewLine = null;
    target.txtLike = null;
    target.rlHeader = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.linZhujiao = null;
    target.textToDiscuss = null;
    target.linFreeEnd = null;
    target.loadingFrame = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewZhujiao.setOnClickListener(null);
    viewZhujiao = null;
    viewDiscuss.setOnClickListener(null);
    viewDiscuss = null;
  }
}
