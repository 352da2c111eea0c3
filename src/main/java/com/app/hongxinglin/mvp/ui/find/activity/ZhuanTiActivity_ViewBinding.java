/*
 * Binds ZhuanTiActivity's layout views to its fields by id and routes clicks on the delete icon to
 * target.onClick. Every lookup is required, so a missing id or wrong view type throws an error
 * naming the field. unbind reverses this: it clears target first, so a second call throws, then
 * nulls each bound field and detaches the click listener.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZhuanTiActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null marks the bindings as
     * already cleared.
     */
    public ZhuanTiActivity target;

    /**
     * Kept so unbind can still remove the listener after the target's fields have been nulled.
     */
    public View imgDeleteView;

    @UiThread
    public ZhuanTiActivity_ViewBinding(final ZhuanTiActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        // Looked up first and cast separately because this view is needed both as a field and as
        // the click host, and the description names both so a failure mentions each.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        // The debouncing listener filters rapid repeated taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlHostry = Utils.findRequiredViewAsType(source, R.id.rl_hostry, "field 'rlHostry'", RelativeLayout.class);
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanTiActivity target = this.target;
        // A second unbind call fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.txtOk = null;
        target.txtSure = null;
        target.header = null;
        target.imgDelete = null;
        target.rlHostry = null;
        target.idFlowlayout = null;
        target.recyclerView = null;
        target.imgEmpty = null;
        target.txtContent = null;
        target.linEmpty = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops the view's reference to the activity through the click
        // callback.
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
