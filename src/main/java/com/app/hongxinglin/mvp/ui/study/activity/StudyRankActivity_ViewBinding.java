/*
 * Connects StudyRankActivity's view fields to views found under a root view and clears them again.
 * The constructor looks up each id with findRequiredViewAsType, which fails when a view is missing
 * or has the wrong type; the quoted field name is used in that error. unbind nulls the same ten
 * fields and may run only once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyRankActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; set to null by unbind, which marks the bindings as
     * cleared.
     */
    public StudyRankActivity target;

    /**
     * Must run on the UI thread, with source being the root that holds every listed id.
     */
    @UiThread
    public StudyRankActivity_ViewBinding( StudyRankActivity target, View source ) {
        this.target = target;

        // Fills the field straight away, so later code can use imgBack without a null check while
        // bound.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        target.txtMyRank = Utils.findRequiredViewAsType(source, R.id.txtMyRank, "field 'txtMyRank'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.txtRunkName = Utils.findRequiredViewAsType(source, R.id.txtRunkName, "field 'txtRunkName'", TextView.class);
        target.txtMyTime = Utils.findRequiredViewAsType(source, R.id.txtMyTime, "field 'txtMyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local copy first so the fields can still be cleared after this.target is set to
        // null.
        StudyRankActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference so the activity stops holding views after unbinding.
        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.imgHeader = null;
        target.txtMyRank = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.swipeRefreshLayout = null;
        target.txtRunkName = null;
        target.txtMyTime = null;
    }
}
