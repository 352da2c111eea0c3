/*
 * Binds CollectSuccessActivity's image and back label from the view tree. Clicks on the back label
 * go to the activity's onClick through ButterKnife's debouncing listener. The clicked view is kept
 * in txtBackView so unbind can detach its listener, and unbind throws if it is called a second
 * time.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.app.hongxinglin.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectSuccessActivity_ViewBinding implements Unbinder {
    public CollectSuccessActivity target;
    public View txtBackView;

    @UiThread
    public CollectSuccessActivity_ViewBinding(final CollectSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.imgKefu = Utils.findRequiredViewAsType(source, R.id.img_kefu, "field 'imgKefu'",
                ImageView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both; a missing id throws.
        view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
        target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
        txtBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgKefu = null;
        target.txtBack = null;

        // The listener is removed so the view no longer holds a reference to the unbound activity.
        txtBackView.setOnClickListener(null);
        txtBackView = null;
    }
}
