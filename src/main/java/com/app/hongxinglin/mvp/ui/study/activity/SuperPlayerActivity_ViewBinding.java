/*
 * Connects SuperPlayerActivity's four view fields to views under a root view and later clears
 * them. The constructor fails through findRequiredViewAsType if any id is missing or has the wrong
 * type. unbind nulls the same fields and throws if called a second time.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class SuperPlayerActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public SuperPlayerActivity target;

    @UiThread
    public SuperPlayerActivity_ViewBinding( SuperPlayerActivity target, View source ) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
        // Typed lookup, so a view with this id that is not a SuperPlayerView makes binding fail.
        target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView,
                                                              "field 'superPlayerView'", SuperPlayerView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target before clearing it so its fields can still be reset below.
        SuperPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Release every view reference, including the player view that onDestroy later checks for
        // null.
        target.imgBack = null;
        target.btnBack = null;
        target.superPlayerView = null;
        target.header = null;
    }
}
