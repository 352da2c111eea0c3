/*
 * Connects the seven view fields of MedicalHonorActivity to the views in its layout and releases
 * them again. The constructor looks up each id in the given source view, checks it against the
 * declared widget type and writes it straight into the activity's public fields. unbind clears
 * those same fields and the stored target, and a second call throws.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalHonorActivity_ViewBinding implements Unbinder {
    public MedicalHonorActivity target;

    /**
     * Must run on the UI thread. Each lookup throws if its id is missing or the view has a
     * different type, and the quoted field name is what that error reports.
     */
    @UiThread
    public MedicalHonorActivity_ViewBinding(MedicalHonorActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
        target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Target is copied to a local and the field nulled before the views are cleared, so any later
     * unbind hits the IllegalStateException; a subclass overriding this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        MedicalHonorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.txtOk = null;
        target.txtSure = null;
        target.recyclerView = null;
    }
}
