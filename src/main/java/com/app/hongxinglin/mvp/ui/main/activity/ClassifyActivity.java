/*
 * Two-pane category browser: the left list shows categories from the presenter, and the right list
 * shows paged courses for the selected category with pull-to-refresh and load-more. initData reads
 * the category, source, list, and shop ids from the intent, builds both adapters and registers the
 * activity as the loading frame's listener. getData fetches categories and the first course page.
 * Picking a category on the left stores its id in sourceId, resets paging and reloads the right
 * list, so refresh and load-more keep querying that category. page is shared by the listeners, the
 * event handler, onError and showCurriculums.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassifyLeftType;
import com.app.hongxinglin.mvp.ui.channeltype.MiniClassItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ClassifyComponent;
import app.di.component.DaggerClassifyComponent;
import app.contract.CurriculumView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ClassifyActivity extends BaseActivity<ClassifyPresenter>
        implements CurriculumView, LodingFrameLayout.OnLoadNetListener,
        ClassifyLeftType.OnPositionSelectListener {

    @BindView(R.id.recycler_view_left)
    public RecyclerView recyclerViewLeft;
    @BindView(R.id.recycler_view_right)
    public RecyclerView recyclerViewRight;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.loding_frame_layout)
    public LodingFrameLayout lodingFrameLayout;

    public MultiTypeAdapter leftAdapter;
    public MultiTypeAdapter rightAdapter;
    public List leftList = new ArrayList<>();
    public List rightList = new ArrayList<>();

    public ClassifyLeftType leftType;

    public int sourceType = 1;
    /**
     * Number of courses asked for on every course request.
     */
    public int pageSize = 2;
    public int page = 1;
    public int filter = 0;

    /**
     * Id of the selected category; it starts from the intent, onPositionSelected replaces it, and
     * both refresh and load-more query it.
     */
    public int sourceId;
    public int sourceList;
    public int shopId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.classify);

        sourceId =  getIntent().getIntExtra("sourceId",0);
        sourceType =  getIntent().getIntExtra("source",1);
        String sourceName = getIntent().getStringExtra("sourceName");
        sourceList = getIntent().getIntExtra("sourceList",1);
        shopId = getIntent().getIntExtra("shopId",0);
        setupLists();
        lodingFrameLayout.setOnLoadNetListener(this);
        lodingFrameLayout.show();
    }

    @Override
    public void showLoading() {
        CurriculumView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only pages past the first are stepped back, so a failed load-more is retried with the
        // same page; e.g. if page 3 fails, page becomes 2 and the next pull asks for 3 again.
        if (page > 1) {
            page--;
        }
        lodingFrameLayout.setError(throwable);
    }

    @Override
    public void hideLoading() {
        // Closes both refresh spinners and the modal loading dialog that onPositionSelected opens.
        swipeRefreshLayout.finishLoadMore();
        swipeRefreshLayout.finishRefresh();
        MyDialog.stopLoading();
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int eventCode) {
        // Codes 100 and 10 restart the course list at page 1; autoRefresh triggers the refresh
        // listener, which reloads sourceId.
        if (eventCode == 100 || eventCode == 10) {
            page = 1;
            swipeRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showClassifies(List<ClassifyDataBean> bean) {
        // Marks the category whose id equals sourceId as selected and scrolls to it; if none
        // matches, nothing is marked and the list scrolls to position 0.
        int selected = 0;
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getId() == sourceId){
                selected = i;
                leftType.setSelectedPosition(i);
                break;
            }
        }
        leftList.clear();
        leftList.addAll(bean);
        leftAdapter.refreshData(leftList);
        recyclerViewLeft.scrollToPosition(selected);
    }

    @Override
    public void setViewVisible(boolean visible) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClassifyComponent.Builder builder = DaggerClassifyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getData() {
        page = 1;
        mPresenter.getClassifies(shopId,sourceType);
        loadCurriculums(sourceId);
    }

    public final void setupLists() {
        Map<Class, ItemType> typeMap = new HashMap<>();
        leftType = new ClassifyLeftType(this,this);
        typeMap.put(ClassifyDataBean.class,leftType);
        // Both adapters share this map, so category beans draw with the left row type and course
        // beans with the right one.
        MiniClassItemType rightType = new MiniClassItemType(this, null);
        typeMap.put(CurriculumInfosBean.class,rightType);

        leftAdapter = AdapterFactory.createAdapter(recyclerViewLeft,leftList, typeMap, new LinearLayoutManager(this));
        rightAdapter = AdapterFactory.createAdapter(recyclerViewRight,rightList, typeMap, new LinearLayoutManager(this));

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-enables load-more, which an empty later page turns off, and restarts
                // the current category at page 1.
                swipeRefreshLayout.setEnableLoadMore(true);
                page = 1;
                loadCurriculums(sourceId);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                loadCurriculums(sourceId);
            }
        });
    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> mSearchList){
        // Page 1 replaces the right list outright; later pages append, or on an empty reply add an
        // end marker and disable load-more.
        if (page == 1) {
            rightList.clear();
            rightList.addAll(mSearchList);
        } else if (mSearchList == null || mSearchList.size() == 0) {
            NoMoreBean noMoreBean = new NoMoreBean();
            rightList.add(noMoreBean);
            swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            rightList.addAll(mSearchList);
        }
        // An empty list here can only follow an empty first page, since later pages always leave
        // at least the end marker; that case gets one empty-state row.
        if (rightList.size() == 0) {

            EmptyDataBean emptyDataBean = new EmptyDataBean();
            rightList.add(emptyDataBean);
        }

        rightAdapter.refreshData(rightList);
    }

    public final void loadCurriculums(int classifyId) {
        // Sends the current page and pageSize with the fixed list type, filter and shop id for the
        // given category.
        mPresenter.getCurriculums(classifyId,sourceList, page, pageSize, filter,shopId);
    }

    @Override
    public void onPositionSelected(int oldPosition, int position) {
        // Redraws the previously selected left row with a partial-update payload.
        leftAdapter.notifyItemChanged(oldPosition,0);

        page = 1;
        swipeRefreshLayout.setEnableLoadMore(true);
        // With no categories loaded there is no bean at position, so only the page reset and
        // re-enabled load-more take effect.
        if (leftList.size()>0) {
            ClassifyDataBean classifyDataBean = (ClassifyDataBean) leftList.get(position);
            sourceId = classifyDataBean.getId();
            MyDialog.showLoading(getActivity());
            loadCurriculums(classifyDataBean.getId());
        }
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        lodingFrameLayout.setmCurrentStatus(loadingMenu);
    }

    public Activity getActivity() {
        return this;
    }
}
