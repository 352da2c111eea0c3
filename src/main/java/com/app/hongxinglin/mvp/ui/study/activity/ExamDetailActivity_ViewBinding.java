/*
 * Binds ExamDetailActivity's views from a source hierarchy into the activity's fields and sends
 * clicks on txtAll to the activity's onClick. Unbind reverses this. The constructor sets target,
 * which stays non-null until unbind. Unbind then clears every view field, detaches the txtAll
 * listener and leaves target null so that a second call fails.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

public class ExamDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mean the bindings are already
     * cleared.
     */
    public ExamDetailActivity target;

    /**
     * Kept separately from target.txtAll because unbind clears the activity field before it
     * detaches the listener from this view.
     */
    public View txtAllView;

    @UiThread
    public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.txtPage = Utils.findRequiredViewAsType(source, R.id.txtPage, "field 'txtPage'", TextView.class);
        // Found and cast in two steps because the same view serves both a field and the click
        // method.
        View view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onClick'");
        target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
        txtAllView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamDetailActivity target = this.target;
        // Calling unbind twice fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.rlHeader = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.txtPage = null;
        target.txtAll = null;

        txtAllView.setOnClickListener(null);
        txtAllView = null;
    }
}
