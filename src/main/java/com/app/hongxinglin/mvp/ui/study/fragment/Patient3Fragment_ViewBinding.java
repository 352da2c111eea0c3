/*
 * Connects the fragment's fields to views of its inflated layout by id and routes taps on five of
 * them to the fragment's single onClick through debouncing listeners. The constructor runs on the
 * UI thread against the root view, and each required lookup throws if its id is missing or the
 * view has the wrong type. The five tapped views are kept in fields so unbind can detach their
 * listeners and drop every reference; unbind works once and throws on a second call.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class Patient3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public Patient3Fragment target;

  /**
   * One kept view per click-wired id, so unbind can remove that view's listener later.
   */
  public View view2131298523;

  public View view2131297079;

  public View view2131297994;

  public View view2131298455;

  public View view2131298611;

  @UiThread
  public Patient3Fragment_ViewBinding(final Patient3Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_example1, "field 'txtExample1' and method 'onClick'");
    target.txtExample1 = Utils.castView(view, R.id.txt_example1, "field 'txtExample1'", TextView.class);
    view2131298523 = view;
    // Debouncing drops a second tap delivered before the first is handled; every wired view
    // forwards to onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and nothing is kept for
    // them beyond the fragment field.
    target.editZhenduan = Utils.findRequiredViewAsType(source, R.id.edit_zhenduan, "field 'editZhenduan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_medical_name, "field 'editMedicalName' and method 'onClick'");
    target.editMedicalName = Utils.castView(view, R.id.edit_medical_name, "field 'editMedicalName'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSelectMedical = Utils.findRequiredViewAsType(source, R.id.txt_select_medical, "field 'txtSelectMedical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", LinearLayout.class);
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    view2131298611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Patient3Fragment target = this.target;
    // A second unbind finds target already null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment holds no views after its layout goes away.
    target.txtExample1 = null;
    target.editZhenduan = null;
    target.editMedicalName = null;
    target.txtSelectMedical = null;
    target.rlSelect = null;
    target.txtBack = null;
    target.txtNext = null;
    target.recyclerView = null;

    // Removes each listener so the views no longer reach the fragment through onClick.
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131298611.setOnClickListener(null);
    view2131298611 = null;
  }
}
