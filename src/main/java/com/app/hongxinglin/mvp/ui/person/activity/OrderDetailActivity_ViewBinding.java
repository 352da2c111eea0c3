/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each view by id in the
 * given root, casts it to the type of the matching activity field and stores it there. Six of
 * those views also get a click listener that hands the clicked view to the activity's single
 * onClick. The six clickable views are kept in fields here as well, because unbind clears the
 * activity's fields first and still needs the views to remove their listeners. unbind may run at
 * most once, after construction.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Binds the views of OrderDetailActivity's @BindView fields and routes the clicks of its
 * @OnClick views to onClick.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * second unbind call is caught.
   */
  public OrderDetailActivity target;

  /**
   * These hold the same views as the matching target fields. They exist so unbind can detach the
   * listeners after the activity's fields are already null.
   */
  public View viewBtnLogic;
  public View viewBtnEvaluate;
  public View viewTxtFindPath;
  public View viewTxtFindPathEnd;
  public View viewBtnLookEvaluate;
  public View viewTxtPay;

  /**
   * source is the root that is searched. Every lookup below is required: it throws, with the
   * quoted field named in the message, when the id is missing from source or the view has another
   * type. So a layout without any one of these ids fails here and not later.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view through the lookup, the cast into the
    // activity field, the copy kept here and the listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linPay = Utils.findRequiredViewAsType(source, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
    target.rlNonPay = Utils.findRequiredViewAsType(source, R.id.rl_non_pay, "field 'rlNonPay'", LinearLayout.class);
    target.rlSendOut = Utils.findRequiredViewAsType(source, R.id.rl_send_out, "field 'rlSendOut'", RelativeLayout.class);
    target.rlBuyEnd = Utils.findRequiredViewAsType(source, R.id.rl_buy_end, "field 'rlBuyEnd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_logic, "field 'btnLogic' and method 'onClick'");
    target.btnLogic = Utils.castView(view, R.id.btn_logic, "field 'btnLogic'", TextView.class);
    viewBtnLogic = view;
    // Every clickable view forwards to the same target.onClick and passes the clicked view, so the
    // view argument is the only thing that tells the six apart. DebouncingOnClickListener drops a
    // click that arrives while an earlier one is still being handled, so a quick double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onClick'");
    target.btnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'", TextView.class);
    viewBtnEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Fields placed between the clickable ones, like this one, are only looked up and cast. They
    // get no listener.
    target.llEvaluateLogic = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_logic, "field 'llEvaluateLogic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_find_path, "field 'txtFindPath' and method 'onClick'");
    target.txtFindPath = Utils.castView(view, R.id.txt_find_path, "field 'txtFindPath'", TextView.class);
    viewTxtFindPath = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_find_path_end, "field 'txtFindPathEnd' and method 'onClick'");
    target.txtFindPathEnd = Utils.castView(view, R.id.txt_find_path_end, "field 'txtFindPathEnd'", TextView.class);
    viewTxtFindPathEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_evaluate, "field 'btnLookEvaluate' and method 'onClick'");
    target.btnLookEvaluate = Utils.castView(view, R.id.btn_look_evaluate, "field 'btnLookEvaluate'", TextView.class);
    viewBtnLookEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtOverTime = Utils.findRequiredViewAsType(source, R.id.txt_over_time, "field 'txtOverTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onClick'");
    target.txtPay = Utils.castView(view, R.id.txt_pay, "field 'txtPay'", TextView.class);
    viewTxtPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtStatusNonPay = Utils.findRequiredViewAsType(source, R.id.txt_status_nonPay, "field 'txtStatusNonPay'", TextView.class);
    target.txtStatusSendOut = Utils.findRequiredViewAsType(source, R.id.txt_status_send_out, "field 'txtStatusSendOut'", TextView.class);
  }

  /**
   * Clears in a fixed order: the target reference first, so a repeated call stops at the check,
   * then every activity field, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws instead of writing into an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity must not use any of these views, because any access would hit
    // null.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtStatus = null;
    target.recyclerView = null;
    target.linPay = null;
    target.rlNonPay = null;
    target.rlSendOut = null;
    target.rlBuyEnd = null;
    target.btnLogic = null;
    target.btnEvaluate = null;
    target.llEvaluateLogic = null;
    target.txtFindPath = null;
    target.txtFindPathEnd = null;
    target.btnLookEvaluate = null;
    target.txtOverTime = null;
    target.txtPay = null;
    target.txtPrice = null;
    target.txtStatusNonPay = null;
    target.txtStatusSendOut = null;

    // Detaching the listeners stops a view that outlives the binding from calling onClick on the
    // released activity. None of the six fields can be null here, because the constructor sets all
    // of them or throws.
    viewBtnLogic.setOnClickListener(null);
    viewBtnLogic = null;
    viewBtnEvaluate.setOnClickListener(null);
    viewBtnEvaluate = null;
    viewTxtFindPath.setOnClickListener(null);
    viewTxtFindPath = null;
    viewTxtFindPathEnd.setOnClickListener(null);
    viewTxtFindPathEnd = null;
    viewBtnLookEvaluate.setOnClickListener(null);
    viewBtnLookEvaluate = null;
    viewTxtPay.setOnClickListener(null);
    viewTxtPay = null;
  }
}
