/*
 * Connects the to-clock screen's views to the fields of a ToClockActivity and routes six clickable
 * views to its onClick method. The constructor looks up every view by id in the given source view
 * and assigns it to the activity. Views that take clicks are also kept in this object, so unbind
 * can later detach their listeners. unbind then clears the activity's view fields and ends the
 * binding, so the object can be used only once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.EditText;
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

public class ToClockActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public ToClockActivity target;

  /**
   * The click-handling views are kept here, separately from the activity's fields, because unbind
   * needs them to remove listeners even after the activity's fields are cleared.
   */
  public View txtOkView;

  public View linSelectView;

  public View imgSelectVideoView;

  public View imgSelectPhotoView;

  public View frameVideoView;

  public View clickTargetView;

  @UiThread
  public ToClockActivity_ViewBinding(final ToClockActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the view is absent or has
    // the wrong class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    // The same local 'view' is reused for each clickable view: first the untyped lookup, then the
    // cast into the activity field, then the listener attachment.
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread catches up,
    // so a quick double tap reaches onClick once. Every clickable view calls the same
    // target.onClick, which receives the clicked view and can tell them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTheme = Utils.findRequiredViewAsType(source, R.id.txtTheme, "field 'txtTheme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSelect, "field 'linSelect' and method 'onClick'");
    target.linSelect = Utils.castView(view, R.id.linSelect, "field 'linSelect'", LinearLayout.class);
    linSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.txtContentCount = Utils.findRequiredViewAsType(source, R.id.txtContentCount, "field 'txtContentCount'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.linSelectWay = Utils.findRequiredViewAsType(source, R.id.linSelectWay, "field 'linSelectWay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSelectVideo, "field 'imgSelectVideo' and method 'onClick'");
    target.imgSelectVideo = Utils.castView(view, R.id.imgSelectVideo, "field 'imgSelectVideo'", ImageView.class);
    imgSelectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectPhoto, "field 'imgSelectPhoto' and method 'onClick'");
    target.imgSelectPhoto = Utils.castView(view, R.id.imgSelectPhoto, "field 'imgSelectPhoto'", ImageView.class);
    imgSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'videoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frameVideo, "field 'frameVideo' and method 'onClick'");
    target.frameVideo = Utils.castView(view, R.id.frameVideo, "field 'frameVideo'", FrameLayout.class);
    frameVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtIssue = Utils.findRequiredViewAsType(source, R.id.txtIssue, "field 'txtIssue'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.linNoTheme = Utils.findRequiredViewAsType(source, R.id.linNoTheme, "field 'linNoTheme'", LinearLayout.class);
    target.linToClock = Utils.findRequiredViewAsType(source, R.id.linToClock, "field 'linToClock'", LinearLayout.class);
    target.linDesc = Utils.findRequiredViewAsType(source, R.id.linDesc, "field 'linDesc'", LinearLayout.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    // clickTarget is bound only for its click and has no field in the activity, so this object
    // holds the only reference used to unhook it.
    view = Utils.findRequiredView(source, R.id.clickTarget, "method 'onClick'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears what the constructor set up. A second call throws IllegalStateException, because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a reentrant or repeated call fails at the
    // check above instead of clearing the fields twice.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtTheme = null;
    target.linSelect = null;
    target.txtSure = null;
    target.recyclerView = null;
    target.editContent = null;
    target.txtContentCount = null;
    target.header = null;
    target.linSelectWay = null;
    target.imgSelectVideo = null;
    target.imgSelectPhoto = null;
    target.videoImg = null;
    target.frameVideo = null;
    target.txtIssue = null;
    target.txtContent = null;
    target.linNoTheme = null;
    target.linToClock = null;
    target.linDesc = null;
    target.txtDesc = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and a
    // view that outlives the activity would otherwise keep it reachable.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    linSelectView.setOnClickListener(null);
    linSelectView = null;
    imgSelectVideoView.setOnClickListener(null);
    imgSelectVideoView = null;
    imgSelectPhotoView.setOnClickListener(null);
    imgSelectPhotoView = null;
    frameVideoView.setOnClickListener(null);
    frameVideoView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
