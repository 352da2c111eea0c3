/*
 * Shows a pull-to-refresh list of anatomy records that the injected FindPresenter loads, with
 * close, share and search actions in the header. initData reads the toolCode extra, builds the
 * adapter around the shared dataList and shows the loading layout. The presenter then reports back
 * through the MassageView methods: showListAt refills dataList, showLoadingMenu and onError switch
 * the loading layout's state, and hideLoading stops the refresh spinner. dataList is the same
 * instance the adapter was created with and is later refreshed from, so it is changed in place and
 * never reassigned.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AnatomyType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mvp.view.ConfirmDialogView;
import app.core.ApiConfig;
import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.util.ShareUtils;

public class AnatomyActivity extends BaseActivity<FindPresenter> implements MassageView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.frame_share)
    public FrameLayout frameShare;
    @BindView(R.id.frame_close)
    public FrameLayout frameClose;
    @BindView(R.id.edit_search)
    public TextView editSearch;
    @BindView(R.id.lin_search)
    public LinearLayout linSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading)
    public LodingFrameLayout loading;

    /**
     * Raw list that holds AnatomyBean rows after a successful load, or a single EmptyDataBean
     * placeholder when the load returns nothing.
     */
    public List dataList = new ArrayList();

    public MultiTypeAdapter adapter;
    /**
     * Maps an item's class to the type that renders it; only AnatomyBean is registered here.
     */
    public HashMap itemTypes;
    /**
     * Read once from the intent in initData and appended as-is to the studyCode query parameter of
     * the shared link.
     */
    public String toolCode;


    @Override
    public void getData() {
        // Passes an empty string as the only argument; each pull-to-refresh calls this again with
        // the same argument, so there is no paging state.
        mPresenter.loadAnatomyDetail("");
    }

    /**
     * Uses swipeRefreshLayout and recyclerView, so it must run only after the views are bound.
     */
    public final void setupAdapter() {

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Load-more is off because getData has no page argument; each refresh replaces the whole
        // list through showListAt.
        swipeRefreshLayout.setEnableLoadMore(false);

        itemTypes = new HashMap();
        AnatomyType anatomyType = new AnatomyType(this);

        itemTypes.put(AnatomyBean.class, anatomyType);

        // The adapter is built over dataList itself, which is why showListAt clears and refills
        // that list instead of creating a new one.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, itemTypes, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("太极刮痧肌肉解剖");
        // Read before any share click can happen, so the link built in onClick always sees the
        // value from the launching intent.
        toolCode = getIntent().getStringExtra("toolCode");
        // Set up before loading.show so the adapter and refresh listener exist before any data
        // callback can reach them.
        setupAdapter();
        loading.setOnLoadNetListener(this);
        loading.show();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.activity_anatomy_list;
    }

    /**
     * Reached through the debounced listeners set up in AnatomyActivity_ViewBinding and dispatched
     * by view id.
     */
    @OnClick({R.id.frame_close, R.id.frame_share, R.id.lin_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame_close:
                finish();
                break;
            case R.id.frame_share:
                // The popup is anchored to the refresh layout. Both share targets send the same
                // title, link, icon and description. Only the last argument differs: 0 for
                // tv_wechat and 1 for tv_wechat_moments.
                MyPopuWindow.getInstance().showSharePopu(this, swipeRefreshLayout, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        switch (view.getId()) {
                            case R.id.tv_wechat:
                                ShareUtils.shareWebpageResource(getActivity(), "太极刮痧肌肉解剖",
                                        ApiConfig.getInstance().getBaseUrl() + "/discovers/muscel?studyCode=" + toolCode,
                                        R.mipmap.icon_anatomy_share, "精准定位解剖点，寻找疾病根源", 0);

                                break;
                            case R.id.tv_wechat_moments:
                                ShareUtils.shareWebpageResource(getActivity(), "太极刮痧肌肉解剖",
                                        ApiConfig.getInstance().getBaseUrl() + "/discovers/muscel?studyCode=" + toolCode,
                                        R.mipmap.icon_anatomy_share, "精准定位解剖点，寻找疾病根源", 1);

                                break;
                        }
                    }

                    @Override
                    public void onOkClickListener() {

                    }
                });
                break;
            case R.id.lin_search:
                // Opens the search screen without extras; this activity passes nothing on to it.
                ArmsUtils.startActivity(SearchAnatomyActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and attaches the click handlers through
        // AnatomyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module argument, and the inject
        // call fills mPresenter, which getData relies on.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectAnatomyActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showListAt(List list, int response) {

        // Clearing first means repeated refreshes replace rows instead of appending. For example,
        // a list of 3 beans gives 3 rows, and a null or empty list gives 1 placeholder row whose
        // content is set below.
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        } else {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.content = "暂无数据";
            dataList.add(emptyDataBean);
        }
        adapter.refreshData(dataList);
    }


    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        loading.setmCurrentStatus(loadingMenu);
    }

    @Override
    public void onError(Throwable e) {
        loading.setError(e);
    }

    @Override
    public void hideLoading() {
        // Ends the spinner started by pull-to-refresh; finishLoadMore is also called even though
        // load-more is disabled.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void setViewVisible(boolean isVisible) {
        // GONE removes the list from layout entirely rather than leaving blank space.
        swipeRefreshLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
