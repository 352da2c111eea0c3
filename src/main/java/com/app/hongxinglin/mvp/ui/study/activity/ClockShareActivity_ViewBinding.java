/*
 * Connects a ClockShareActivity to its layout. The constructor finds each annotated view by id in
 * a source view, stores it in the matching activity field, and routes clicks on the download and
 * share labels to the activity's onClick. The two clickable views are also kept in fields so that
 * unbind can remove their listeners after it nulls the activity's fields. unbind works only once,
 * because a second call finds target already null and throws.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * 打卡分享
 */

public class ClockShareActivity_ViewBinding implements Unbinder {
    public ClockShareActivity target;

    /**
     * Kept so that unbind can still detach the click listener after the activity's own field has
     * been set to null.
     */
    public View downloadView;
    public View toShareView;

    @UiThread
    public ClockShareActivity_ViewBinding(ClockShareActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // Looked up as a plain View first so the same reference can receive the listener and be
        // kept in downloadView. castView then checks that it is a TextView.
        View txtDownload = Utils.findRequiredView(source, R.id.txt_download, "field 'txtDownload' and method 'onClick'");
        target.txtDownload = Utils.castView(txtDownload, R.id.txt_download, "field 'txtDownload'", TextView.class);
        downloadView = txtDownload;
        // The debouncing listener drops repeated clicks that arrive before it re-enables, so a
        // fast double tap reaches onClick once.
        txtDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View txtToShare = Utils.findRequiredView(source, R.id.txt_to_share, "field 'txtToShare' and method 'onClick'");
        target.txtToShare = Utils.castView(txtToShare, R.id.txt_to_share, "field 'txtToShare'", TextView.class);
        toShareView = txtToShare;
        // Same pattern as the download label. Both listeners call the single onClick, which tells
        // them apart by view id.
        txtToShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
        target.imgNull = Utils.findRequiredViewAsType(source, R.id.img_null, "field 'imgNull'", ImageView.class);
        target.rlNoShare = Utils.findRequiredViewAsType(source, R.id.rl_no_share, "field 'rlNoShare'", RelativeLayout.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the check above and throws.
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.txtOk = null;
        target.txtSure = null;
        target.img = null;
        target.txtDownload = null;
        target.txtToShare = null;
        target.header = null;
        target.linShare = null;
        target.imgNull = null;
        target.rlNoShare = null;
        target.txtContent = null;

        // Removing the listeners drops their captured reference to the activity, so these views no
        // longer hold it.
        downloadView.setOnClickListener(null);
        downloadView = null;
        toShareView.setOnClickListener(null);
        toShareView = null;
    }
}
