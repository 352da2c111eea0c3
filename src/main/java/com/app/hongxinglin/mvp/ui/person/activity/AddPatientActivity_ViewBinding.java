/*
 * Looks up the add-patient form's views in a root view by resource id, casts each to its widget
 * type and stores it in the activity's fields. Five of them (the confirm and delete texts and the
 * age, address and sex rows) also get a debounced click listener that passes the clicked view to
 * the activity's single onClick method. Those five views are also kept in this binder's own fields
 * so that unbind can later detach their listeners. Build the binder on the UI thread after the
 * layout is inflated, then call unbind exactly once.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binder as already
 * released.
 */
public class AddPatientActivity_ViewBinding implements Unbinder {
  public AddPatientActivity target;

  /**
   * Kept only so unbind can remove the listener it attached here; the activity's field for the
   * same view is cleared separately.
   */
  public View viewTxtOk;

  public View viewRlSelectAge;

  public View viewRlSelectAddress;

  public View viewRlSelectSex;

  public View viewTxtDelete;

  @UiThread
  public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
    this.target = target;

    // One reusable local for the views that need both a typed field and a listener, so each is
    // looked up only once.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    // Untyped lookup first, because the same view is both cast into the field and given a
    // listener; the message names the field and the method so a missing id says what failed.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    viewTxtOk = view;
    // The debouncing base class collapses rapid repeat clicks, so one tap cannot run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same onClick, which gets the clicked view so it can tell
        // them apart.
        target.onClick(clicked);
      }
    });
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_select_age, "field 'rlSelectAge' and method 'onClick'");
    target.rlSelectAge = Utils.castView(view, R.id.rl_select_age, "field 'rlSelectAge'", RelativeLayout.class);
    viewRlSelectAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.editWork = Utils.findRequiredViewAsType(source, R.id.edit_work, "field 'editWork'", EditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    viewRlSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_sex, "field 'rlSelectSex' and method 'onClick'");
    target.rlSelectSex = Utils.castView(view, R.id.rl_select_sex, "field 'rlSelectSex'", RelativeLayout.class);
    viewRlSelectSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onClick'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    viewTxtDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientActivity target = this.target;
    // A second unbind fails fast here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is released even though its fields are nulled afterwards
    // through the local copy.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.editName = null;
    target.rlSelectAge = null;
    target.txtAge = null;
    target.editWork = null;
    target.txtAddress = null;
    target.rlSelectAddress = null;
    target.txtSex = null;
    target.rlSelectSex = null;
    target.txtDelete = null;

    // The anonymous listeners capture the activity, so each one is detached before the stored view
    // is dropped; otherwise the views would keep referencing the activity.
    viewTxtOk.setOnClickListener(null);
    viewTxtOk = null;
    viewRlSelectAge.setOnClickListener(null);
    viewRlSelectAge = null;
    viewRlSelectAddress.setOnClickListener(null);
    viewRlSelectAddress = null;
    viewRlSelectSex.setOnClickListener(null);
    viewRlSelectSex = null;
    viewTxtDelete.setOnClickListener(null);
    viewTxtDelete = null;
  }
}
