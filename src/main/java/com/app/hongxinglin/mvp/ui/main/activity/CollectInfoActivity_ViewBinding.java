/*
 * Binds five views of CollectInfoActivity from an inflated view tree into its public fields, and
 * clears them again later, following ButterKnife's generated binding pattern. The constructor
 * looks up and casts each id under source, so every id must exist with the stated widget type.
 * unbind may run only once, and after it the activity's view fields are null.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.app.hongxinglin.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectInfoActivity_ViewBinding implements Unbinder {
    public CollectInfoActivity target;

    @UiThread
    public CollectInfoActivity_ViewBinding(CollectInfoActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent under source,
        // and the quoted text names the field in that message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'",
                FrameLayout.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'",
                TextView.class);
        target.layContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'layContainer'",
                LinearLayout.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'",
                TextView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields are cleared, so a second unbind call reaches the
        // exception above.
        this.target = null;

        target.btnBack = null;
        target.txtOk = null;
        target.layContainer = null;
        target.txtContent = null;
        target.linEmpty = null;
    }
}
