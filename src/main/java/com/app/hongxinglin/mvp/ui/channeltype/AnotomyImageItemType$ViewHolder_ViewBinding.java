/*
 * Binds the img ImageView of an AnotomyImageItemType.ViewHolder from the source view and clears it
 * on unbind. The lookup is required, so a layout without that id fails when the holder is created.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnotomyImageItemType$ViewHolder_ViewBinding implements Unbinder {

    public AnotomyImageItemType.ViewHolder target;

    @UiThread
    public AnotomyImageItemType$ViewHolder_ViewBinding(AnotomyImageItemType.ViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnotomyImageItemType.ViewHolder target = this.target;
        // Stops a second unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
