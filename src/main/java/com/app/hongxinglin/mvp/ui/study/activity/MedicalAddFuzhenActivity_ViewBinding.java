/*
 * Binds the views of a MedicalAddFuzhenActivity layout to the activity's fields and sends their
 * clicks to the activity, using ButterKnife's Utils helpers. The constructor looks up each view by
 * id under source, casts it to the field's type and assigns it on target. Five clickable views
 * also get a debounced listener that calls target.onClick. unbind later nulls every field it set
 * and detaches those listeners, and it may run only once per instance.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MedicalAddFuzhenActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; set to null by unbind, which also serves as the
   * "already cleared" marker.
   */
  public MedicalAddFuzhenActivity target;

  /**
   * This and the four View fields below keep the clickable views only so unbind can remove their
   * listeners after the typed fields on target are nulled.
   */
  public View txtOkView;

  public View rlSelectTimeView;

  public View rlSelectZhenliaoView;

  public View txtExample1View;

  public View txtExample2View;

  @UiThread
  public MedicalAddFuzhenActivity_ViewBinding(final MedicalAddFuzhenActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    // Clickable views follow a three-step pattern: find the view as a plain View, cast it into the
    // typed field, then keep the raw View and attach the listener.
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // Debouncing keeps a fast double tap from calling onClick twice. All five listeners call the
    // same target.onClick, so the activity must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.txtAddInfo = Utils.findRequiredViewAsType(source, R.id.txtAddInfo, "field 'txtAddInfo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_time, "field 'rlSelectTime' and method 'onClick'");
    target.rlSelectTime = Utils.castView(view, R.id.rl_select_time, "field 'rlSelectTime'", RelativeLayout.class);
    rlSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSelectMedical = Utils.findRequiredViewAsType(source, R.id.txtSelectMedical, "field 'txtSelectMedical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_zhenliao, "field 'rlSelectZhenliao' and method 'onClick'");
    target.rlSelectZhenliao = Utils.castView(view, R.id.rl_select_zhenliao, "field 'rlSelectZhenliao'", LinearLayout.class);
    rlSelectZhenliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExample1, "field 'txtExample1' and method 'onClick'");
    target.txtExample1 = Utils.castView(view, R.id.txtExample1, "field 'txtExample1'", TextView.class);
    txtExample1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editFangan = Utils.findRequiredViewAsType(source, R.id.edit_fangan, "field 'editFangan'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtExample2, "field 'txtExample2' and method 'onClick'");
    target.txtExample2 = Utils.castView(view, R.id.txtExample2, "field 'txtExample2'", TextView.class);
    txtExample2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editXiaoguo = Utils.findRequiredViewAsType(source, R.id.edit_xiaoguo, "field 'editXiaoguo'", EditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalAddFuzhenActivity target = this.target;
    // Makes unbind one-shot. A second call throws instead of passing null on to the field writes
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.txtAddInfo = null;
    target.txtTime = null;
    target.rlSelectTime = null;
    target.txtSelectMedical = null;
    target.rlSelectZhenliao = null;
    target.txtExample1 = null;
    target.editFangan = null;
    target.recyclerView = null;
    target.txtExample2 = null;
    target.editXiaoguo = null;
    target.recyclerView1 = null;

    // The anonymous listeners capture target. Clearing them stops these views from keeping the
    // activity reachable, and nulling the stored views drops this object's own references to them.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    rlSelectTimeView.setOnClickListener(null);
    rlSelectTimeView = null;
    rlSelectZhenliaoView.setOnClickListener(null);
    rlSelectZhenliaoView = null;
    txtExample1View.setOnClickListener(null);
    txtExample1View = null;
    txtExample2View.setOnClickListener(null);
    txtExample2View = null;
  }
}
