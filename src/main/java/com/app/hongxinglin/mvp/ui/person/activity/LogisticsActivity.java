/*
 * Shows the logistics screen for one order. initData reads the "orderNo" extra, builds a
 * RecyclerView adapter that picks a row renderer by item class, shows a loading dialog and asks
 * the presenter for the order detail. showOrderDetail appends header, goods and tracking-info rows
 * to the shared items list, then asks the presenter for tracking records. Those records come back
 * through showListAt at index 0 and are appended after the existing rows. Most of the other view
 * callbacks only forward to OrderViewHelper or LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.LogisticInfoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.LogisticInfoType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.OrderGoodsClassType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MultiTypeAdapter adapter;
    /**
     * One list of rows of mixed types, shared by the adapter and the callbacks; each element's
     * class selects its renderer through the map built in initAdapter.
     */
    public List items = new ArrayList();

    public String orderNo;
    public LogisticInfoItemType itemType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; recyclerView stays null until this has run, and initAdapter
        // depends on it.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("物流信息");
        // May be null when the extra is absent; it is passed to the presenter unchecked.
        orderNo = getIntent().getStringExtra("orderNo");
        // The adapter must exist before the presenter request, because the result callbacks call
        // adapter.refreshData.
        initAdapter();
        // Stopped by hideLoading through MyDialog.stopLoading.
        MyDialog.showLoading(getActivity());
        mPresenter.loadOrderDetail(orderNo);
    }

    @Override
    public void showOrderDetail(OrderDetailData orderDetail) {

        //头部信息
        if (orderDetail.getOrderDetails() != null && orderDetail.getOrderDetails().size() > 0) {
            // items is never cleared here, so a second call appends a second copy of the rows.
            items.addAll(orderDetail.getOrderDetails());
        }

        // All goods are wrapped in one OrderGoodsData row. For example, 2 detail entries, 3 goods
        // and an express number give 4 rows: 2 headers, 1 goods group and 1 tracking-info row.
        if (orderDetail.getGoods() != null && orderDetail.getGoods().size() > 0) {
            OrderGoodsData orderGoodsData = new OrderGoodsData();
            orderGoodsData.setCurriculumGoodss(orderDetail.getGoods());
            items.add(orderGoodsData);
        }

        // The order itself becomes the row that LogisticInfoType renders, and it is added only
        // when an express number exists.
        if (!TextUtils.isEmpty(orderDetail.getExpressNo()))
            items.add(orderDetail);

        // Refreshing before the tracking query shows the order rows while the tracking records are
        // still loading.
        adapter.refreshData(items);
        //快递公司名称固定
        mPresenter.queryLogistics(orderDetail.getExpressNo(), "申通快递");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Maps each row class to the ItemType that renders it, then lets AdapterFactory attach the
     * adapter to recyclerView with a LinearLayoutManager over the shared items list.
     */
    public final void initAdapter() {
        Map<Class, ItemType> map = new HashMap<>();
        map.put(OrderBean.OrderDetailsBean.class, new OrderDetailHeaderType(this));
        map.put(OrderGoodsData.class, new OrderGoodsClassType(this));
        map.put(OrderDetailData.class, new LogisticInfoType(this));
        itemType = new LogisticInfoItemType(this);
        map.put(LogisticInfoBean.class, itemType);

        adapter = AdapterFactory.createAdapter(recyclerView, items, map, new LinearLayoutManager(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showLoading() {
        // Uses the interface's default implementation.
        OrderDetailView.super.showLoading();
    }

    @Override
    public void hideContent() {
        OrderViewHelper.hideContent(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showRetry() {
        OrderViewHelper.showRetry(this);
    }

    @Override
    public void showProgress() {
        OrderViewHelper.showProgress(this);
    }

    @Override
    public void hideProgress() {
        OrderViewHelper.hideProgress(this);
    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void hideOrderDetail(OrderDetailData data) {
        OrderViewHelper.showOrderDetail(this, data);
    }

    @Override
    public void showEmpty() {
        OrderViewHelper.showEmpty(this);
    }

    @Override
    public void resetView() {
        OrderViewHelper.resetView(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this,loadingMenu);
    }

    @Override
    public void showList(List data) {
        OrderViewHelper.showList(this, data);
    }

    @Override
    public void showListAt(List data, int index) {
        // Only index 0 is handled; results for any other index are ignored.
        if (index == 0) {
                // Marks the ends of the tracking list. With 3 records, record 0 gets first and
                // record 2 gets last; a single record gets both flags. The casts require every
                // element to be a LogisticInfoBean.
                if (data.size()>0){
                    ((LogisticInfoBean)data.get(0)).setFirst(true);
                    ((LogisticInfoBean)data.get(data.size()-1)).setLast(true);
                }

            // With no records, one EmptyDataBean row holding a message and an icon is appended
            // instead.
            if (data.size() == 0) {
                EmptyDataBean emptyDataBean = new EmptyDataBean();
                emptyDataBean.content = "暂无物流记录";
                emptyDataBean.imgResource = R.mipmap.icon_empty_data;
                items.add(emptyDataBean);
            } else {
                // The records are appended after the order rows that showOrderDetail already
                // added.
                items.addAll(data);
            }
            adapter.refreshData(items);
        }
    }

    @Override
    public void showError() {
        OrderViewHelper.showError(this);
    }

    @Override
    public void showOrders(List<OrderBean> data) {
        OrderViewHelper.showListAlt(this, data);
    }

    @Override
    public void showUploadImage(UploadImageBean data, int index) {
        OrderViewHelper.showUploadImage(this, data, index);
    }

    @Override
    public void showAudit(AuditBean data) {
        OrderViewHelper.showAudit(this, data);
    }

    @Override
    public void showText(String data) {
        OrderViewHelper.showText(this, data);
    }


    @Override
    public void showTextAt(String data, int index) {
        OrderViewHelper.showTextAt(this, data, index);
    }


    @Override
    public void showPersonInfo(PersonInfo data) {
        OrderViewHelper.showPersonInfo(this, data);
    }

    @Override
    public void showObject(Object data) {
        OrderViewHelper.showObject(this, data);
    }

    @Override
    public void showObjectAt(Object data, int index) {
        OrderViewHelper.showObjectAt(this, data, index);
    }

    @Override
    public void showMyCoupon(MyCouponBean data) {
        OrderViewHelper.showMyCoupon(this, data);
    }

    @Override
    public void showToolNumber(ToolNumberBean data) {
        OrderViewHelper.showToolNumber(this, data);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // Injection supplies mPresenter, which initData and showOrderDetail call.
        builder.build().inject(this);
    }
}
