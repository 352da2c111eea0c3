/*
 * Binds XueWeiDetailActivity's view fields to the views under a given root view, and later clears
 * them. The constructor looks up each required id under source and assigns the view, cast to its
 * widget type, directly into the activity's fields. unbind must come after construction and may
 * run only once.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;

public class XueWeiDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity. It is set to null on unbind, and that null also
     * marks the binding as already cleared.
     */
    public XueWeiDetailActivity target;

    @UiThread
    public XueWeiDetailActivity_ViewBinding(XueWeiDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or has another type, and the quoted text
        // names the field in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XueWeiDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the views are not
        // held after unbinding.
        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.txtOk = null;
        target.txtSure = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.header = null;
    }
}
