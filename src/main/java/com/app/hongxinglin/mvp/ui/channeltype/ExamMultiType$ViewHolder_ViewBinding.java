/*
 * Connects ExamMultiType.ViewHolder to its layout using the same five ids as ExamFillType's
 * binding. The title text, cover image, play icon, nested RecyclerView and FrameLayout are found
 * in the given root and stored in the holder, and unbind later nulls them so the holder stops
 * referring to them.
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

/**
 * Looks up the five views of ExamMultiType.ViewHolder in the given root view and releases them in
 * unbind.
 */
public class ExamMultiType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which relies on its null state to refuse a
   * second call.
   */
  public ExamMultiType.ViewHolder target;

  @UiThread
  public ExamMultiType$ViewHolder_ViewBinding(ExamMultiType.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    // The nested RecyclerView must be present in the layout as well; a missing id or a view of
    // another class makes the lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMultiType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.recyclerView = null;
    target.frameLayout = null;
  }
}
