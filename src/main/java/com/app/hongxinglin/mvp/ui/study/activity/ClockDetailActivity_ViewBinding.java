/*
 * Connects ClockDetailActivity's annotated fields and click handler to views found by id under a
 * given root view. The constructor fills each field. For the placeholder and send views it also
 * adds debounced click listeners that forward to target.onClick, and it keeps both views so unbind
 * can detach them. unbind clears the target's fields and those listeners once; a second call
 * throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public ClockDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the placeholder view.
   */
  public View viewTxtPlease;

  public View viewTxtToDiscuss;

  @UiThread
  public ClockDetailActivity_ViewBinding(final ClockDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first so the same object gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_please, "field 'txtPlease' and method 'onClick'");
    target.txtPlease = Utils.castView(view, R.id.txt_please, "field 'txtPlease'", TextView.class);
    viewTxtPlease = view;
    // Debounced so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editDiscuss = Utils.findRequiredViewAsType(source, R.id.edit_discuss, "field 'editDiscuss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_to_discuss, "field 'txtToDiscuss' and method 'onClick'");
    target.txtToDiscuss = Utils.castView(view, R.id.txt_to_discuss, "field 'txtToDiscuss'", TextView.class);
    viewTxtToDiscuss = view;
    // Same forwarding for the send view; onClick tells the two views apart by id.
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
    ClockDetailActivity target = this.target;
    // Guards against a second unbind, when the fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.txtPlease = null;
    target.editDiscuss = null;
    target.txtToDiscuss = null;

    // The listeners hold the activity, so they are removed to stop the views pointing back to it
    // after unbinding.
    viewTxtPlease.setOnClickListener(null);
    viewTxtPlease = null;
    viewTxtToDiscuss.setOnClickListener(null);
    viewTxtToDiscuss = null;
  }
}
