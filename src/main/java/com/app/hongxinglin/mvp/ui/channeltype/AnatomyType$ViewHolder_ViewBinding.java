/*
 * Binds the txtPosition TextView and the nested RecyclerView with id recyclerview of an
 * AnatomyType.ViewHolder, and sets both back to null on unbind. Both lookups are required, so a
 * layout that lacks either id fails when the holder is created and not later at bind time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnatomyType$ViewHolder_ViewBinding implements Unbinder {

    public AnatomyType.ViewHolder target;

    @UiThread
    public AnatomyType$ViewHolder_ViewBinding(AnatomyType.ViewHolder target, View source) {
        this.target = target;

        target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnatomyType.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPosition = null;
        target.recyclerView = null;
    }
}
