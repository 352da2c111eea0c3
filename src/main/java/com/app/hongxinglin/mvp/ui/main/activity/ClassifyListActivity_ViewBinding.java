/*
 * Connects ClassifyListActivity's view fields to views found in a given root and sends clicks on
 * the three spinner views to the activity's onClick. The constructor finds each required id and
 * casts it to the field type, keeping the three clickable views so their listeners can be detached
 * later. unbind clears every field and listener and can run only once; a second call throws.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
     */
    public ClassifyListActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    public View spinnerView;
    public View spinner1View;
    public View spinner2View;

    @UiThread
    public ClassifyListActivity_ViewBinding(final ClassifyListActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field, and for the spinners also onClick, and is used
        // in the error raised when a required view is missing or of the wrong type.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onClick'");
        target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", LinearLayout.class);
        spinnerView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling the activity,
        // on top of the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_1, "field 'spinner1' and method 'onClick'");
        target.spinner1 = Utils.castView(view, R.id.spinner_1, "field 'spinner1'", LinearLayout.class);
        spinner1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_2, "field 'spinner2' and method 'onClick'");
        target.spinner2 = Utils.castView(view, R.id.spinner_2, "field 'spinner2'", LinearLayout.class);
        spinner2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txtName1'", TextView.class);
        target.txtName2 = Utils.findRequiredViewAsType(source, R.id.txt_name_2, "field 'txtName2'", TextView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyListActivity target = this.target;
        // The target is cleared first, so any later call fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.spinner = null;
        target.spinner1 = null;
        target.spinner2 = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.txtName = null;
        target.txtName1 = null;
        target.txtName2 = null;
        target.linEmpty = null;

        // Removing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        spinnerView.setOnClickListener(null);
        spinnerView = null;
        spinner1View.setOnClickListener(null);
        spinner1View = null;
        spinner2View.setOnClickListener(null);
        spinner2View = null;
    }
}
