/*
 * Wires ten views of a live-list row into LiveListItemType.ViewHolder: cover image, status text,
 * the living and replay containers, time, title, price, study count, bottom bar and sign-up label.
 * Every lookup is required, so a layout missing any of these ids makes the constructor throw.
 * unbind releases all ten references, once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LiveListItemType$ViewHolder_ViewBinding implements Unbinder {
    public LiveListItemType.ViewHolder target;

    @UiThread
    public LiveListItemType$ViewHolder_ViewBinding(LiveListItemType.ViewHolder target, View source) {
        this.target = target;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        // linLiving and linLiveBack must be LinearLayouts and rlBottom a RelativeLayout in the
        // layout, or the typed lookup throws.
        target.linLiving = Utils.findRequiredViewAsType(source, R.id.linLiving, "field 'linLiving'", LinearLayout.class);
        target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.linLiveBack, "field 'linLiveBack'", LinearLayout.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtLiveTitle = Utils.findRequiredViewAsType(source, R.id.txtLiveTitle, "field 'txtLiveTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps the holder in a local so its fields can still be cleared after this.target is
        // nulled. A repeated call throws IllegalStateException.
        LiveListItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.img = null;
        target.txtStatus = null;
        target.linLiving = null;
        target.linLiveBack = null;
        target.txtTime = null;
        target.txtLiveTitle = null;
        target.txtPrice = null;
        target.txtCount = null;
        target.rlBottom = null;
        target.txtSignUp = null;
    }
}
