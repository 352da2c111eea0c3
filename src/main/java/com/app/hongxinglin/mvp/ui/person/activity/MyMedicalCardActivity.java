/*
 * Shows the user's medical cards in a pull-to-refresh list driven by MyMedicalCardPresenter.
 * initData builds the list and the refresh listener, then registers this activity with the loading
 * frame and shows it. A load asks the presenter for page 1, and showMedicalCards receives the
 * PageBean, fills the shared items list and refreshes the adapter. pageNum decides whether a
 * result replaces the list or is appended to it. hideLoading ends the pull indicator and the
 * loading dialog.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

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
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.presenter.MyMedicalCardPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MyMedicalCardItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerMedicalCardComponent;
import app.contract.MedicalCardView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import com.jess.arms.utils.ArmsUtils;

/**
 * Serves as the presenter's MedicalCardView, as the list's item-click callback and as the loading
 * frame's load listener.
 */
public class MyMedicalCardActivity extends BaseActivity<MyMedicalCardPresenter> implements MedicalCardView, ItemListView, LodingFrameLayout.OnLoadNetListener {
    /**
     * Created in initList, and bound to the same items list that showMedicalCards changes.
     */
    public MultiTypeAdapter adapter;

    /**
     * 返回按钮
     */
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    /**
     * 返回按钮层
     */
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    /**
     * 顶部标题
     */
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    /**
     * 内容列表
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 空布局
     */
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    /**
     * 刷新、加载更多组件
     */
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * 加载状态层
     */
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;

    /**
     * A raw list shared with the adapter; it holds MedicalCardBean rows and, after an empty later
     * page, a NoMoreBean marker.
     */
    public List items = new ArrayList();
    /**
     * Page of the last request; showMedicalCards treats 1 as "replace the list" and any other
     * value as "append".
     */
    public int pageNum = 1;


    /**
     * 加载数据
     */
    @Override
    public void getData() {
        // The page is reset together with the request, so the reply replaces the list rather than
        // being appended.
        pageNum = 1;
        mPresenter.loadMedicalCards(1, 0);
    }

    /**
     * 加载列表
     */
    public final void initList() {
        //加载刷新
        swipeRefreshLayout.setEnableLoadMore(false);//不可上拉加载
        // Pull-to-refresh repeats the first-page load that getData makes, including the reset of
        // pageNum.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.loadMedicalCards(pageNum, 0);
            }
        });

        //加载列表
        Map<Class, ItemType> typeMap = new HashMap<>();
        // Each MedicalCardBean in items is rendered by MyMedicalCardItemType; the type map is
        // keyed by the row's class.
        typeMap.put(MedicalCardBean.class, new MyMedicalCardItemType(this));
        // The adapter keeps using this items list, so later changes to it show after refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的诊疗卡");

        // initList runs before the loading frame is shown, so the adapter and refresh listener
        // exist before showMedicalCards can use them.
        initList();

        // Registers this activity as the frame's load listener before show() is called.
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_my_medical_card;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter through the Dagger component, with this activity as the view;
        // mPresenter stays unset until this has run.
        DaggerMedicalCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Left empty; the loading frame and the pull indicator show the progress instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after unbind has set swipeRefreshLayout to null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();//结束刷新
        }
        MyDialog.stopLoading();
    }

    @Override
    public void setViewVisible(boolean isShow) {
        // Hides or shows the whole refresh layout, and the list inside it, as one unit.
        swipeRefreshLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 显示诊疗卡列表
     *
     * @param medicalCardList 诊疗卡分页数据
     */
    @Override
    public void showMedicalCards(PageBean<MedicalCardBean> medicalCardList) {
        swipeRefreshLayout.finishRefresh();//结束刷新
        // Moves the loading frame out of its loading state whether the page has rows or not.
        loadingFrame.setmCurrentStatus(LoadingMenu.STATUS_LOADED);

        // First page replaces the list: with 3 cards returned, items goes from any size to 3; with
        // a null page or null data, it ends up empty.
        if (pageNum == 1) {
            items.clear();
            if (medicalCardList != null && medicalCardList.getData() != null) {
                items.addAll(medicalCardList.getData());
            }
        } else {
            // Later page appends: 3 items plus 2 new cards gives 5; an empty or null page instead
            // appends one NoMoreBean (3 becomes 4) and turns off load-more.
            if (medicalCardList != null && medicalCardList.getData() != null && medicalCardList.getData().size() > 0) {
                items.addAll(medicalCardList.getData());
            } else {
                NoMoreBean emptyData = new NoMoreBean();
                items.add(emptyData);
                swipeRefreshLayout.setEnableLoadMore(false);//没有跟多数据
            }
        }

        // The empty layout only shows when there are no entries at all. A NoMoreBean marker counts
        // as an entry. The adapter is refreshed in both cases.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }
}
