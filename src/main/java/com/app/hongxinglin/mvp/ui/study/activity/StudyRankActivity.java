/*
 * Shows a paged study ranking list with pull-to-refresh and load-more, plus a header with one
 * StudyRunkBean's avatar, name, rank and study time. initData wires the listeners and adapter and
 * then calls autoRefresh; the refresh listener resets pageIndex to 1 and calls getData, which
 * sends two presenter requests. Results come back through showStudyRunks for list rows and
 * showObject for the header, and hideLoading stops the indicators. pageIndex is the page being
 * requested and loadedPage is the last page applied; the load-more listener and showStudyRunks
 * share both.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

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
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.R2;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.RunkItemType;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.StatusBarUtils;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 学习排行榜
 */
public class StudyRankActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R2.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.txtTitle)
    public TextView txtTitle;
    @BindView(R2.id.imgHeader)
    public ImageView imgHeader;
    @BindView(R2.id.txtMyRank)
    public TextView txtMyRank;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R2.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.txtRunkName)
    public TextView txtRunkName;
    @BindView(R2.id.txtMyTime)
    public TextView txtMyTime;
    /**
     * Created in initRefreshAndAdapter, so it is null until initData has run; showStudyRunks calls
     * refreshData on it without a check.
     */
    public MultiTypeAdapter adapter;

    /**
     * Maps a row class to the item type that renders it; only StudyRunkBean is registered here,
     * before the adapter is built.
     */
    public Map itemTypeMap = new HashMap();
    /**
     * Backing list handed to the adapter; showStudyRunks changes it and then pushes it with
     * refreshData.
     */
    public List rankList = new ArrayList();
    /**
     * Page number sent with the next rank request; the refresh listener sets it back to 1.
     */
    public int pageIndex = 1;
    /**
     * Last page whose rows were shown; 0 before the first response.
     */
    private int loadedPage;

    @Override
    public int initView( @Nullable Bundle savedInstanceState ) {
        return R.layout.activity_study_rank;
    }

    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent ) {
        // Injects mPresenter with this activity as its view; getData depends on that.
        DaggerStudyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the layout returned by initView.
        ButterKnife.bind(this);
    }

    /**
     * Each call, whether from refresh or load-more, reloads the header entry as well as the
     * requested list page.
     */
    public void getData() {
        mPresenter.loadStudyRank(pageIndex);
        mPresenter.loadStudyRunk();
    }

    public final void initRefreshAndAdapter() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout ) {
                // Turns load-more back on, since showStudyRunks switches it off after an empty
                // later page.
                swipeRefreshLayout.setEnableLoadMore(true);
                pageIndex = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout ) {
                // Set to the page after the last one shown before the request. For example, after
                // two load-mores the value is 3, and the rows that come back are appended; a failed
                // page is requested again.
                pageIndex = loadedPage + 1;
                getData();
            }
        });
        itemTypeMap.put(StudyRunkBean.class, new RunkItemType(this));
        // Builds the adapter from the map filled on the line above, so the type must be registered
        // first.
        adapter = AdapterFactory.createAdapter(recyclerView, rankList, itemTypeMap, new LinearLayoutManager(this));
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState ) {
        StatusBarUtils.setColor(this, Color.parseColor("#FFD44229"));
        setTitle("学习排行榜");
        initRefreshAndAdapter();
        // The first load goes through the refresh listener, so pageIndex starts at 1 and the list
        // is replaced.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void showMessage( @NonNull String message ) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showStudyRunks( List<StudyRunkBean> beans ) {
        // Recorded before the branches so the next load-more asks for this page plus one, even
        // when the page is empty.
        loadedPage = pageIndex;
        // Page 1 replaces the whole list; for example, a refresh after three loaded pages leaves
        // only the new first page.
        if (pageIndex == 1) {
            rankList.clear();
            rankList.addAll(beans);
        } else if (beans == null || beans.size() == 0) {
            rankList.add(new NoMoreBean());
            swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            rankList.addAll(beans);
        }
        // When the list is empty the empty view is shown.
        if (rankList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(rankList);
    }

    @Override
    public void hideLoading() {
        // Ends both indicators because the call does not say whether a refresh or a load-more is
        // running.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showObject( Object data ) {
        // The cast assumes the presenter only passes a StudyRunkBean here; anything else throws
        // ClassCastException.
        StudyRunkBean bean = (StudyRunkBean) data;
        ImageLoader2.loadImage(this, bean.getHeadUrl(), imgHeader);
        txtRunkName.setText(bean.getNickName());
        // A sort of 0 shows placeholder text instead of a rank; a sort of 5 shows "5".
        txtMyRank.setText(bean.getSort() == 0 ? "暂无" : bean.getSort() + "");
        // A null time string falls back to fixed zero-hours, zero-minutes text.
        txtMyTime.setText(bean.getStudyTimeStr() == null ? "0时0分" : bean.getStudyTimeStr());
    }

    @Override
    public void onError( Throwable throwable ) {
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
