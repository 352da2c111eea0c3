/*
 * Shows a paged after-sale order list with pull-to-refresh and load-more. initData styles the
 * screen, builds the adapter and asks the presenter for the first page. The presenter answers
 * through showOrders, which reads the shared pageNum to choose between replacing and appending
 * rows, and hideLoading ends whichever refresh or load-more animation is running. mPresenter is
 * injected in setupActivityComponent, which must run before initData uses it.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import app.di.component.PersonComponentImpl;
import app.di.component.PersonComponent;
import app.contract.OrderDetailView;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AfterSaleType;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.utils.ArmsUtils;

public class AfterSaleActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.lin_back_ground)
    public LinearLayout linBackGround;
    @BindView(R.id.header)
    public FrameLayout header;
    /**
     * One-based page counter shared by the listeners and showOrders: refresh resets it to 1 and
     * load-more adds 1 before requesting.
     */
    public int pageNum=1;
    public MultiTypeAdapter adapter;
    /**
     * Untyped because it holds OrderBean rows and, at the end of the data, a NoMoreBean marker;
     * the adapter is created over this same list.
     */
    public List orderList = new ArrayList();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_after_sale;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("退款/售后");
        linBackGround.setBackgroundColor(Color.parseColor("#F5F5F5"));
        header.setBackgroundColor(Color.WHITE);
        initRecyclerView();
        getData();
    }

    public final void getData() {
        // Passes the current pageNum as the page argument; the result comes back through
        // showOrders.
        mPresenter.getOrderList(8,pageNum );
    }

    public final void initRecyclerView() {
        // Maps each row class to the item type that renders it; only OrderBean is registered here.
        Map<Class, ItemType> collector = new HashMap<>();
        collector.put(OrderBean.class, new AfterSaleType(this));
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Load-more may have been turned off by an earlier empty page or an empty list, so
                // a refresh turns it back on.
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                getData();
            }
        });

        // The adapter is handed orderList, and showOrders passes the same list again in
        // refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, orderList, collector, new LinearLayoutManager(this));
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        // Page 1 replaces the whole list; later pages append. For example, if a load-more at page
        // 3 returns no orders, a NoMoreBean is added as the last row and load-more is turned off.
        if (pageNum == 1) {
            orderList.clear();
            orderList.addAll(orders);
        } else {
            if (orders != null && orders.size() > 0) {
                orderList.addAll(orders);
            } else {
                NoMoreBean noMoreBean = new NoMoreBean();
                orderList.add(noMoreBean);
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Checked after the merge, so the empty placeholder shows only when nothing has been
        // loaded at all, and load-more stays off until the next refresh.
        if (orderList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnableLoadMore(false);
        }else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(orderList);
    }

    @Override
    public void showLoading() {
        getActivity();
        MyDialog.showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        getActivity();
        ArmsUtils.makeText(this, message);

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

    /**
     * 隐藏 loading 框
     */
    @Override
    public void hideLoading() {
        //隐藏等待 也可以是个 loading 控件
        swipeRefreshLayout.finishRefresh();
        // Both animations are finished because this method cannot tell which gesture started the
        // request; finishing one that is not running is harmless.
        swipeRefreshLayout.finishLoadMore();
        MyDialog.stopLoading();

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
