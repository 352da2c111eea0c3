/*
 * Attaches the RecyclerView with id recyclerView in a recommendation row to
 * LableRecommentItemType.ViewHolder when constructed, and releases it in unbind. unbind may run
 * only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LableRecommentItemType$ViewHolder_ViewBinding implements Unbinder {
    public LableRecommentItemType.ViewHolder target;

    @UiThread
    public LableRecommentItemType$ViewHolder_ViewBinding(LableRecommentItemType.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if source has no view with this id or the view is not a
        // RecyclerView. The quoted field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LableRecommentItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
