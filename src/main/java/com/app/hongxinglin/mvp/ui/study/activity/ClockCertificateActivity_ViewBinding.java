/*
 * Connects ClockCertificateActivity's @BindView fields and its onClick method to the views under a
 * source view, and undoes that in unbind. The constructor fills each field through ButterKnife
 * lookups, which fail with the quoted field description if an id is missing or has the wrong type.
 * It keeps the two clickable views so unbind can remove their listeners. unbind may run once; a
 * second call throws.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockCertificateActivity_ViewBinding implements Unbinder {
    public ClockCertificateActivity target;
    /**
     * Kept only so that unbind can detach the click listeners.
     */
    public View txtDownloadView;
    public View txtShareView;

    @UiThread
    public ClockCertificateActivity_ViewBinding(final ClockCertificateActivity target, View source) {
        this.target = target;
        target.imgBack = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.img = (ImageView) Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.txt_download, "field 'txtDownload' and method 'onClick'");
        target.txtDownload = (TextView) Utils.castView(view, R.id.txt_download, "field 'txtDownload'", TextView.class);
        this.txtDownloadView = view;
        // Each click reaches target.onClick through ButterKnife's debouncing listener, which
        // ignores a repeat tap that arrives before the first has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
        target.txtShare = (TextView) Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
        this.txtShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClockCertificateActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, then every bound field, and then the listeners. Removing
        // the listeners stops the views from holding anonymous listeners that capture the
        // activity.
        this.target = null;
        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.img = null;
        target.txtDownload = null;
        target.txtShare = null;
        this.txtDownloadView.setOnClickListener(null);
        this.txtDownloadView = null;
        this.txtShareView.setOnClickListener(null);
        this.txtShareView = null;
    }
}
