/*
 * Shows the detail screen for one order and drives its payment and follow-up actions. initData
 * reads the order number from the launching Intent and builds a RecyclerView whose row renderers
 * are chosen by row class. It then asks the presenter for the order, and showOrderDetail rebuilds
 * the rows and switches the bottom panels by order status. hideProgress opens a pay-confirm dialog
 * whose OK button triggers refreshOrderDetail. showPayResult posts event code 100 when the status
 * is 1 or 5; onEvent receives it and opens the pay-success screen, and that screen's result
 * reloads the order. orderDetail is the state shared by the click handlers, the event handler and
 * the evaluation launcher.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import app.mvp.view.LoadingViewHelper;
import app.mvp.view.ConfirmDialogHelper;
import app.mvp.view.ConfirmDialogView;
import app.di.component.PersonComponentImpl;
import app.di.component.PersonComponent;
import app.collect.holder.ItemType;
import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailItemType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderGoodsClassType;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import app.util.AdapterFactory;
import app.util.StatusBarUtils;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 订单详情
 * <p>
 * ================================================
 */
public class OrderDetailActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    /**
     * Fields marked BindView are filled from the layout's ids by the view binding. They are public
     * so the binding can assign them directly.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Raw list of mixed row objects: order detail beans, at most one OrderGoodsData, then the
     * OrderDetailData itself. initRecyclerView hands it to the adapter, and showOrderDetail
     * refills this same instance.
     */
    public List items = new ArrayList<>();
    @BindView(R.id.lin_pay)
    public LinearLayout linPay;
    @BindView(R.id.rl_non_pay)
    public LinearLayout rlNonPay;
    @BindView(R.id.rl_send_out)
    public RelativeLayout rlSendOut;
    @BindView(R.id.rl_buy_end)
    public RelativeLayout rlBuyEnd;
    @BindView(R.id.btn_logic)
    public TextView btnLogic;
    @BindView(R.id.btn_evaluate)
    public TextView btnEvaluate;
    @BindView(R.id.ll_evaluate_logic)
    public LinearLayout llEvaluateLogic;
    @BindView(R.id.txt_find_path)
    public TextView txtFindPath;
    @BindView(R.id.txt_find_path_end)
    public TextView txtFindPathEnd;
    @BindView(R.id.btn_look_evaluate)
    public TextView btnLookEvaluate;
    @BindView(R.id.txt_over_time)
    public TextView txtOverTime;
    @BindView(R.id.txt_pay)
    public TextView txtPay;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_status_nonPay)
    public TextView txtStatusNonPay;
    @BindView(R.id.txt_status_send_out)
    public TextView txtStatusSendOut;

    /**
     * Order number taken from the Intent's "orderNo" extra. It is reused for every load, every
     * refresh and the order number passed on to the logistics and after-sale screens.
     */
    public String orderNo;
    /**
     * The detail most recently delivered by showOrderDetail. It stays null until the first load
     * arrives, which openEvaluation and onEvent check for.
     */
    public OrderDetailData orderDetail;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("订单详情");
        // Registration is paired with unregister in onDestroy. It is what lets onEvent receive the
        // code 100 that showPayResult posts.
        EventBus.getDefault().register(this);//注册事件总线
        StatusBarUtils.setColor(this, Color.parseColor("#FFD44229"));
        orderNo = getIntent().getStringExtra("orderNo");
        initRecyclerView();
        // The loading dialog opened here is closed through hideLoading, which calls
        // MyDialog.stopLoading.
        MyDialog.showLoading(OrderDetailActivity.this);
        // initRecyclerView runs before this request because showOrderDetail calls
        // recyclerView.getAdapter() when the result arrives.
        mPresenter.loadOrderDetail(orderNo);
    }

    /**
     * Each key is the class of a row object and each value is the ItemType that draws it.
     * showOrderDetail adds only objects of these three classes to items.
     */
    public final void initRecyclerView() {
        Map<Class, ItemType> itemTypes = new HashMap<>();
        itemTypes.put(OrderBean.OrderDetailsBean.class, new OrderDetailHeaderType(OrderDetailActivity.this));
        itemTypes.put(OrderGoodsData.class, new OrderGoodsClassType(OrderDetailActivity.this));
        itemTypes.put(OrderDetailData.class, new OrderDetailItemType(OrderDetailActivity.this));
        AdapterFactory.createAdapter(recyclerView, items, itemTypes, new LinearLayoutManager(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // inject supplies the presenter that initData, the click handlers and onActivityResult
        // reach through mPresenter.
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void hideProgress() {
        // Instead of hiding anything, this opens a pay-confirm popup anchored on recyclerView.
        // Confirming shows a status-check loading dialog and asks the presenter to refresh the
        // order by orderNo.
        MyPopuWindow.getInstance().showPayComfirmDialog(
                OrderDetailActivity.this, recyclerView, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        ConfirmDialogHelper.bindView(this, view);
                    }

                    @Override
                    public void onOkClickListener() {
                        MyDialog.showLoading(OrderDetailActivity.this, "订单状态确认中...");
                        mPresenter.refreshOrderDetail(orderNo);
                    }
                });
    }

    @OnClick({R.id.txt_find_path, R.id.txt_find_path_end, R.id.txt_pay, R.id.btn_logic, R.id.btn_look_evaluate, R.id.btn_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_find_path:
            case R.id.txt_find_path_end:
                // Orders with status 5 or 7 go to the after-sale detail, but only when an
                // after-sales record exists and its status string is "10", "7", "5", "9" or "8".
                // Otherwise the click does nothing. All other statuses open the logistics screen.
                // Example: status 7 with after-sales "8" opens AfterSaleDetailActivity; status 7
                // with "3" does nothing; status 2 opens LogisticsActivity.
                if (orderDetail.getOrderStatus() == 5 || orderDetail.getOrderStatus() == 7) {
                    if (orderDetail.getAfterSalesDTO() != null &&
                            (orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("10") || orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("7") ||
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("5") || orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("9") ||
                                    orderDetail.getAfterSalesDTO().getAfterSalesStatus().equals("8"))) {
                        Intent intent = new Intent(getActivity(), AfterSaleDetailActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
                break;
            case R.id.txt_pay:
                // Payment is attempted only for status 0, the same status for which
                // showOrderDetail shows the pay bar. It is keyed by the order number carried in
                // the loaded detail.
                if (orderDetail.getOrderStatus() == 0) {
                    MyDialog.showLoading(OrderDetailActivity.this);
                    mPresenter.payOrder(orderDetail.getOrderNo());
                }
                break;
            case R.id.btn_logic://查看物流
                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                break;
            case R.id.btn_look_evaluate://查看评价
            case R.id.btn_evaluate://发表评价
                openEvaluation(view);
                break;
            default:

                break;
        }
    }

    @Override
    public void showOrderDetail(OrderDetailData detailData) {
        this.orderDetail = detailData;
        items.clear();
        if (detailData.getOrderDetails() != null && detailData.getOrderDetails().size() > 0) {
            items.addAll(detailData.getOrderDetails());
        }

        if (detailData.getGoods() != null && detailData.getGoods().size() > 0) {
            // The goods list is wrapped in a single OrderGoodsData, so all goods render as one row
            // through OrderGoodsClassType.
            OrderGoodsData orderDetailStatusData = new OrderGoodsData();
            orderDetailStatusData.setCurriculumGoodss(detailData.getGoods());
            items.add(orderDetailStatusData);
        }

        // The detail row is always appended, even when both lists are empty, so the list never
        // ends up with no rows.
        items.add(detailData);
        recyclerView.getAdapter().notifyDataSetChanged();

        // Each case sets its own panel visibility. Status values without a case, such as 3 or 4,
        // fall to default, and their panels keep whatever visibility the layout or an earlier call
        // left.
        switch (detailData.getOrderStatus()) {
            case 0://待付款
                rlNonPay.setVisibility(View.VISIBLE);
                linPay.setVisibility(View.VISIBLE);

                rlBuyEnd.setVisibility(View.GONE);
                llEvaluateLogic.setVisibility(View.GONE);

                //待付款订单倒计时
                mPresenter.startCountdown(detailData.getOrderOverTime());
                // The price string is the full-width yuan sign followed by getOrderPrice as it
                // stands, with no formatting.
                txtPrice.setText("￥" + detailData.getOrderPrice());
                break;

            case 1://待发货
                rlBuyEnd.setVisibility(View.VISIBLE);
                txtFindPathEnd.setVisibility(View.GONE);
                rlNonPay.setVisibility(View.GONE);
                linPay.setVisibility(View.GONE);

                llEvaluateLogic.setVisibility(View.GONE);

                txtStatus.setText("待发货");
                break;
            case 2://待收货
                rlNonPay.setVisibility(View.GONE);
                linPay.setVisibility(View.GONE);
                rlSendOut.setVisibility(View.VISIBLE);
                llEvaluateLogic.setVisibility(View.GONE);


                break;
            case 5://已完成
                rlBuyEnd.setVisibility(View.VISIBLE);
                txtFindPathEnd.setVisibility(View.GONE);
                rlNonPay.setVisibility(View.GONE);
                linPay.setVisibility(View.GONE);

                //重点被评价出，要么有物流消息，要么有评价消息
                OrderBean.OrderDetailsBean orderDetailsBean = null;
                if (detailData.getOrderDetails() != null && detailData.getOrderDetails().size() > 0) {
                    for (OrderBean.OrderDetailsBean orderDetailBean : detailData.getOrderDetails()) {
                        if (orderDetailBean.getSource() == 0) {
                            orderDetailsBean = orderDetailBean;
                            break;
                        }
                    }
                }
                //如果没有查看物流和查看评价时候，整个模块需要隐藏
                if (TextUtils.isEmpty(detailData.getExpressNo()) && (orderDetailsBean == null || orderDetailsBean.getSource() != 0)) {
                    llEvaluateLogic.setVisibility(View.GONE);
                    btnLogic.setVisibility(View.GONE);
                    btnLookEvaluate.setVisibility(View.GONE);
                    btnEvaluate.setVisibility(View.GONE);
                } else {
                    llEvaluateLogic.setVisibility(View.VISIBLE);
                    btnLogic.setVisibility(TextUtils.isEmpty(detailData.getExpressNo()) ? View.GONE : View.VISIBLE);
                    btnLookEvaluate.setVisibility(orderDetailsBean != null && orderDetailsBean.getIsEvaluate() == 1 ? View.VISIBLE : View.GONE);
                    btnEvaluate.setVisibility(orderDetailsBean == null || orderDetailsBean.getIsEvaluate() == 1 ? View.GONE : View.VISIBLE);
                }
                break;
            case 6://已取消
                rlNonPay.setVisibility(View.GONE);
                linPay.setVisibility(View.GONE);
                rlBuyEnd.setVisibility(View.VISIBLE);
                txtFindPathEnd.setVisibility(View.GONE);

                llEvaluateLogic.setVisibility(View.GONE);
                txtStatus.setText("已取消");
                break;
            case 7://已关闭
                rlNonPay.setVisibility(View.GONE);
                linPay.setVisibility(View.GONE);
                rlBuyEnd.setVisibility(View.VISIBLE);
                llEvaluateLogic.setVisibility(View.GONE);
                txtStatus.setText("订单关闭");
                // For a closed order, txtFindPathEnd shows the after-sales status name when a
                // record exists and is hidden otherwise. That matches onClick, which only acts for
                // statuses 5 and 7.
                if (detailData.getAfterSalesDTO() != null) {
                    txtFindPathEnd.setText(detailData.getAfterSalesDTO().getAfterStatusName());
                } else {
                    txtFindPathEnd.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * ================================================
     * 打开评论详情
     * <p>
     * ================================================
     */
    public final void openEvaluation(View view) {
        // Returns when the order has not loaded yet or when no detail has source 0. This mirrors
        // the search done in showOrderDetail, so the buttons shown there have a target here.
        if (orderDetail == null) {
            return;
        }
        //取第一个 source 为 0 的订单明细
        OrderBean.OrderDetailsBean orderDetailsBean = null;
        if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
            for (OrderBean.OrderDetailsBean orderDetailBean : orderDetail.getOrderDetails()) {
                if (orderDetailBean.getSource() == 0) {
                    orderDetailsBean = orderDetailBean;
                    break;
                }
            }
        }
        if (orderDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_evaluate:
                Intent intent = new Intent(this, DiscussActivity.class);
                intent.putExtra("id", orderDetailsBean.getSourceId());
                intent.putExtra("curriculumCover", orderDetailsBean.getGoodsImg());
                intent.putExtra("curriculumName", orderDetailsBean.getGoodsName());
                // Request code 18 is matched in onActivityResult, where a RESULT_OK return reloads
                // the order so the evaluation buttons update.
                startActivityForResult(intent, 18);
                break;
            case R.id.btn_look_evaluate:
                Intent intent1 = new Intent(this, ColumnMyEvaluateActivity.class);
                intent1.putExtra("code", orderDetailsBean.getSourceId());
                startActivity(intent1);
                break;
            default:

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from the pay-success screen started by onEvent. It reloads whatever the
        // result code is, whereas code 18 reloads only on RESULT_OK.
        if (requestCode == 1) {
            mPresenter.loadOrderDetail(orderNo);
        }
        if (requestCode == 18 && resultCode == RESULT_OK) {
            mPresenter.loadOrderDetail(orderNo);

        }
    }

    @Override
    public void showText(String s) {
        // s must be a decimal integer string. Integer.parseInt throws NumberFormatException for
        // anything else, including null.
        String time = mPresenter.formatRemainingTime(Integer.parseInt(s));
        txtOverTime.setText(time);
    }

    @Override
    public void showLoading3() {
        // Marks the unpaid order as timed out and hides the countdown and the pay bar, so payment
        // can no longer be started from this screen.
        txtStatusNonPay.setText("已超时");
        txtOverTime.setVisibility(View.GONE);
        linPay.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }


    /**
     * ================================================
     * 接收到消息后处理逻辑
     * <p>
     * ================================================
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int code) {
        // Acts only on code 100 and only once a detail has loaded. It passes the first detail's
        // sourceId when there is one, plus the order price as a string. Request code 1 makes the
        // return trip reload the order.
        if (code == 100 && orderDetail != null) {
            Log.d("eventbus", "订单支付成功，接受到消息查询订单详情");
            Intent intent = new Intent(OrderDetailActivity.this, PaySuccessActivity.class);
            if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
                intent.putExtra("id", orderDetail.getOrderDetails().get(0).getSourceId());
            }
            intent.putExtra("payPrice", "" + orderDetail.getOrderPrice());
            startActivityForResult(intent, 1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Override
    public void showPayResult(OrderDetailData detailData) {
        if (detailData != null) {
            // Only statuses 1 and 5 count as paid; any other status shows a failure message. A
            // null result does nothing, which leaves the user with neither message nor navigation.
            if (detailData.getOrderStatus() != 1 && detailData.getOrderStatus() != 5) {
                showMessage("订单支付失败");
            } else {
                Log.d("eventbus", "订单支付成功，发送消息");
                // Posting through the bus rather than calling onEvent directly delivers the event
                // on the main thread, as its ThreadMode.MAIN subscription requires.
                EventBus.getDefault().post(100);
            }
        }
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        // This and the view callbacks below, except getActivity, forward to LoadingViewHelper or
        // OrderViewHelper, passing this activity as the view.
        LoadingViewHelper.showLoadingMenu(this, menu);
    }

    @Override
    public void showAudit(AuditBean bean) {
        OrderViewHelper.showAudit(this, bean);
    }

    @Override
    public void showCoupon(MyCouponBean bean) {
        OrderViewHelper.showCoupon(this, bean);
    }

    @Override
    public void showPersonInfo(PersonInfo info) {
        OrderViewHelper.showPersonInfo(this, info);
    }

    @Override
    public void showToolNumber(ToolNumberBean bean) {
        OrderViewHelper.showToolNumber(this, bean);
    }

    @Override
    public void showUploadImage(UploadImageBean bean, int position) {
        OrderViewHelper.showUploadImage(this, bean, position);
    }

    @Override
    public void onDataLoaded(Object data) {
        OrderViewHelper.onDataLoaded(this, data);
    }

    @Override
    public void onItemLoaded(Object data, int position) {
        OrderViewHelper.onItemLoaded(this, data, position);
    }

    @Override
    public void onTextLoaded(String text, int position) {
        OrderViewHelper.onTextLoaded(this, text, position);
    }

    @Override
    public void onListLoaded(List list, int position) {
        OrderViewHelper.onListLoaded(this, list, position);
    }

    @Override
    public void onRequestSuccess() {
        OrderViewHelper.onRequestSuccess(this);
    }

    @Override
    public void onRequestFailed() {
        OrderViewHelper.onRequestFailed(this);
    }

    @Override
    public void onListUpdated(List list) {
        OrderViewHelper.onListUpdated(this, list);
    }

    @Override
    public void onDataEmpty() {
        OrderViewHelper.onDataEmpty(this);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which onClick uses as the context for its Intents.
        return this;
    }

    @Override
    public void onLoadFinished() {
        OrderViewHelper.onLoadFinished(this);
    }

    @Override
    public void onLoadMoreFinished() {
        OrderViewHelper.onLoadMoreFinished(this);
    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showOrders(List<OrderBean> list) {
        OrderViewHelper.showOrders(this, list);
    }
}
