/*
 * Connects the image-text detail activity to its layout: it finds the share button, the like
 * button and the list by id and stores them in the activity's fields. It also routes clicks on the
 * share and rating buttons to the activity's onClick, and unbind reverses all of this.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnImageTextDetailActivity_ViewBinding implements Unbinder {

    private ColumnImageTextDetailActivity target;
    private View shareView;
    private View footerView;

    @UiThread
    public ColumnImageTextDetailActivity_ViewBinding(ColumnImageTextDetailActivity target, View source) {
        this.target = target;
        // A required lookup fails with the quoted description when its id is missing, so the
        // layout must contain every id bound here.
        shareView = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
        target.txtShare = Utils.castView(shareView, R.id.txt_share, "field 'txtShare'", TextView.class);
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The rating button is kept only for its click listener, and the activity holds no field
        // for it.
        footerView = Utils.findRequiredView(source, R.id.txt_rating, "method 'onClick'");
        footerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnImageTextDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.txtShare = null;
        target.txtLike = null;
        target.recyclerView = null;

        // Removing the listeners stops later clicks from reaching onClick on an activity whose
        // view fields are already null.
        shareView.setOnClickListener(null);
        shareView = null;
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
