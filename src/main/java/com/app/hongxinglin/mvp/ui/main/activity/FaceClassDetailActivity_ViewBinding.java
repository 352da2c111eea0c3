/*
 * Binds a FaceClassDetailActivity to its layout by finding fourteen required views by id and
 * assigning them to the activity's fields. lin_zhujiao and txt_sign_up also get debouncing
 * listeners that call the activity's onClick, and their views are kept here so unbind can detach
 * them. unbind clears the stored activity, nulls every bound field and removes both listeners;
 * calling it twice throws.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.PriceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FaceClassDetailActivity_ViewBinding implements Unbinder {
  public FaceClassDetailActivity target;

  public View linZhujiaoView;

  public View txtSignUpView;

  @UiThread
  public FaceClassDetailActivity_ViewBinding(final FaceClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    // viewLine is taken as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linFreeEnd = Utils.findRequiredViewAsType(source, R.id.lin_free_end, "field 'linFreeEnd'", LinearLayout.class);
    // One lookup serves both the field and the click route; castView then checks that the view is
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lin_zhujiao, "field 'linZhujiao' and method 'onClick'");
    target.linZhujiao = Utils.castView(view, R.id.lin_zhujiao, "field 'linZhujiao'", LinearLayout.class);
    linZhujiaoView = view;
    // Forwards to the same onClick used for txt_sign_up, where the clicked view's id picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtNowPrice = Utils.findRequiredViewAsType(source, R.id.txt_now_price, "field 'txtNowPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", PriceView.class);
    target.txtFree = Utils.findRequiredViewAsType(source, R.id.txt_free, "field 'txtFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_sign_up, "field 'txtSignUp' and method 'onClick'");
    target.txtSignUp = Utils.castView(view, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
    txtSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linFufei = Utils.findRequiredViewAsType(source, R.id.lin_fufei, "field 'linFufei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat call fails at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.viewLine = null;
    target.txtLike = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.linFreeEnd = null;
    target.linZhujiao = null;
    target.txtNowPrice = null;
    target.txtOldPrice = null;
    target.txtFree = null;
    target.txtSignUp = null;
    target.linFufei = null;

    // Detaching the listeners drops the references to the activity held by the anonymous listeners
    // on these views.
    linZhujiaoView.setOnClickListener(null);
    linZhujiaoView = null;
    txtSignUpView.setOnClickListener(null);
    txtSignUpView = null;
  }
}
