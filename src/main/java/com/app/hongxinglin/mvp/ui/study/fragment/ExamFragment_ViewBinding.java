/*
 * Binds each annotated view of an ExamFragment by resource id and routes clicks on the play, back
 * and next views to its onClick method. The constructor fills the fragment's fields, and unbind
 * reverses that by nulling the fields and removing the click listeners. An instance can be unbound
 * only once.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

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
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Three of the target's views take clicks, so this binding keeps references to them in order to
 * detach their listeners later.
 */
public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * The target is cleared by unbind, and a null target marks the binding as already released.
   */
  public ExamFragment target;

  /**
   * The view fields store the clickable views only so that unbind can remove their listeners.
   */
  public View viewImgPlay;

  public View viewTxtBack;

  public View viewTxtNext;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when an id is missing from the layout, so a layout change
    // without the matching view stops binding here rather than leaving a null field.
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    viewImgPlay = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so quick double taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    viewTxtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAnswer = Utils.findRequiredViewAsType(source, R.id.edit_answer, "field 'editAnswer'", EditText.class);
    target.linFill = Utils.findRequiredViewAsType(source, R.id.lin_fill, "field 'linFill'", LinearLayout.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frameVideo, "field 'frameVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameContent = null;
    target.recyclerView = null;
    target.txtBack = null;
    target.txtNext = null;
    target.editAnswer = null;
    target.linFill = null;
    target.txtAnswer = null;
    target.txtDesc = null;
    target.frameVideo = null;

    // Removing the listeners ensures the views no longer refer to this binding or to the fragment
    // after unbind.
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;
  }
}
