/*
 * Attaches and detaches the twenty views of a course row holder for ButterKnife. The constructor
 * looks each view up by resource ID in the row's root and assigns it to the holder's field,
 * failing if a required view is absent or of another type. unbind then nulls the target and every
 * field, and it can run only once.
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
import com.app.hongxinglin.view.PriceView;

public class ClassItemType$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards; unbind uses that null to detect
     * a repeated call.
     */
    public ClassItemType.ViewHolder target;

    @UiThread
    public ClassItemType$ViewHolder_ViewBinding(ClassItemType.ViewHolder target, View source) {
        this.target = target;

        // The img field is filled from R.id.imgCurr, not from an ID of the same name, so the
        // layout must keep that ID.
        target.img = Utils.findRequiredViewAsType(source, R.id.imgCurr, "field 'img'", ImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        // ClassItemType hides the live-status, time and live-back views on every bind, but they
        // must still exist in the layout, because each lookup is required.
        target.linLiving = Utils.findRequiredViewAsType(source, R.id.linLiving, "field 'linLiving'", LinearLayout.class);
        target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.linLiveBack, "field 'linLiveBack'", LinearLayout.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txtSnapStatus, "field 'txtSnapStatus'", TextView.class);
        target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txtTimeHour, "field 'txtTimeHour'", TextView.class);
        target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txtTimeMinute, "field 'txtTimeMinute'", TextView.class);
        target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txtTimeSecond, "field 'txtTimeSecond'", TextView.class);
        target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.linSnapeTime, "field 'linSnapeTime'", LinearLayout.class);
        target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txtCountSnap, "field 'txtCountSnap'", TextView.class);
        target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.linSnapeCount, "field 'linSnapeCount'", LinearLayout.class);
        target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txtSnapEnd, "field 'txtSnapEnd'", TextView.class);
        target.txtLiveTitle = Utils.findRequiredViewAsType(source, R.id.txtLiveTitle, "field 'txtLiveTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        // priceView is a PriceView, so the layout element with this ID must be that class or a
        // subclass for the typed lookup to succeed.
        target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
        target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txtClassCount, "field 'txtClassCount'", TextView.class);
        target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassItemType.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped first, then every holder field is nulled so the
        // holder keeps none of the row's views.
        this.target = null;

        target.img = null;
        target.txtStatus = null;
        target.linLiving = null;
        target.linLiveBack = null;
        target.txtTime = null;
        target.txtSnapStatus = null;
        target.txtTimeHour = null;
        target.txtTimeMinute = null;
        target.txtTimeSecond = null;
        target.linSnapeTime = null;
        target.txtCountSnap = null;
        target.linSnapeCount = null;
        target.txtSnapEnd = null;
        target.txtLiveTitle = null;
        target.txtPrice = null;
        target.txtCount = null;
        target.rlBottom = null;
        target.priceView = null;
        target.txtClassCount = null;
        // txtSignUp is the last of the twenty fields cleared; a field added to the holder needs
        // both a matching lookup above and a matching null here.
        target.txtSignUp = null;
    }
}
