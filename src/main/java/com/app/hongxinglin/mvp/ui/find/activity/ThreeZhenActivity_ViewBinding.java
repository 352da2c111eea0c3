/*
 * Binds each view that ThreeZhenActivity uses from an inflated layout into the activity's fields,
 * and later undoes that binding. The constructor looks up every view by id and stores it on the
 * target. It routes clicks on the select and write text views to the activity's onClick. unbind
 * reverses all of it once: it nulls the fields and detaches the two click listeners it installed.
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

public class ThreeZhenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public ThreeZhenActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's txtSelect field is nulled
   * separately.
   */
  public View viewTxtSelect;

  public View viewTxtWrite;

  /**
   * Each lookup throws IllegalStateException if the id is absent or the view has the wrong type.
   * The quoted description string becomes part of that error message, so a layout that lacks any
   * of these views fails here and not later.
   */
  @UiThread
  public ThreeZhenActivity_ViewBinding(final ThreeZhenActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    // Found as a plain View first because the same instance is needed three times: for the typed
    // field, for the listener and for the saved reference used by unbind.
    view = Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect' and method 'onClick'");
    target.txtSelect = Utils.castView(view, R.id.txt_select, "field 'txtSelect'", TextView.class);
    viewTxtSelect = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each radio button is followed by its explanation text, for three options; the RadioGroup
    // holding them is bound last.
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton_1, "field 'radioButton1'", RadioButton.class);
    target.txtTypeExplain1 = Utils.findRequiredViewAsType(source, R.id.txt_type_explain1, "field 'txtTypeExplain1'", TextView.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton_2, "field 'radioButton2'", RadioButton.class);
    target.txtTypeExplain2 = Utils.findRequiredViewAsType(source, R.id.txt_type_explain2, "field 'txtTypeExplain2'", TextView.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton_3, "field 'radioButton3'", RadioButton.class);
    target.txtTypeExplain3 = Utils.findRequiredViewAsType(source, R.id.txt_type_explain3, "field 'txtTypeExplain3'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RadioGroup.class);
    // Bound the same way as txtSelect, and it shares the activity's single onClick, which tells
    // the two apart by view id.
    view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
    target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
    viewTxtWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run once. A second call finds target null and throws, not silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThreeZhenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind trips the check above.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.txtSelect = null;
    target.radioButton1 = null;
    target.txtTypeExplain1 = null;
    target.radioButton2 = null;
    target.txtTypeExplain2 = null;
    target.radioButton3 = null;
    target.txtTypeExplain3 = null;
    target.tab = null;
    target.txtWrite = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    viewTxtSelect.setOnClickListener(null);
    viewTxtSelect = null;
    viewTxtWrite.setOnClickListener(null);
    viewTxtWrite = null;
  }
}
