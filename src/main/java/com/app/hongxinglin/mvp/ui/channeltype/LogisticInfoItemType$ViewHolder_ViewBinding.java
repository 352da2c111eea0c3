/*
 * Attaches the views of a logistics timeline row to LogisticInfoItemType.ViewHolder: two time and
 * two detail TextViews, two ImageViews, and the connector views above and below the dot. It looks
 * them up once when constructed and nulls every field in unbind, which throws if called a second
 * time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticInfoItemType$ViewHolder_ViewBinding implements Unbinder {
    public LogisticInfoItemType.ViewHolder target;

    @UiThread
    public LogisticInfoItemType$ViewHolder_ViewBinding(LogisticInfoItemType.ViewHolder target, View source) {
        this.target = target;
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.txtTime1 = Utils.findRequiredViewAsType(source, R.id.txtTime1, "field 'txtTime1'", TextView.class);
        target.txtDetail1 = Utils.findRequiredViewAsType(source, R.id.txtDetail1, "field 'txtDetail1'", TextView.class);
        // viewTop and viewBottom are declared as plain View, so findRequiredView is used and no
        // type check is done.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticInfoItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns any repeated unbind into the exception above.
        this.target = null;
        target.img1 = null;
        target.txtTime1 = null;
        target.txtDetail1 = null;
        target.viewTop = null;
        target.img = null;
        target.viewBottom = null;
        target.txtTime = null;
        target.txtDetail = null;
    }
}
