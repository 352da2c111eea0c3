/*
 * Wires a course-content row holder to its layout. The constructor looks up ten views by id in the
 * row's root view and assigns them to the holder's fields. unbind() clears all ten fields. The
 * stored holder reference is nulled first, so a second unbind can be detected.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnListItemType$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). A null value means the bindings are already
     * cleared.
     */
    private ColumnListItemType.ViewHolder target;

    @UiThread
    public ColumnListItemType$ViewHolder_ViewBinding(ColumnListItemType.ViewHolder target, View source) {
        this.target = target;

        target.txtIsLive = Utils.findRequiredViewAsType(source, R.id.txtIsLive, "field 'txtIsLive'", TextView.class);
        target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
        target.imgLock = Utils.findRequiredViewAsType(source, R.id.imgLock, "field 'imgLock'", ImageView.class);
        target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
        target.linTryPlay = Utils.findRequiredViewAsType(source, R.id.linTryPlay, "field 'linTryPlay'", LinearLayout.class);
        // This field is declared as a plain View, so the lookup does not cast the result to a
        // narrower type.
        target.txtLastRecord = Utils.findRequiredView(source, R.id.txtLastRecord, "field 'txtLastRecord'");
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.linList = Utils.findRequiredViewAsType(source, R.id.linList, "field 'linList'", LinearLayout.class);
        target.linExam = Utils.findRequiredViewAsType(source, R.id.linExam, "field 'linExam'", LinearLayout.class);
        target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnListItemType.ViewHolder target = this.target;
        // Calling unbind() twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtIsLive = null;
        target.txtClassName = null;
        target.imgLock = null;
        target.txtStartTime = null;
        target.linTryPlay = null;
        target.txtLastRecord = null;
        target.txtStatus = null;
        target.linList = null;
        target.linExam = null;
        target.txtExamName = null;
    }
}
