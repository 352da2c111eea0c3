/*
 * Links SearchNameActivity's annotated fields and click handler to views in the inflated layout,
 * and undoes that link in unbind. The constructor fills every field and routes clicks on the
 * search box and the top confirm button to target.onClick. unbind drops all of these references so
 * the activity's views can be released.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchNameActivity_ViewBinding implements Unbinder {
  public SearchNameActivity target;

  /**
   * Kept only so that unbind can detach the search box's click listener.
   */
  public View viewSearch;

  /**
   * The confirm button has no field on the activity, so this is the only reference through which
   * its listener can be removed.
   */
  public View viewTopSure;

  @UiThread
  public SearchNameActivity_ViewBinding(final SearchNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has another view type, so a layout
    // lacking any of these ids fails as soon as binding runs.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txtOk, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    // The search box is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", SearchView.class);
    viewSearch = view;
    // DebouncingOnClickListener drops a click that follows too closely on the previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Only the listener is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.txt_top_sure, "method 'onClick'");
    viewTopSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNameActivity target = this.target;
    // A second unbind call throws instead of running again against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.searchView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the target.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTopSure.setOnClickListener(null);
    viewTopSure = null;
  }
}
