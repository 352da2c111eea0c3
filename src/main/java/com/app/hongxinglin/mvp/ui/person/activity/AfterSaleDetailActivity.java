/*
 * Shows one order's after-sale detail. initData reads the order number from the launching intent,
 * builds the adapter and asks the presenter for the detail while a loading dialog is shown.
 * showOrderDetail flattens the response into one list of detail rows, an optional goods block and
 * the detail object itself, and each class is drawn by the item type registered in
 * initRecyclerView. The status texts above the list come from the after-sale part of the response,
 * if it is present.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import app.di.component.PersonComponentImpl;
import app.di.component.PersonComponent;
import app.contract.OrderDetailView;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AfterDetailItemType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderGoodsClassType;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.StatusBarUtils;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class AfterSaleDetailActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {


    public MultiTypeAdapter adapter;

    /**
     * Untyped because it mixes detail rows, an OrderGoodsData wrapper and the OrderDetailData
     * itself; the adapter is created over this list.
     */
    public List detailList = new ArrayList();
    /**
     * 订单号
     */
    public String orderNo;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.txt_status_desc)
    public TextView txtStatusDesc;
    @BindView(R.id.rl_buy_end)
    public LinearLayout rlBuyEnd;

    /**
     * Only the default behaviour from the view interface; this screen uses showOrderDetail
     * instead.
     */
    @Override
    public void showOrders(List<OrderBean> orders) {
        OrderDetailView.super.showOrders(orders);
    }

    @Override
    public void showOrderDetail(OrderDetailData data) {
        // Cleared first so that loading the detail again does not duplicate rows.
        detailList.clear();
        // For example, 2 detail rows and 3 goods give 4 items: row, row, one OrderGoodsData
        // holding all 3 goods, then the data object itself.
        if(data.getOrderDetails()!=null&&data.getOrderDetails().size()>0){
            detailList.addAll(data.getOrderDetails());
        }
        if(data.getGoods()!=null&&data.getGoods().size()>0){
            OrderGoodsData orderGoodsData = new OrderGoodsData();
            orderGoodsData.setCurriculumGoodss(data.getGoods());
            detailList.add(orderGoodsData);
        }
        // The full detail object is always the last row and is drawn by the item type registered
        // for OrderDetailData.
        detailList.add(data);
        adapter.refreshData(detailList);
        // When the after-sale part is missing, the status texts keep whatever the layout shows.
        if(data.getAfterSalesDTO()!=null){
            txtStatus.setText(data.getAfterSalesDTO().getAfterStatusName());
            txtStatusDesc.setText(data.getAfterSalesDTO().getPayTips());
        }
        
    }

    /**
     * Each class that showOrderDetail puts into detailList needs an entry here so the adapter can
     * pick a renderer for it.
     */
    public final void initRecyclerView() {
        Map<Class, ItemType> collector = new HashMap<>();
        collector.put(OrderBean.OrderDetailsBean.class, new OrderDetailHeaderType(this));
        collector.put(OrderGoodsData.class, new OrderGoodsClassType(this));
        collector.put(OrderDetailData.class, new AfterDetailItemType(this));
        adapter = AdapterFactory.createAdapter(recyclerView, detailList, collector, new LinearLayoutManager(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("退款/售后");
        StatusBarUtils.setColor(this, Color.parseColor("#FFD44229"));
        // Passed to the presenter unchanged, including null if the intent has no such extra.
        orderNo = getIntent().getStringExtra("orderNo");
        initRecyclerView();
        // The dialog is opened here because showLoading does nothing on this screen; hideLoading
        // closes it.
        MyDialog.showLoading(this);
        mPresenter.loadOrderDetail(orderNo);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds views after super.onCreate, which sets the content view from initView, so the ids
        // can be found.
        ButterKnife.bind(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 隐藏 loading 框
     */
    @Override
    public void hideLoading() {
        //隐藏等待 也可以是个 loading 控件
        MyDialog.stopLoading();
    }


    /**
     * Left empty on purpose, because initData already opens the loading dialog for the single
     * request.
     */
    @Override
    public void showLoading() {}

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * 使用 Dagger 将 {@link AppComponent} 注入到这个 Activity 中
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
