/*
 * Stores the TextView with id txt from a letter row in LetterItemType.ViewHolder.txt, and clears
 * that reference when unbind is called.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LetterItemType$ViewHolder_ViewBinding implements Unbinder {
    public LetterItemType.ViewHolder target;

    @UiThread
    public LetterItemType$ViewHolder_ViewBinding(LetterItemType.ViewHolder target, View source) {
        this.target = target;
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LetterItemType.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txt = null;
    }
}
