/*
 * Fills XueWeiFragment's view fields from the inflated layout and wires the play button to the
 * fragment's onClick; unbind undoes both. Each required lookup throws an exception that names the
 * field if the ID is missing or the view has another class, so the layout must contain every
 * listed ID. The target and the play button are kept in fields so that unbind can clear them
 * later.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class XueWeiFragment_ViewBinding implements Unbinder {
  public XueWeiFragment target;

  public View viewImgPlay;

  @UiThread
  public XueWeiFragment_ViewBinding(final XueWeiFragment target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtPingYin = Utils.findRequiredViewAsType(source, R.id.txtPingYin, "field 'txtPingYin'", TextView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtZhuzhi = Utils.findRequiredViewAsType(source, R.id.txtZhuzhi, "field 'txtZhuzhi'", TextView.class);
    target.linDesc = Utils.findRequiredViewAsType(source, R.id.linDesc, "field 'linDesc'", LinearLayout.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtJiePou = Utils.findRequiredViewAsType(source, R.id.txtJiePou, "field 'txtJiePou'", TextView.class);
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    // The play button is looked up once and used for both the field and the click listener. The
    // description string names both uses so an error message can report them.
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    viewImgPlay = view;
    // DebouncingOnClickListener forwards a click to doClick and drops clicks that follow too
    // quickly. The fragment's onClick applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    target.txtCiJiu = Utils.findRequiredViewAsType(source, R.id.txtCiJiu, "field 'txtCiJiu'", TextView.class);
    target.linQuxue = Utils.findRequiredViewAsType(source, R.id.linQuxue, "field 'linQuxue'", LinearLayout.class);
    target.frameAdd = Utils.findRequiredViewAsType(source, R.id.frameAdd, "field 'frameAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueWeiFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtPingYin = null;
    target.txtFrom = null;
    target.txtZhuzhi = null;
    target.linDesc = null;
    target.txtLocation = null;
    target.txtJiePou = null;
    target.linLocation = null;
    target.imgCover = null;
    target.imgPlay = null;
    target.superPlayerView = null;
    target.frameContent = null;
    target.txtCiJiu = null;
    target.linQuxue = null;
    target.frameAdd = null;

    // Detaches the listener, which would otherwise keep a reference to the fragment through the
    // view.
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
  }
}
