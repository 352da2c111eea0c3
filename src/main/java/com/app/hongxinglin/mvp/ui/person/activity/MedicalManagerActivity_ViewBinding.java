/*
 * Butter Knife binding for MedicalManagerActivity. The constructor looks up each view by id in
 * source and stores it in the activity's public fields, and it routes clicks on lin_to_clock to
 * onClick through a debouncing listener. unbind nulls every field and detaches that listener. A
 * binding can be cleared once; a second unbind throws.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public MedicalManagerActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity field has been cleared.
     */
    public View linToClockView;

    @UiThread
    public MedicalManagerActivity_ViewBinding(final MedicalManagerActivity target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, with the quoted field text in the message.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.execPendingTransactions, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
        target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_count_down, "field 'imgCountDown'", ImageView.class);
        target.txtWrite = Utils.findRequiredViewAsType(source, R.id.txt_write, "field 'txtWrite'", TextView.class);
        // The view is looked up once and serves as both the linToClock field and the click source.
        View view = Utils.findRequiredView(source, R.id.lin_to_clock, "field 'linToClock' and method 'onClick'");
        target.linToClock = Utils.castView(view, R.id.lin_to_clock, "field 'linToClock'", LinearLayout.class);
        linToClockView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalManagerActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.txtOk = null;
        target.txtSure = null;
        target.header = null;
        target.recyclerView = null;
        target.recyclerView1 = null;
        target.imgEmpty = null;
        target.txtContent = null;
        target.linEmpty = null;
        target.imgCountDown = null;
        target.txtWrite = null;
        target.linToClock = null;

        // Detaching the listener drops the anonymous class's reference to the old activity.
        linToClockView.setOnClickListener(null);
        linToClockView = null;
    }
}
