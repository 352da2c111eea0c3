/*
 * Attaches the fragment's recycler_view and refresh_layout to its fields when the layout is bound,
 * and clears both on unbind. findRequiredViewAsType requires each view to exist with the expected
 * type, so initData can use them directly.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class DiscussListFragment_ViewBinding implements Unbinder {
    public DiscussListFragment target;

    @UiThread
    public DiscussListFragment_ViewBinding(DiscussListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussListFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops both view references so the fragment no longer holds the destroyed views.
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
