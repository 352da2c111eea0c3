package com.app.hongxinglin.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings its target row to the top of the list (for example the first row
 * of a letter picked on a side bar), instead of just into view.
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    /**
     * true: the target row ends at the top; false: it ends wherever it first becomes visible.
     */
    public boolean snapToTop;

    public LinearTopSmoothScroller(Context context, boolean snapToTop) {
        super(context);
        this.snapToTop = snapToTop;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return snapToTop ? SNAP_TO_START : super.getVerticalSnapPreference();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return snapToTop ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }
}
