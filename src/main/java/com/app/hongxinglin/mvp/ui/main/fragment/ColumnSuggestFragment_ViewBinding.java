/*
 * Attaches the fragment's recycler_view to its field when the layout is bound, and detaches it on
 * unbind. findRequiredViewAsType requires the view to exist with the right type.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

@SuppressWarnings("ALL")
public class ColumnSuggestFragment_ViewBinding implements Unbinder {
    public ColumnSuggestFragment target;

    @UiThread
    public ColumnSuggestFragment_ViewBinding(ColumnSuggestFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnSuggestFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view reference so the fragment no longer holds the destroyed view.
        target.recyclerView = null;
    }
}
