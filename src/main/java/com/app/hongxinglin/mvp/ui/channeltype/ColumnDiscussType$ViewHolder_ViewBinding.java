/*
 * Wires a discussion-row holder to its layout. The constructor looks up ten views by id inside the
 * row's root view and stores each one in the matching field of the holder. unbind() later sets
 * every one of those fields back to null. The holder is kept in a field between the two calls.
 * That field also records whether unbinding has already happened, so the binding can be cleared
 * once only.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnDiscussType$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose view fields this object fills. It becomes null once unbind() runs, and that
     * null is how a repeated unbind is detected.
     */
    private ColumnDiscussType.ViewHolder target;

    @UiThread
    public ColumnDiscussType$ViewHolder_ViewBinding(ColumnDiscussType.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only inside source and casts the view to the given class. A missing
        // id or a view of the wrong type fails at once, and the quoted field name in the message
        // shows which field was affected.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNameCenter = Utils.findRequiredViewAsType(source, R.id.tvNameCenter, "field 'tvNameCenter'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDiscussType.ViewHolder target = this.target;
        // A second unbind() throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeader = null;
        target.txtName = null;
        target.txtTime = null;
        target.ratingBar = null;
        target.txtContent = null;
        target.recyclerView = null;
        target.tvNameCenter = null;
        target.tvLabel = null;
        target.tvLikeNum = null;
        target.tvReply = null;
    }
}
