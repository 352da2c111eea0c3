/*
 * Binds the txtAnswer and txtDesc TextViews of an AnswerItemType.ViewHolder from the source view
 * and sets both back to null on unbind. Both lookups are required, so a layout that lacks either
 * id fails when the holder is created.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnswerItemType$ViewHolder_ViewBinding implements Unbinder {

    public AnswerItemType.ViewHolder target;

    @UiThread
    public AnswerItemType$ViewHolder_ViewBinding(AnswerItemType.ViewHolder target, View source) {
        this.target = target;

        target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerItemType.ViewHolder target = this.target;
        // A repeated unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAnswer = null;
        target.txtDesc = null;
    }
}
