/*
 * Attaches and detaches the three text views of an exam list row holder for ButterKnife. The
 * constructor looks each view up by ID in the row's root view and stores it in the holder. unbind
 * clears them again, and the binding cannot be used after that.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassExamListItemType$ViewHolder_ViewBinding implements Unbinder {
    public ClassExamListItemType.ViewHolder target;

    @UiThread
    public ClassExamListItemType$ViewHolder_ViewBinding(ClassExamListItemType.ViewHolder target,
                                                        View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtContentName = Utils.findRequiredViewAsType(source, R.id.txtContentName, "field 'txtContentName'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassExamListItemType.ViewHolder target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtContentName = null;
        target.txtStatus = null;
    }
}
