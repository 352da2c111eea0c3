/*
 * Binds the sender name, time and content TextViews of a ChatItemType.ViewHolder from the source
 * view and clears all three on unbind. Every lookup is required, so a layout missing txtName,
 * txtTime or txtContent fails when the holder is created and not on the first bind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ChatItemType$ViewHolder_ViewBinding implements Unbinder {

    public ChatItemType.ViewHolder target;

    @UiThread
    public ChatItemType$ViewHolder_ViewBinding(ChatItemType.ViewHolder target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatItemType.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtTime = null;
        target.txtContent = null;
    }
}
