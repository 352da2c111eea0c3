/*
 * Connects a Patient4Fragment to its inflated layout: the constructor looks up each required view
 * by id in the given root, casts it to the field's widget type and stores it on the fragment. Six
 * of those views also get a click listener that forwards to the fragment's single onClick(View).
 * Those six views are kept in this object's own fields so that unbind, which must run once after
 * the constructor, can null every fragment field and detach every listener.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.widget.EditText;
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

public class Patient4Fragment_ViewBinding implements Unbinder {
    /**
     * Fragment currently bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    public Patient4Fragment target;

    /**
     * Each view* field keeps the clickable view apart from the fragment's field, so unbind can
     * still reach it to remove its listener after the fragment's references are cleared.
     */
    public View viewRlSelectZhenliao;

    public View viewTxtExample1;

    public View viewRlSelectShare;

    public View viewTxtBack;

    public View viewTxtNext;

    public View viewTxtExample2;

    @UiThread
    public Patient4Fragment_ViewBinding(final Patient4Fragment target, View source) {
        this.target = target;

        View view;
        target.txtSelectMedical = Utils.findRequiredViewAsType(source, R.id.txt_select_medical, "field 'txtSelectMedical'", TextView.class);
        // Clickable views are looked up with findRequiredView and then cast, so the same View
        // object is used for the fragment field, the listener and the stored view* field.
        view = Utils.findRequiredView(source, R.id.rl_select_zhenliao, "field 'rlSelectZhenliao' and method 'onClick'");
        target.rlSelectZhenliao = Utils.castView(view, R.id.rl_select_zhenliao, "field 'rlSelectZhenliao'", LinearLayout.class);
        viewRlSelectZhenliao = view;
        // DebouncingOnClickListener drops rapid repeat clicks. The fragment's onClick gets the
        // clicked View, which is the only way it can tell these six sources apart, since all of
        // them call the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.example1, "field 'txtExample1' and method 'onClick'");
        target.txtExample1 = Utils.castView(view, R.id.example1, "field 'txtExample1'", TextView.class);
        viewTxtExample1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Text inputs and lists are bound as fields only, with no listener.
        target.editFangan = Utils.findRequiredViewAsType(source, R.id.edit_fangan, "field 'editFangan'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editXiaoguo = Utils.findRequiredViewAsType(source, R.id.edit_xiaoguo, "field 'editXiaoguo'", EditText.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.txtSelectShare = Utils.findRequiredViewAsType(source, R.id.txt_select_share, "field 'txtSelectShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_share, "field 'rlSelectShare' and method 'onClick'");
        target.rlSelectShare = Utils.castView(view, R.id.rl_select_share, "field 'rlSelectShare'", LinearLayout.class);
        viewRlSelectShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
        target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
        viewTxtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
        target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
        viewTxtNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.example2, "field 'txtExample2' and method 'onClick'");
        target.txtExample2 = Utils.castView(view, R.id.example2, "field 'txtExample2'", TextView.class);
        viewTxtExample2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This image is bound last and has no click handler; its containing row rlSelectShare
        // takes the clicks.
        target.imgSelectShare = Utils.findRequiredViewAsType(source, R.id.img_select_share, "field 'imgSelectShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Patient4Fragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call fails at the check above, even if the
        // steps below throw.
        this.target = null;

        target.txtSelectMedical = null;
        target.rlSelectZhenliao = null;
        target.txtExample1 = null;
        target.editFangan = null;
        target.recyclerView = null;
        target.editXiaoguo = null;
        target.recyclerView1 = null;
        target.txtSelectShare = null;
        target.rlSelectShare = null;
        target.txtBack = null;
        target.txtNext = null;
        target.txtExample2 = null;
        target.imgSelectShare = null;

        // Each anonymous listener captures the final target, so it is set to null here; otherwise
        // a view outliving the fragment would keep the fragment reachable through its listener.
        viewRlSelectZhenliao.setOnClickListener(null);
        viewRlSelectZhenliao = null;
        viewTxtExample1.setOnClickListener(null);
        viewTxtExample1 = null;
        viewRlSelectShare.setOnClickListener(null);
        viewRlSelectShare = null;
        viewTxtBack.setOnClickListener(null);
        viewTxtBack = null;
        viewTxtNext.setOnClickListener(null);
        viewTxtNext = null;
        viewTxtExample2.setOnClickListener(null);
        viewTxtExample2 = null;
    }
}
