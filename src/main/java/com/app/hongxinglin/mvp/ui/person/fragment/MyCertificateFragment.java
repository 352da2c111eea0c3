/*
 * Lists medical cards of one certificate type, read from the "certificateType" argument, with
 * pull-to-refresh and load-more switched off. initData reads the type, builds the list and
 * adapter, and shows the loading frame. A refresh calls getData, which resets page to 1 before
 * asking the presenter for cards. The presenter answers through showMedicalCards, which ends the
 * refresh, marks the frame as loaded, rebuilds items and refreshes the adapter.
 * DaggerMedicalCardComponent supplies the presenter.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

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
    /**
     * getData sets this to 1 before each request, so showMedicalCards takes its page 1 branch.
     */
    public int page = 1;
    public int certificateType;

    /**
     * The key must match the one initData reads.
     */
    public static MyCertificateFragment newInstance(int certificateType) {
        Bundle args = new Bundle();
        args.putInt("certificateType", certificateType);
        MyCertificateFragment fragment = new MyCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The built component fills mPresenter; view(this) passes this fragment as the view the
        // presenter reports to.
        DaggerMedicalCardComponent.builder()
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
    public void getData() {
        page = 1; //从第一页加载
        // Arguments go as page first, then type.
        mPresenter.loadMedicalCards(page,certificateType);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The arguments are set by newInstance; 0 is used only if the key is absent.
        certificateType = arguments.getInt("certificateType", 0);
        setupList();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public void hideLoading() {
        // Only the refresh animation is finished, since load-more is never enabled here.
        swipeRefreshLayout.finishRefresh();
        MyDialog.stopLoading();
    }

    @Override
    public void setViewVisible(boolean visible) {
        linStudy.setVisibility(visible? View.VISIBLE :View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getContext(), message);
    }

    public final void setupList() {
        // With load-more off from the start, pull-to-refresh is the only way to fetch again.
        swipeRefreshLayout.setEnableLoadMore(false);  //is enable load more
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        Map<Class, ItemType> mapArray = new HashMap<>();
        // Only MedicalCardBean rows are mapped, drawn by MyMedicalCardItemType.
        mapArray.put(MedicalCardBean.class, new MyMedicalCardItemType(getContext()));
        adapter = AdapterFactory.createAdapter(recyclerView, items, mapArray, new LinearLayoutManager(getContext()));
    }

    @Override
    public void showMedicalCards(PageBean<MedicalCardBean> data) {
        // The refresh animation ends and the frame switches to loaded before the list is rebuilt.
        swipeRefreshLayout.finishRefresh();
        loadingFrame.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        // On page 1 the list is replaced; null data or a null list leaves it empty. Example: a
        // result with 0 cards leaves items.size() at 0, so linEmpty becomes visible.
        if (page == 1) {
            items.clear();
            if (data != null && data.getData() != null) {
                items.addAll(data.getData());
            }
        } else if (data != null && data.getData() != null && data.getData().size() > 0) {
            items.addAll(data.getData());
        } else {
            items.add(new NoMoreBean());
            swipeRefreshLayout.setEnableLoadMore(false);
        }

        // The adapter is refreshed for every result. An empty list also shows linEmpty.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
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
