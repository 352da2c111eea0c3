/*
 * Fills the four @BindView fields of LiveListActivity from a source view and clears them on
 * unbind. The constructor looks up each id and casts the view to the field's type, throwing when
 * an id is missing or the view has another type; the quoted field names only feed that error
 * message.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 直播列表
 */

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding stops holding the
    // activity.
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
