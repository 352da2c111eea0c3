/*
 * Binds WuXingDetailActivity's view fields to views in a given root by resource id, and clears
 * those fields again on unbind. The constructor assigns each field with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind
 * nulls target first and then every field, so a second call throws IllegalStateException.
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

public class WuXingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public WuXingDetailActivity target;

    @UiThread
    public WuXingDetailActivity_ViewBinding(WuXingDetailActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.super_player_view, "field 'superPlayerView'", SuperPlayerView.class);
        target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linIntroduce = Utils.findRequiredViewAsType(source, R.id.lin_introduce, "field 'linIntroduce'", LinearLayout.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.coordinatour = Utils.findRequiredViewAsType(source, R.id.coordinatour, "field 'coordinatour'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuXingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later call fail at the check above rather
        // than nulling fields twice.
        this.target = null;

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
        target.recyclerView1 = null;
        target.coordinatour = null;
    }
}
