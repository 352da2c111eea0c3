/*
 * Connects JingLuoFragment's seven view fields to views looked up by id in the inflated layout,
 * and releases them. Each lookup goes through findRequiredViewAsType, which fails if the id is
 * absent or the view has another type. unbind nulls the same seven fields and clears target, so a
 * second call throws.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class JingLuoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; its null value is the cleared flag checked there.
   */
  public JingLuoFragment target;

  @UiThread
  public JingLuoFragment_ViewBinding(JingLuoFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtXunhang = Utils.findRequiredViewAsType(source, R.id.txtXunhang, "field 'txtXunhang'", TextView.class);
    target.linXunhang = Utils.findRequiredViewAsType(source, R.id.linXunhang, "field 'linXunhang'", LinearLayout.class);
    target.txtBinghou = Utils.findRequiredViewAsType(source, R.id.txtBinghou, "field 'txtBinghou'", TextView.class);
    target.txtGaiyao = Utils.findRequiredViewAsType(source, R.id.txtGaiyao, "field 'txtGaiyao'", TextView.class);
    target.linZhuzhi = Utils.findRequiredViewAsType(source, R.id.linZhuzhi, "field 'linZhuzhi'", LinearLayout.class);
    // This field is bound as a WebView, the type that showObject needs for loadDataWithBaseURL.
    target.txtFencunge = Utils.findRequiredViewAsType(source, R.id.txtFencunge, "field 'txtFencunge'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingLuoFragment target = this.target;
    // Throwing here stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here.
    target.img = null;
    target.txtXunhang = null;
    target.linXunhang = null;
    target.txtBinghou = null;
    target.txtGaiyao = null;
    target.linZhuzhi = null;
    target.txtFencunge = null;
  }
}
