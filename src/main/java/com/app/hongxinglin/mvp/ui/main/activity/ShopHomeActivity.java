/*
 * Shows one shop's page as a pull-to-refresh list whose first row is the shop's detail and whose
 * other rows are its class groups. Loading runs in two steps through the presenter: getData asks
 * for the shop detail, showObject stores it and asks for the classes, and showListAt rebuilds the
 * shared items list from the stored detail plus the returned groups. Loads repeat on
 * pull-to-refresh or on selected bus events, and hideLoading ends both the dialog and the refresh
 * animation.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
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
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ShopClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ShopHeaderItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerTeacherComponent;
import app.contract.TeacherView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopHomeActivity extends BaseActivity<TeacherPresenter> implements TeacherView, LodingFrameLayout.OnLoadNetListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_frame)
    public LodingFrameLayout loadingFrame;

    /**
     * Created in initRecyclerView over the items list, so items must stay the same list instance;
     * it is only cleared and refilled, never reassigned.
     */
    public MultiTypeAdapter adapter;
    public List items = new ArrayList<>();
    /**
     * Read from the intent extra "shopId", 0 when the extra is absent, and passed unchanged to
     * both presenter loads.
     */
    public int shopId;
    /**
     * Set by showObject and put first in each showListAt rebuild; while it is still null no header
     * row is added.
     */
    public ShopDetailBean shopDetail;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺主页");
        shopId = getIntent().getIntExtra("shopId", 0);
        initRecyclerView();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(Throwable t) {
        loadingFrame.setError(t);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int id) {
        // Only bus events carrying 100 or 10 reload the page; any other int posted to the bus is
        // ignored.
        if(id == 100 || id == 10){
            getData();
        }
    }

    @Override
    public void getData() {
        // Skipped while no presenter has been injected, so an early callback does nothing instead
        // of throwing.
        if(mPresenter != null)
            mPresenter.loadShopDetail(shopId);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Load-more is switched off, so the list is only ever refreshed as a whole.
        swipeRefreshLayout.setEnableLoadMore(false);
        // Rows are typed by their runtime class: a ShopDetailBean renders as the header and a
        // ShopClassBean as a class group.
        Map<Class, ItemType> map = new HashMap<>();
        map.put(ShopDetailBean.class, new ShopHeaderItemType(getActivity()));
        map.put(ShopClassBean.class, new ShopClassType(this));
        adapter = AdapterFactory.createAdapter(recyclerView, items, map, new LinearLayoutManager(this));
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoadingMenu(LoadingMenu entity) {
        loadingFrame.setmCurrentStatus(entity);
    }

    @Override
    public void setViewVisible(boolean visible) {
        swipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherComponent
                .builder()
                .appComponent(appComponent)
                .shopModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        TeacherView.super.showLoading();
    }

    @Override
    public void showObject(@NonNull Object t) {
        // The cast assumes the presenter passes a ShopDetailBean here; the class list is requested
        // only after the detail is stored, so showListAt can put it first.
        shopDetail = (ShopDetailBean) t;
        mPresenter.loadShopClasses(shopId);
    }

    @Override
    public void showTeacherDetail(TeacherDetailBean entity) {

    }

    @Override
    public void showListAt(List data, int what) {
        // The list is rebuilt from scratch on each call, so repeated refreshes never duplicate
        // rows.
        items.clear();
        if(shopDetail != null)
            items.add(shopDetail);
        if(what == 0){
            if(data != null && data.size() > 0)
                mPresenter.loadShopClasses(shopId);
        }else if(what == 1){
            if(data != null && data.size() > 0){
                for (Object obj : data){
                    ShopClassBean bean = (ShopClassBean) obj;
                    // Groups whose curriculum info list is null or empty are dropped; for example,
                    // three groups with 2, 0 and 1 courses give the header plus two rows.
                    if(bean.getCurriculumInfos() != null && bean.getCurriculumInfos().size() > 0)
                        items.add(obj);
                }
            }
        }
        // Reached only when there is no stored detail and no group was kept; an EmptyDataBean then
        // fills the list, so the adapter never receives an empty list.
        if(items.size() == 0){
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            items.add(emptyDataBean);
        }
        adapter.refreshData(items);
    }
}
