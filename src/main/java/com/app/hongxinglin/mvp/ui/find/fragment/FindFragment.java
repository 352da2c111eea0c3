/*
 * Shows a two-column grid of FindBean cards with pull-to-refresh, a loading frame and an empty
 * placeholder. initData registers on the EventBus, builds the refresh listener, grid and adapter
 * in initView, and puts the loading frame into its loading state. getData asks the presenter for
 * items. showLoadingMenu moves the frame between states, and showListAt is the callback that
 * refills the shared items list and refreshes the adapter. Pull-to-refresh, the reload events in
 * onEvent and getData itself all lead to the same loadFindItems call. hideLoading ends the refresh
 * animation and onError passes the throwable to the loading frame.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.FindItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FindFragment extends BaseFragment<FindPresenter> implements MassageView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;
    /**
     * Created by AdapterFactory in initView and null before that, so showListAt can only work
     * after initData has run.
     */
    public MultiTypeAdapter adapter;

    /**
     * Raw list handed to AdapterFactory and later to adapter.refreshData; showListAt clears and
     * refills this same instance instead of assigning a new one.
     */
    public List items = new ArrayList();
    /**
     * Maps an item class to the ItemType that renders it; initView registers FindBean as its one
     * entry.
     */
    public Map<Class, ItemType> itemTypes = new HashMap<>();

    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as module, then
        // injects it; this supplies the mPresenter that getData, initView and onHiddenChanged use.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectFindFragment(this);
    }

    @Override
    public void getData() {
        // Also reached from the refresh listener and onEvent; every path reloads the whole list,
        // since load-more is switched off.
        mPresenter.loadFindItems();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it the bus would keep delivering
        // onEvent to a destroyed fragment.
        EventBus.getDefault().register(this);
        initView();
        loadingFrame.setOnLoadNetListener(this);
        // The frame starts in the loading state and leaves it only through showLoadingMenu or
        // onError.
        loadingFrame.setmCurrentStatus(LoadingMenu.STATUS_LOADING);
        loadingFrame.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Throwable t) {
        // Guarded because the views are nulled on unbind and an error can still arrive afterwards.
        if (loadingFrame != null) {
            loadingFrame.setError(t);
        }
    }

    // Event codes 100 and 10 trigger a reload
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int type) {
        if (type == 100 || type == 10) {
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change back to visible is logged; the argument 1 is passed to the presenter as
        // is.
        if (!hidden) {
            mPresenter.logClick(1);
        }
    }

    @Override
    public void hideLoading() {
        // Same null guard as onError, since a reload can finish after the views are released.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setViewVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden refresh layout also takes no space.
        swipeRefreshLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    public final void initView() {
        swipeRefreshLayout.setEnableRefresh(true);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // With load-more off, the only way to get new data is a full refresh through getData.
        swipeRefreshLayout.setEnableLoadMore(false);
        itemTypes.put(FindBean.class, new FindItemType(mContext, mPresenter));
        recyclerView.addItemDecoration(new MyItemDecortion(10, 10, 10, 10));
        // The GridLayoutManager has a span count of 2, so items sit two per row, and the
        // decoration above gives each one 10 on all four sides.
        adapter = AdapterFactory.createAdapter(recyclerView, items, itemTypes, new GridLayoutManager(mContext, 2));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        loadingFrame.setmCurrentStatus(menu);
    }

    @Override
    public void showListAt(List list, int viewType) {
        // Old items are cleared first, so a null list also empties the grid and shows the
        // placeholder.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // The adapter is refreshed for every result, and the empty placeholder shows when it is empty.
        if (items.size() > 0) {
            adapter.refreshData(items);
            linEmpty.setVisibility(View.GONE);
        } else {
            adapter.refreshData(items);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This and the following list and detail callbacks are not used by the grid; each is passed to
     * MassageViewHelper with this fragment.
     */
    @Override
    public void showMassageDetail(MassageDetailBean massageDetailBean) {
        MassageViewHelper.bindMassageDetail(this, massageDetailBean);
    }

    @Override
    public void showRefreshXue(RefreshXueBean refreshXueBean) {
        MassageViewHelper.bindRefreshXue(this, refreshXueBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        MassageViewHelper.bindVideoSign(this, videoPSignBean);
    }

    @Override
    public void showObject(Object object) {
        MassageViewHelper.bindObject(this, object);
    }

    @Override
    public void showTwoLists(List list1, List list2) {
        MassageViewHelper.bindTwoLists(this, list1, list2);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> pList) {
        MassageViewHelper.bindList(this, pList);
    }

    @Override
    public void showLoading() {
        // Uses the interface's default showLoading, not a fragment-specific one; the visible
        // progress here comes from the loading frame and the refresh header.
        MassageView.super.showLoading();
    }
}
