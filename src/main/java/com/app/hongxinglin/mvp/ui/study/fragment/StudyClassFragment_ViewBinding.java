/*
 * Binds the five required views of a StudyClassFragment by id and casts each to its field's type,
 * failing at once if one is missing. unbind nulls those fields; no click listeners are attached. A
 * second unbind call throws. Because unbind nulls these fields, the fragment checks
 * lodingFrameLayout for null before use in onError.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyClassFragment_ViewBinding implements Unbinder {
    public StudyClassFragment target;

    @UiThread
    public StudyClassFragment_ViewBinding(StudyClassFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
        target.linStudy = Utils.findRequiredViewAsType(source, R.id.lin_study, "field 'linStudy'", LinearLayout.class);
        target.lodingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loding_frame_layout, "field 'lodingFrameLayout'", LodingFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat unbind hit the check above.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.linEmpty = null;
        target.linStudy = null;
        target.lodingFrameLayout = null;
    }
}
