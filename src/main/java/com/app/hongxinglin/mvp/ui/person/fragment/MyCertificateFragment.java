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
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.presenter.MyMedicalCardPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MyMedicalCardItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerMedicalCardComponent;
import app.contract.MedicalCardView;
import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;
import k.l.a.b.a.a;
import k.l.a.f.b_2;
import k.q.a.a.b.a.f_2;
import k.q.a.a.b.c.g_2;

public class MyCertificateFragment extends BaseFragment<MyMedicalCardPresenter> implements MedicalCardView,ItemListView, LodingFrameLayout.OnLoadNetListener {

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
    public List items = new ArrayList();
    public int page = 1;
    public int certificateType;

    /**
     * The "certificateType" key must match the key read in initData. A missing key falls back to
     * 0.
     */
    public static MyCertificateFragment newInstance(int certificateType) {
        Bundle args = new Bundle();
        args.putInt("certificateType", certificateType);
        MyCertificateFragment fragment = new MyCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void a(@NonNull a appComponent) {
        DaggerMedicalCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_radius_list, container, false);
    }

    @Override
    public void getData() {
        // Because page is reset on every call, each reply takes the page == 1 branch in
        // showMedicalCards and replaces the list.
        page = 1; //从第一页加载
        d.getMedicalCardList(page,certificateType);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        certificateType = arguments.getInt("certificateType", 0);
        setupList();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public void finishRefreshing() {
        swipeRefreshLayout.d();
        MyDialog.stopLoading();
    }

    @Override
    public void setViewVisible(boolean visible) {
        linStudy.setVisibility(visible? View.VISIBLE :View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        b_2.a(getContext(), message);
    }

    public final void setupList() {
        // Load more stays off. Only the refresh callback below is registered, and it always
        // reloads through getData.
        swipeRefreshLayout.f(false);  //is enable load more
        swipeRefreshLayout.a(new g_2() {
            @Override
            public void a(f_2 refreshLayout) {
                getData();
            }
        });

        Map<Class, ItemType> mapArray = new HashMap<>();
        mapArray.put(MedicalCardBean.class, new MyMedicalCardItemType(getContext()));
        adapter = AdapterFactory.create(recyclerView, items, mapArray, new LinearLayoutManager(getContext()));
    }

    @Override
    public void showMedicalCards(PageBean<MedicalCardBean> data) {
        // Ends the refresh and marks the frame loaded before any checks, so even a null reply
        // clears the loading state.
        swipeRefreshLayout.d();
        loadingFrame.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        // On the first page, a null or empty reply leaves items empty, which shows linEmpty. No
        // NoMoreBean footer is added in that case.
        if (page == 1) {
            items.clear();
            if (data != null && data.getData() != null) {
                items.addAll(data.getData());
            }
        } else if (data != null && data.getData() != null && data.getData().size() > 0) {
            items.addAll(data.getData());
        } else {
            items.add(new NoMoreBean());
            swipeRefreshLayout.f(false);
        }

        // The adapter is refreshed only when the list is non-empty.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showLoading() {
    }
}
