/*
 * Holds an ExamSingleType.ViewHolder from construction until unbind. The constructor resolves each
 * view by resource id, and unbind releases all of them, including a SuperPlayerView and a nested
 * RecyclerView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * ButterKnife binder for ExamSingleType.ViewHolder. It sets all six public fields from the given
 * source view.
 */
public class ExamSingleType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as its already-cleared flag.
   */
  public ExamSingleType.ViewHolder viewHolder;

  @UiThread
  public ExamSingleType$ViewHolder_ViewBinding(ExamSingleType.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws at once when the id is absent from source or the view has a different
    // class, so a layout missing any of these six ids cannot be bound at all.
    viewHolder.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title_1, "field 'txtTitle1'", TextView.class);
    viewHolder.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    viewHolder.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    viewHolder.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    viewHolder.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    viewHolder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSingleType.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored reference first is what makes a repeated unbind throw.
    this.viewHolder = null;
    viewHolder.txtTitle1 = null;
    viewHolder.imgCover = null;
    viewHolder.imgPlay = null;
    viewHolder.superPlayerView = null;
    viewHolder.frameContent = null;
    viewHolder.recyclerView = null;
  }
}
