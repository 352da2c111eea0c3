/*
 * Shows a paged list of exams in a RecyclerView with pull-to-refresh and load-more. initData wires
 * the refresh listeners and the adapter, shows a loading dialog and asks the presenter for page 1.
 * The presenter answers through showMedicalList, which merges the page into dataList, and through
 * hideLoading, which stops the dialog and the refresh animations. The page, previousPage and
 * lastPageSize fields are shared by the listeners, onActivityResult and showMedicalList, and
 * together they decide whether a result replaces the list, appends to it, or redoes the last page.
 * Most of the other view-interface methods pass this activity on to ClockExamViewUtils.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.ExamListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ExamListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import app.mvp.view.LoadingViewHelper;
import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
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

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

/**
 * 考试列表
 */
public class ExamListActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Renders each ExamListBean.DataBean row. It is created in setupRefresh and is the only item
     * type registered.
     */
    public ExamListItemType itemType;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Created in setupRefresh over dataList. It is refreshed after every result.
     */
    public MultiTypeAdapter adapter;
    /**
     * Holds the exam rows in load order. After the last page it may also end with one NoMoreBean
     * marker.
     */
    public List dataList = new ArrayList();
    /**
     * The page being requested. A value of 1 makes showMedicalList replace the list instead of
     * appending to it.
     */
    public int page = 1;
    /**
     * The last page that showMedicalList applied, or 0 before any result. Load-more asks for the
     * page after it.
     */
    public int previousPage;
    /**
     * The number of items in the last applied result, with null counted as 0. It tells
     * showMedicalList how many trailing rows to drop when the same page is loaded again.
     */
    private int lastPageSize;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose views the binding class looks up.
        return R.layout.activity_exam_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("考试列表");
        // Gives the refresh area a light gray background behind the item spacing.
        swipeRefreshLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));

        setupRefresh();
        // The dialog is hidden again in hideLoading.
        MyDialog.showLoading(this);
        // page still holds its initial value of 1 here, so the first result fills an empty list.
        getData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests whatever page currently holds. The items arrive later through showMedicalList and
     * the end of loading through hideLoading.
     */
    public final void getData() {
        mPresenter.loadExamList(page);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Connects pull-to-refresh and load-more to getData and creates the adapter. It is called
     * once, from initData.
     */
    public final void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reaching the end of the list or getting an empty result turns load-more off, so
                // each refresh turns it back on.
                swipeRefreshLayout.setEnableLoadMore(true);
                // Resetting to 1 makes the next showMedicalList clear the list, including any
                // NoMoreBean marker.
                page = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set to the page after the last one shown, before the request, so that
                // showMedicalList sees the page being appended.
                page = previousPage + 1;
                getData();
            }
        });

        // Maps each row class to the item type that draws it. NoMoreBean rows rely on the
        // adapter's own handling, because no entry is added for them here.
        Map<Class, ItemType> map = new HashMap<>();
        itemType = new ExamListItemType(this);
        map.put(ExamListBean.DataBean.class, itemType);


        // The item spacing is given in dp and converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new MyItemDecortion(
                AdapterFactory.dpToPx(this, 8),
                AdapterFactory.dpToPx(this, 10),
                AdapterFactory.dpToPx(this, 8),
                AdapterFactory.dpToPx(this, 10)));
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current page. After a completed load page equals previousPage, so
        // showMedicalList swaps out that page's rows instead of adding duplicates. For example,
        // after page 3 has loaded, a result for request 1 fetches page 3 again and replaces its
        // rows. After a refresh it replaces the whole list.
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        // This and most of the other show and on methods below only pass this activity and their
        // arguments on to ClockExamViewUtils.
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> data) {
        ClockExamViewUtils.showPage( this,data);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showList(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showList( this,list);
    }

    @Override
    public void showIndex(int index) {
        ClockExamViewUtils.showIndex( this,index);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> data) {
        ClockExamViewUtils.showStudyRunks( this,data);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> data) {
        ClockExamViewUtils.showCalendar( this,data);
    }

    @Override
    public void showCertificate(ExamCertificateBean data) {
        ClockExamViewUtils.showCertificate( this,data);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamIntroduce( this,data);
    }

    @Override
    public void showUserComment(ClockUserCommentBean data) {
        ClockExamViewUtils.showUserComment( this,data);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError( this);
    }

    @Override
    public void showResult(Object data) {
        ClockExamViewUtils.showResult( this,data);
    }

    @Override
    public void showObject(Object data) {
        ClockExamViewUtils.showObject( this,data);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText( this,text);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ClockExamViewUtils.showMedicalCard( this,data);
    }

    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus( this,status);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> data) {
        ClockExamViewUtils.showMedicalWays( this,data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockExamViewUtils.showVideoSign( this,data);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> data) {
        ClockExamViewUtils.showMedicalHonors( this,data);
    }

    @Override
    public void showStudyTime(StudyTimeBean data) {
        ClockExamViewUtils.showStudyTime( this,data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockExamViewUtils.showMedicalDetail( this,data);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        ClockExamViewUtils.showMedicalClasses( this,data);
    }

    @Override
    public void showPoints(int doneMinutes, Long totalMinutes) {
        ClockExamViewUtils.showPoints( this,doneMinutes,totalMinutes);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        ClockExamViewUtils.showPatients( this, data);
    }

    @Override
    public void showClockData(ClockDataListBean data) {
        ClockExamViewUtils.showClockData( this, data);
    }

    @Override
    public void showMyList(List data) {
        ClockExamViewUtils.showMyList( this, data);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamDetail( this, data);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean data) {
        ClockExamViewUtils.showThemeDetail( this, data);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> data) {
        ClockExamViewUtils.showUserComments( this, data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList( this, data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockExamViewUtils.showClockRank( this, data);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockExamViewUtils.showClockDetail(this,data);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> data) {
        ClockExamViewUtils.showUploadedImages( this, data);
    }

    @Override
    public void showLoadingMenu(LoadingMenu option) {
        ClockExamViewUtils.showMenu( this, option);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice( this, data);
    }

    @Override
    public void showMedicalList(List list) {
        // Logs the page each result belongs to.
        Log.e("考试数据被加载",""+page);
        // Page 1 replaces everything. A null list leaves dataList empty, which shows the empty
        // view below.
        if (page == 1) {
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
        } else {
            // A non-empty later page is either new and appended, or a reload of the last page and
            // swapped in.
            if (list != null && list.size() > 0) {
                // Same page loaded again: drop its earlier items before appending
                if (page == previousPage) {
                    // Removes as many trailing items as this page held when it was last loaded. For
                    // example, with 25 rows of which page 2 held 5, subList(0, 20) followed by
                    // addAll appends the new items. subList returns a view, so dataList becomes that
                    // view and is no longer the list the adapter was created with.
                    dataList = dataList.subList(0, dataList.size() - lastPageSize);
                }
                dataList.addAll(list);
            } else {
                // First empty page after the last one: mark the end of the list
                if (page !=previousPage) {
                    // When page equals previousPage, this is a reload of a page that was already
                    // empty, so no second marker is added.
                    NoMoreBean noMore = new NoMoreBean();
                    dataList.add(noMore);
                    // The end has been reached. A later pull-to-refresh turns load-more back on.
                    swipeRefreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // An empty result shows the empty view; the adapter is refreshed in either case.
        if (dataList.size() == 0) {
            // An empty list also turns load-more off, so the user cannot page past an empty first
            // page.
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        // Passes dataList to the adapter, even when it is now a subList view rather than the
        // original list.
        adapter.refreshData(dataList);
        // Records this result's size for the next reload of the same page. For example, a
        // load-more returning 10 items sets it to 10, and an empty or null page sets it to 0.
        lastPageSize = list == null ? 0 : list.size();
        // Records the page just applied. For example, after page 2 the next load-more requests
        // page 3, and a reload from onActivityResult requests page 2 again.
        previousPage = page;
    }

    @Override
    public void showLoading() {
        // Uses the interface's default showLoading. The dialog itself is opened directly in
        // initData.
        ClockExamView.super.showLoading();
    }

    @Override
    public void onLoadFinished() {
        ClockExamViewUtils.onLoadFinished( this);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted( this);
    }

    @Override
    public void onError(Throwable t) {
        // Errors go to LoadingViewHelper instead of ClockExamViewUtils. The refresh animations are
        // stopped only through hideLoading.
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showClockThemes( this,list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showMedicalItems( this,list);
    }


}
