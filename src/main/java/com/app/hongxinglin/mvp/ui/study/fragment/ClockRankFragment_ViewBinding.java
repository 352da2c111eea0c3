/*
 * Binds five views of the inflated layout to the fragment's public view fields, looking each one
 * up by resource id and type. The constructor fills the fields and unbind sets them back to null.
 * After the first unbind the stored target is null, so a second unbind throws instead of clearing
 * again.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClockRankFragment_ViewBinding implements Unbinder {
  public ClockRankFragment target;

  @UiThread
  public ClockRankFragment_ViewBinding(ClockRankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockRankFragment target = this.target;
    // Guards against a repeated unbind; target is cleared before the fields so that a later call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.imgEmpty = null;
    target.txtContent = null;
  }
}
