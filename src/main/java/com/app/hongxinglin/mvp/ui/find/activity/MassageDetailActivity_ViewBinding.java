/*
 * Connects MassageDetailActivity's view fields to the views inside a given root view, and
 * disconnects them again. The constructor looks up each id in source and assigns it to the
 * matching field on the activity; a missing view or one of the wrong type stops binding with an
 * error naming the field. The three tab rows also receive click listeners that forward to the
 * activity's onClick. unbind clears every field and removes those listeners, and may be called
 * only once.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MassageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the bindings as already released.
   */
  public MassageDetailActivity target;

  /**
   * The three tab row views are kept so that unbind can remove their click listeners.
   */
  public View attentionView;

  public View suggestView;

  public View issueView;

  @UiThread
  public MassageDetailActivity_ViewBinding(final MassageDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name is used only in the error message raised when the view is missing or
    // has the wrong type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtMassageTime = Utils.findRequiredViewAsType(source, R.id.txt_massage_time, "field 'txtMassageTime'", TextView.class);
    target.txtMassageOption = Utils.findRequiredViewAsType(source, R.id.txt_massage_option, "field 'txtMassageOption'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtCarfule = Utils.findRequiredViewAsType(source, R.id.txt_carfule, "field 'txtCarfule'", TextView.class);
    target.viewBottom1 = Utils.findRequiredView(source, R.id.view_bottom1, "field 'viewBottom1'");
    // The description names both the field and the onClick method, because this view serves both
    // and either could be the cause of a failure.
    view = Utils.findRequiredView(source, R.id.rl_attention, "field 'rlAttention' and method 'onClick'");
    target.rlAttention = Utils.castView(view, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    attentionView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked view,
    // whose id then picks the tab in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtSuggest = Utils.findRequiredViewAsType(source, R.id.txt_suggest, "field 'txtSuggest'", TextView.class);
    target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
    view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'rlSuggest' and method 'onClick'");
    target.rlSuggest = Utils.castView(view, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    suggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtIssue = Utils.findRequiredViewAsType(source, R.id.txt_issue, "field 'txtIssue'", TextView.class);
    target.viewBottom3 = Utils.findRequiredView(source, R.id.view_bottom3, "field 'viewBottom3'");
    view = Utils.findRequiredView(source, R.id.rl_issue, "field 'rlIssue' and method 'onClick'");
    target.rlIssue = Utils.castView(view, R.id.rl_issue, "field 'rlIssue'", RelativeLayout.class);
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later call to unbind sees null and fails.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.txtPatientName = null;
    target.txtMassageTime = null;
    target.txtMassageOption = null;
    target.idFlowlayout = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameVideo = null;
    target.recyclerView = null;
    target.txtCarfule = null;
    target.viewBottom1 = null;
    target.rlAttention = null;
    target.txtSuggest = null;
    target.viewBottom2 = null;
    target.rlSuggest = null;
    target.txtIssue = null;
    target.viewBottom3 = null;
    target.rlIssue = null;
    target.txtContent = null;
    target.frameContent = null;

    // Removing the listeners drops the inner objects that still refer to the activity, so the
    // views no longer keep it reachable.
    attentionView.setOnClickListener(null);
    attentionView = null;
    suggestView.setOnClickListener(null);
    suggestView = null;
    issueView.setOnClickListener(null);
    issueView = null;
  }
}
