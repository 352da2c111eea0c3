/*
 * Puts the four TextViews of a logistics header row into LogisticHeaderItemType.ViewHolder by id:
 * name, company, tracking number and goods. The constructor throws if any id is missing or the
 * view is not a TextView. unbind nulls all four and may run only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticHeaderItemType$ViewHolder_ViewBinding implements Unbinder {
    public LogisticHeaderItemType.ViewHolder target;

    @UiThread
    public LogisticHeaderItemType$ViewHolder_ViewBinding(LogisticHeaderItemType.ViewHolder target, View source) {
        this.target = target;
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
        target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
        target.txtGoods = Utils.findRequiredViewAsType(source, R.id.txtGoods, "field 'txtGoods'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticHeaderItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target already null, any further unbind stops at the guard above.
        this.target = null;
        target.txtName = null;
        target.txtCompany = null;
        target.txtNo = null;
        target.txtGoods = null;
    }
}
