/*
 * Looks up the avatar image, name, live flag, title, time and AudioWaveView of a live item row by
 * id when constructed. If any id is absent from the row layout, construction throws before the
 * holder can be used.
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
import com.app.hongxinglin.view.AudioWaveView;

/**
 * Fills and clears the six view fields of LiveItemType.ViewHolder.
 */
public class LiveItemType$ViewHolder_ViewBinding implements Unbinder {
    public LiveItemType.ViewHolder target;

    @UiThread
    public LiveItemType$ViewHolder_ViewBinding(LiveItemType.ViewHolder target, View source) {
        this.target = target;
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtIsLive = Utils.findRequiredViewAsType(source, R.id.txtIsLive, "field 'txtIsLive'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        // AudioWaveView is an app class, so the view under this id must be of that type for the
        // typed lookup to pass.
        target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.audioWaveView, "field 'audioWaveView'", AudioWaveView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveItemType.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes any later unbind fail at the check above instead
        // of touching the holder again.
        this.target = null;
        target.imgHeader = null;
        target.txtName = null;
        target.txtIsLive = null;
        target.txtTitle = null;
        target.txtTime = null;
        target.audioWaveView = null;
    }
}
