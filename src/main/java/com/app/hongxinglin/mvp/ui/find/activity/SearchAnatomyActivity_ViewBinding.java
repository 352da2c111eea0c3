/*
 * Connects SearchAnatomyActivity's view fields to the views in the inflated layout and routes
 * clicks on the search field, the cancel text and the delete icon to the activity's onClick. Each
 * clickable view is kept in its own field so unbind can detach its listener. The other four views
 * are only looked up and cast. unbind clears both the fields and the listeners and may run only
 * once.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAnatomyActivity_ViewBinding implements Unbinder {
  public SearchAnatomyActivity target;

  /**
   * Held so unbind can remove the click listener set on this view; the two fields below serve the
   * same purpose.
   */
  public View searchViewView;

  public View txtCancelView;

  public View imgDeleteView;

  @UiThread
  public SearchAnatomyActivity_ViewBinding(final SearchAnatomyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView then throws if the
    // view is not a SearchView.
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", SearchView.class);
    searchViewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.rlHostry = Utils.findRequiredViewAsType(source, R.id.rl_hostry, "field 'rlHostry'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAnatomyActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.txtCancel = null;
    target.imgDelete = null;
    target.idFlowlayout = null;
    target.rlHostry = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners releases the anonymous listeners that hold the activity through
    // target.
    searchViewView.setOnClickListener(null);
    searchViewView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
