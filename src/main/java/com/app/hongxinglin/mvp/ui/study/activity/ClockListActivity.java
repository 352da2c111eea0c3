/*
 * Shows a paged list of clock items in a RecyclerView with pull-to-refresh and load-more. initData
 * wires the refresh layout and adapter, shows a loading dialog and asks the presenter for page 1.
 * showMedicalList merges a received page into dataList, and hideLoading closes the dialog and the
 * refresh layout's spinners. The page field is the page being requested and loadedPage the last
 * one shown, so load-more derives its next request from loadedPage. Most other view callbacks only
 * forward to ClockExamViewUtils.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockListBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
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
import com.app.hongxinglin.mvp.ui.channeltype.ClockListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.LoadingViewHelper;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Implements ClockExamView, so it receives every callback that interface declares, although the
 * list on this screen is filled only by showMedicalList.
 */
public class ClockListActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Row handler registered for ClockListBean.DataBean items in the adapter's type map.
     */
    public ClockListItemType itemType;
    /**
     * Raw list shared with the adapter. It is created once and changed in place, so refreshData
     * receives this same instance on each call. It holds ClockListBean.DataBean rows and, after an
     * empty later page, one NoMoreBean footer.
     */
    public List dataList = new ArrayList<>();

    public MultiTypeAdapter adapter;
    /**
     * Page passed to the next request. It is reset to 1 by pull-to-refresh and by
     * onActivityResult, and set to loadedPage + 1 by load-more.
     */
    public int page = 1;
    /**
     * Last page whose list was shown; 0 before the first response.
     */
    private int loadedPage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout for this screen. Every id that ClockListActivity_ViewBinding looks up must exist
        // in it, because each lookup there throws when the view is missing.
        return R.layout.activity_common_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger study component with this activity as its view and injects this
        // activity's dependencies.
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: the listeners and the adapter are set up before getData, because
        // showMedicalList uses adapter, swipeRefreshLayout and linEmpty.
        setTitle("打卡列表");
        initRecyclerAndRefresh();
        // The dialog stays up until hideLoading calls MyDialog.stopLoading.
        MyDialog.showLoading(getActivity());
        getData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMedicalList(List list) {
        // Recorded before the branch so the next load-more asks for loadedPage + 1, even when this
        // page came back empty.
        loadedPage = page;
        // Page 1 replaces the whole list, and a null list counts as empty. For example, a refresh
        // that returns 3 rows leaves exactly those 3 rows, however many pages were shown before.
        if (page == 1) {
            dataList.clear();
            if (list != null)
                dataList.addAll(list);
        } else {
            // Later pages append their rows; a null or empty page means the end was reached.
            if (list != null && list.size() > 0)
                dataList.addAll(list);
            else {
                // no further pages: append the footer item and stop load-more
                NoMoreBean noMoreBean = new NoMoreBean();
                dataList.add(noMoreBean);
                // Load-more stays off until pull-to-refresh, or onActivityResult with request code
                // 1, turns it back on.
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }
        // If no rows remain, the empty view is shown and the adapter is refreshed to drop old rows.
        if (dataList.size() == 0) {
            adapter.refreshData(dataList);
            // Load-more is disabled as well, so an empty first page cannot trigger a request for
            // page 2.
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(dataList);
        }
    }

    /**
     * Asks the presenter for the current page. The first argument is 0 on every call from this
     * screen.
     */
    public final void getData() {
        mPresenter.loadClockListByTypes(0, page);
    }


    public final void initRecyclerAndRefresh() {
        // Pull-to-refresh restarts from page 1 and re-enables load-more, which an empty page may
        // have switched off.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is set to the one after the last page shown, before the request, so the call
                // asks for the next page and a failed page is requested again. For example, after
                // page 2 loads, the next load-more requests page 3.
                page = loadedPage + 1;
                getData();
            }
        });
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_list_bg));
        // Maps each row class to the ItemType that renders it. Only ClockListBean.DataBean is
        // registered on this screen.
        Map<Class, ItemType> map = new HashMap<>();
        itemType = new ClockListItemType(this);
        map.put(ClockListBean.DataBean.class, itemType);
        // Four item spacing values of 8, 10, 8 and 10 dp, converted to pixels for this display.
        recyclerView.addItemDecoration(new MyItemDecortion(
                AdapterFactory.dpToPx(this, 8.0F),
                AdapterFactory.dpToPx(this, 10.0F),
                AdapterFactory.dpToPx(this, 8.0F),
                AdapterFactory.dpToPx(this, 10.0F)
        ));
        // The adapter is built over dataList itself, and showMedicalList refreshes it with that
        // same list after each change.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated ClockListActivity_ViewBinding after
        // super.onCreate, so the fields are set only from this point on.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reloads from page 1, so the result replaces the list.
        if (requestCode == 1) {
            page = 1;
            // Re-enabled because an earlier empty page may have disabled load-more.
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        }
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void hideLoadingView() {
        // hideLoadingView is a separate callback from hideLoading. It is handled by
        // ClockExamViewUtils and does not touch this screen's dialog or spinners.
        ClockExamViewUtils.hideLoading(this);
    }

    /**
     * From here to the end, each callback forwards to ClockExamViewUtils with this activity,
     * except showLoading and hideLoading.
     */
    @Override
    public void showPoints(int id, Long points) {
        ClockExamViewUtils.showPoints(this, id, points);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamViewUtils.showMenu(this, menu);
    }

    @Override
    public void showClockData(ClockDataListBean bean) {
        ClockExamViewUtils.showClockData(this, bean);

    }

    @Override
    public void showClockDetail(ClockDetailBean bean) {
        ClockExamViewUtils.showClockDetail(this, bean);

    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);

    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockExamViewUtils.showClockRank(this, bean);

    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean bean) {
        ClockExamViewUtils.showThemeDetail(this, bean);

    }

    @Override
    public void showUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showUserComment(this, bean);

    }

    @Override
    public void showCertificate(ExamCertificateBean bean) {
        ClockExamViewUtils.showCertificate(this, bean);

    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamIntroduce(this, bean);

    }

    @Override
    public void showMedicalDetail(MedicalDetailBean bean) {
        ClockExamViewUtils.showMedicalDetail(this, bean);

    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ClockExamViewUtils.showStudyTime(this, bean);

    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ClockExamViewUtils.showVideoSign(this, bean);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this, object);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this, status);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean item) {
        ClockExamViewUtils.showExamDetail(this, item);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> bean) {
        ClockExamViewUtils.showPage(this, bean);
    }

    @Override
    public void showResult(Object object) {
        ClockExamViewUtils.showResult(this, object);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showMedicalItems(this, list);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showIndex(int pro) {
        ClockExamViewUtils.showIndex(this, pro);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showCalendar(this, list);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalWays(this, list);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> images) {
        ClockExamViewUtils.showUploadedImages(this, images);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> list) {
        ClockExamViewUtils.showCalendar(this, list);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    @Override
    public void showLoading() {
        // Uses the interface's default showLoading. The dialog on this screen is started directly
        // by MyDialog.showLoading in initData.
        ClockExamView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends every loading indicator this screen uses: the dialog opened in initData and both
        // the refresh and load-more spinners, since either kind of request may be in progress.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }
}
