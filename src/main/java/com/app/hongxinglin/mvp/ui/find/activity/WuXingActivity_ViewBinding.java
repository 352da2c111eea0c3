/*
 * Binds each view that WuXingActivity uses from an inflated layout into the activity's fields, and
 * undoes that binding in unbind. The constructor resolves each id on the source view and assigns
 * it to the target. Only txtWrite gets a click listener, and it forwards to the activity's
 * onClick. unbind may be called once: it nulls target, every bound field and the listener.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WuXingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call throws because of this.
   */
  public WuXingActivity target;

  /**
   * Held only so unbind can detach the click listener later.
   */
  public View viewTxtWrite;

  /**
   * Any missing id or wrong view type makes findRequiredViewAsType throw IllegalStateException,
   * and its message includes the quoted field description. The empty-state views and the refresh
   * layout are all required.
   */
  @UiThread
  public WuXingActivity_ViewBinding(final WuXingActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View because it serves as the typed field, the click source and the
    // reference saved for unbind.
    view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
    target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
    viewTxtWrite = view;
    // Debounced, so repeated taps before it re-enables reach onClick only once.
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
    WuXingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails on the null check above and not partway through.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.recyclerView = null;
    target.imgEmpty = null;
    target.txtContent = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.txtWrite = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    viewTxtWrite.setOnClickListener(null);
    viewTxtWrite = null;
  }
}
