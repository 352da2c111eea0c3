/*
 * Shows a paged list of coupons of one type, taken from the "type" argument, with pull-to-refresh
 * and load-more. initData reads the type, builds the list and adapter through setupList, and shows
 * the loading frame. The refresh and load-more handlers set page and call getData, which asks the
 * presenter for that page. Results come back through showMyCoupon, which replaces items on page 1
 * and appends on later pages, and through onError, which steps page back. The same items list is
 * handed to the adapter factory and to refreshData after each result.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MyCouponItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.PersonComponentImpl;
import app.contract.OrderDetailView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 代金券Fragment
 */

public class CouponFragment extends BaseFragment<PersonPresenter> implements OrderDetailView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.loading_frame)
    public LodingFrameLayout loadingFrame;
    @BindView(R.id.lin_study)
    public LinearLayout linStudy;
    public MultiTypeAdapter adapter;
    /**
     * Raw list so coupon entries and a NoMoreBean footer row can sit in one list.
     */
    public List items = new ArrayList();
    /**
     * 1-based number of the page last requested: refresh sets it to 1, load-more adds one before
     * requesting, and onError takes one back.
     */
    public int page = 1;
    /**
     * Sent to the presenter with each request and to the item type that draws the rows.
     */
    public int couponType;

    /**
     * The type is kept in the arguments under "type", the key initData reads back, so it is still
     * there when the system re-creates the fragment.
     */
    public static CouponFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt("type", couponType);

        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getData() {
        // Requests whatever page holds, so callers set page before calling.
        mPresenter.getMyCoupons(couponType,page);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments couponType keeps its default of 0.
        if (arguments != null) {
            couponType = arguments.getInt("type", 0);
        }
        // setupList creates the adapter that showMyCoupon refreshes, so it runs before loading
        // starts.
        setupList();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public void onError(Throwable e) {
        // Example: load-more moves page from 2 to 3 and the request fails, so page goes back to 2
        // and the next load-more asks for page 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        loadingFrame.setError(e);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void hideLoading() {
        // Both animations are stopped because either a refresh or a load-more may have started the
        // request.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void setViewVisible(boolean visible) {
        linStudy.setVisibility(visible? View.VISIBLE :View.GONE);
    }

    public final void setupList() {
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on, since showMyCoupon switches it off once a page comes
                // back empty.
                swipeRefreshLayout.setEnableLoadMore(true);  //is enable load more
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        Map<Class, ItemType> mapArray = new HashMap<>();
        // Rows are drawn by their class; coupon entries use MyCouponItemType, which also gets
        // couponType.
        mapArray.put(MyCouponBean.DataBean.class, new MyCouponItemType(mContext,couponType));

        adapter = AdapterFactory.createAdapter(recyclerView, items, mapArray, new LinearLayoutManager(mContext));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PersonComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_radius_list, container, false);
    }


    @Override
    public void showMyCoupon(MyCouponBean data) {
        // A page 1 result, from the first load or a refresh, replaces the list; later pages append
        // to it.
        if (page == 1) {
            items.clear();
        }
        if (data.getData() != null &&data.getData().size() > 0) {
            items.addAll(data.getData());
        } else {
            // Example: page 3 returns no entries, so a NoMoreBean footer is added and load-more
            // stays off until a refresh; an empty page 1 adds no footer, which leaves items empty
            // so linEmpty shows.
            if (page > 1) {
                items.add(new NoMoreBean());
            }
            swipeRefreshLayout.setEnableLoadMore(false);
        }

        // The adapter is refreshed in both cases. An empty result also shows linEmpty.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }


    @Override
    public void showOrderList(List<OrderBean> list) {

    }


    @Override
    public void showLoading() {

    }


    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        // Hands the status chosen by the presenter to the loading frame.
        loadingFrame.setmCurrentStatus(loadingMenu);
    }

}
