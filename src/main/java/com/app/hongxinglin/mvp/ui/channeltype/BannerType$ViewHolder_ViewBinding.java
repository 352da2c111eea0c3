/*
 * Binds the banner view of a BannerType.ViewHolder from the source view and clears it on unbind.
 * The lookup is required and typed, so a missing id or a view of another class fails when the
 * holder is created.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.youth.banner.Banner;

public class BannerType$ViewHolder_ViewBinding implements Unbinder {

    public BannerType.ViewHolder target;

    @UiThread
    public BannerType$ViewHolder_ViewBinding(BannerType.ViewHolder target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerType.ViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
