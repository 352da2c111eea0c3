/*
 * Binds the txtName TextView of an AnatomyItemType.ViewHolder by looking it up by id in the source
 * view, and the unbind method sets it back to null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnatomyItemType$ViewHolder_ViewBinding implements Unbinder {

    public AnatomyItemType.ViewHolder target;

    @UiThread
    public AnatomyItemType$ViewHolder_ViewBinding(AnatomyItemType.ViewHolder target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnatomyItemType.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
    }
}
