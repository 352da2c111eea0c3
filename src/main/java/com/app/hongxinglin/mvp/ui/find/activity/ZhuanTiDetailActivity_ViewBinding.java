/*
 * Binds each view field of ZhuanTiDetailActivity to its layout id and clears them again. The
 * constructor keeps the target and looks up every id in the source view with
 * Utils.findRequiredViewAsType, which fails when a view is absent or has another type. unbind
 * nulls the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class ZhuanTiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward, which is how unbind detects a repeat call.
   */
  public ZhuanTiDetailActivity target;

  @UiThread
  public ZhuanTiDetailActivity_ViewBinding(ZhuanTiDetailActivity target, View source) {
    this.target = target;

    // Every id must exist in the inflated layout, including superPlayerView, header and
    // coordinatour, which the activity's player callbacks use.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linIntroduce = Utils.findRequiredViewAsType(source, R.id.lin_introduce, "field 'linIntroduce'", LinearLayout.class);
    target.txtAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'txtAttention'", TextView.class);
    target.coordinatour = Utils.findRequiredViewAsType(source, R.id.coordinatour, "field 'coordinatour'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    ZhuanTiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all fifteen bound views; any activity code that touches
    // them after unbinding sees null.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameContent = null;
    target.recyclerView = null;
    target.linIntroduce = null;
    target.txtAttention = null;
    target.coordinatour = null;
  }
}
