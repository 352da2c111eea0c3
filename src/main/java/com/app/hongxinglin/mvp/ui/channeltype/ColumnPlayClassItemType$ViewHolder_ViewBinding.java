/*
 * Wires a column goods-row holder to its layout. The constructor looks up the image, title,
 * description and price views by id and assigns them to the holder. unbind() clears all four
 * fields after nulling the stored holder. A null holder makes a repeated unbind throw.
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

public class ColumnPlayClassItemType$ViewHolder_ViewBinding implements Unbinder {
    private ColumnPlayClassItemType.ViewHolder target;

    @UiThread
    public ColumnPlayClassItemType$ViewHolder_ViewBinding(ColumnPlayClassItemType.ViewHolder target, View source) {
        this.target = target;

        // Each lookup casts to the field's type and fails at once, naming the field, if the view
        // is absent or of another type.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnPlayClassItemType.ViewHolder target = this.target;
        // A second unbind() throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeader = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtPrice = null;
    }
}
