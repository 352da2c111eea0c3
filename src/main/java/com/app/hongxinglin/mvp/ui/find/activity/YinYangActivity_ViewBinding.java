/*
 * Binds YinYangActivity's views and its confirm click, then undoes both on unbind. The constructor
 * assigns every required view under source to the activity's fields, cast to its widget type. It
 * also attaches a click listener to txt_write that calls the activity's onClick. unbind clears
 * those fields, removes that listener and can run only once.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class YinYangActivity_ViewBinding implements Unbinder {
    public YinYangActivity target;

    /**
     * Kept so unbind can detach the click listener. The target's txtWrite field is nulled before
     * that point, so it cannot be used for this.
     */
    public View txtWriteView;

    @UiThread
    public YinYangActivity_ViewBinding(final YinYangActivity target, View source) {
        this.target = target;

        // Shared holder for views that need both a field and a listener; only txt_write uses it
        // here.
        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        target.txtMaikou = Utils.findRequiredViewAsType(source, R.id.txt_maikou, "field 'txtMaikou'", TextView.class);
        target.radioMaikou1 = Utils.findRequiredViewAsType(source, R.id.radio_maikou_1, "field 'radioMaikou1'", RadioButton.class);
        target.radioMaikou2 = Utils.findRequiredViewAsType(source, R.id.radio_maikou_2, "field 'radioMaikou2'", RadioButton.class);
        target.radioMaikou3 = Utils.findRequiredViewAsType(source, R.id.radio_maikou_3, "field 'radioMaikou3'", RadioButton.class);
        target.txtQiangruo = Utils.findRequiredViewAsType(source, R.id.txt_qiangruo, "field 'txtQiangruo'", TextView.class);
        target.radiaoQiangruo1 = Utils.findRequiredViewAsType(source, R.id.radiao_qiangruo_1, "field 'radiaoQiangruo1'", RadioButton.class);
        target.radiaoQiangruo2 = Utils.findRequiredViewAsType(source, R.id.radiao_qiangruo_2, "field 'radiaoQiangruo2'", RadioButton.class);
        target.txtRenyin = Utils.findRequiredViewAsType(source, R.id.txt_renyin, "field 'txtRenyin'", TextView.class);
        target.radiaoRenyin1 = Utils.findRequiredViewAsType(source, R.id.radiao_renyin_1, "field 'radiaoRenyin1'", RadioButton.class);
        target.radiaoRenyin2 = Utils.findRequiredViewAsType(source, R.id.radiao_renyin_2, "field 'radiaoRenyin2'", RadioButton.class);
        target.radiaoRenyin3 = Utils.findRequiredViewAsType(source, R.id.radiao_renyin_3, "field 'radiaoRenyin3'", RadioButton.class);
        // Looked up untyped first so the same view can receive both the cast field and the
        // listener. The message names both because each depends on this id.
        view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
        target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
        txtWriteView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onClick can switch on its id.
                target.onClick(v);
            }
        });
        // Each remaining lookup is independent, so their order relative to txt_write has no
        // effect.
        target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_Group_1, "field 'radioGroup1'", RadioGroup.class);
        target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_Group_2, "field 'radioGroup2'", RadioGroup.class);
        target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.radio_Group_3, "field 'radioGroup3'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YinYangActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.txtOk = null;
        target.txtSure = null;
        target.header = null;
        target.txtMaikou = null;
        target.radioMaikou1 = null;
        target.radioMaikou2 = null;
        target.radioMaikou3 = null;
        target.txtQiangruo = null;
        target.radiaoQiangruo1 = null;
        target.radiaoQiangruo2 = null;
        target.txtRenyin = null;
        target.radiaoRenyin1 = null;
        target.radiaoRenyin2 = null;
        target.radiaoRenyin3 = null;
        target.txtWrite = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;
        target.radioGroup3 = null;

        // Removes the listener so the view no longer refers to the activity through it, then drops
        // the view itself.
        txtWriteView.setOnClickListener(null);
        txtWriteView = null;
    }
}
