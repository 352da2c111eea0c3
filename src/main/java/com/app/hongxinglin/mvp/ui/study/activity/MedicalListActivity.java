/*
 * Shows a paged, vertically scrolling list with pull-to-refresh and load-more. getData asks the
 * injected StudyCorePresenter for page pageNum, and showMedicalList handles each reply: page 1
 * replaces listData, a later page is appended, and an empty later page adds a NoMoreBean and turns
 * load-more off. loadedPage records the last page shown, so the next load-more asks for the page
 * after it. A pull-to-refresh, or a return with request code 1, starts again from page 1.
 * hideLoading closes the dialog and both swipe animations, and most other ClockExamView callbacks
 * forward to ClockExamViewUtils.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.app.hongxinglin.mvp.ui.channeltype.MedicalListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.collect.holder.ItemType;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jess.arms.mvp.IView;

public class MedicalListActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Created in initRefresh and null before initData has run, so showMedicalList must not be
     * reached earlier.
     */
    public MultiTypeAdapter adapter;
    /**
     * Items handed to the adapter. It is cleared only when a reply for page 1 arrives and
     * otherwise grows by appends; after an empty later page it ends with one NoMoreBean.
     */
    public List listData = new ArrayList();
    /**
     * Starts at 1. It is reset to 1 on refresh and set to the page after the last one shown before
     * each load-more request.
     */
    public int pageNum = 1;//页码数
    /**
     * Last page whose list was shown; 0 before the first response.
     */
    private int loadedPage;

    /**
     * Only pageNum changes between calls, while the first argument stays 1. showMedicalList reads
     * pageNum when the reply arrives, not the page that was asked for, so each reply is handled as
     * whatever page pageNum holds at that moment.
     */
    public final void getData() {
        mPresenter.loadClockListByTypes(1, pageNum);
    }

    /**
     * Wires both swipe gestures and then builds the adapter; it must run before the first getData
     * because showMedicalList uses adapter.
     */
    public final void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Load-more is switched back on because an earlier empty page, or an empty first page,
            // may have turned it off. Example: with pages 1 to 3 shown, a refresh sets pageNum to
            // 1, the reply replaces all rows, loadedPage becomes 1, and the next load-more asks
            // for page 2.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();//加载方法
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Example: with loadedPage at 2, pageNum becomes 3. A reply of 10 items is appended
            // and loadedPage becomes 3, while an empty reply appends a NoMoreBean and disables
            // load-more.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so that the result is handled as a later page and
                // appended, and a failed page is requested again.
                pageNum = loadedPage + 1;
                getData();//加载方法
            }
        });
        // ClockListBean.DataBean is the only item class registered, and MedicalListItemType draws
        // it.
        Map<Class, ItemType> viewType_map = new HashMap<>();
        viewType_map.put(ClockListBean.DataBean.class, new MedicalListItemType(this));
        // Passes four spacings of 8, 10, 8 and 10 dp, each converted to pixels through
        // getActivity(), which is this activity.
        recyclerView.addItemDecoration(new MyItemDecortion(AdapterFactory.dpToPx(getActivity(), 8.0F)
                , AdapterFactory.dpToPx(getActivity(), 10.0F), AdapterFactory.dpToPx(getActivity(), 8.0F)
                , AdapterFactory.dpToPx(getActivity(), 10.0F)));
        adapter = AdapterFactory.createAdapter(recyclerView, listData, viewType_map
                , new LinearLayoutManager(this));
    }

    /**
     * The branch depends on pageNum, not on the reply. For page 1 the list is cleared, then the
     * reply is added unless it is null. For a later page a non-empty reply is appended, while a
     * null or empty one adds a single NoMoreBean and stops load-more. loadedPage is set first, so
     * even an empty reply counts as shown.
     */
    @Override
    public void showMedicalList(List list) {
        loadedPage = pageNum;
        if (pageNum == 1) {
            listData.clear();
            if (list != null) {
                listData.addAll(list);
            }
        } else {
            if (list != null && list.size() > 0) {
                listData.addAll(list);
            } else {
                NoMoreBean bean = new NoMoreBean();
                listData.add(bean);
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }
        // listData can be empty here only after a page-1 reply with no items, because a later page
        // always adds either items or the NoMoreBean. In that case load-more is turned off and the
        // empty view is shown; both branches then refresh the adapter with the same list.
        if (listData.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(listData);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(listData);
        }
    }

    /**
     * Goes to the shared showError helper and does not call getData; reloading is done by the
     * swipe listeners set in initRefresh.
     */
    @Override
    public void refresh() {
        ClockExamViewUtils.showError(this);
    }

    /**
     * Order: title and background first, then initRefresh so the listeners and adapter exist. The
     * loading dialog is then opened here directly rather than through showLoading, and page 1 is
     * requested because pageNum still holds its starting value.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("医案列表");
        swipeRefreshLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        initRefresh();
        MyDialog.showLoading(getActivity());
        getData();
    }

    /**
     * Request code 1 is the only result handled here; every result still goes to the superclass
     * first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1, so the result is handled as a first page and replaces the list.
        if (requestCode == 1) {
            pageNum = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        }
    }

    /**
     * super.onCreate comes first and ButterKnife.bind after it, because binding looks the ids up
     * in the activity's views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_list;
    }


    /**
     * Runs when a request ends. It closes the dialog and finishes both the refresh and the
     * load-more animation, because this class does not track which gesture started the request.
     */
    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    /**
     * Builds the Dagger study component from the app-wide component with this activity as its
     * view, then injects into this activity.
     */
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Uses the interface's default showLoading; the dialog for the first load is opened by
     * MyDialog directly in initData.
     */
    @Override
    public void showLoading() {
        ClockExamView.super.showLoading();
    }

    /**
     * From here on most callbacks forward their arguments unchanged to a ClockExamViewUtils helper
     * with this activity; when changing behaviour, go by the helper named in each body.
     */
    @Override
    public void showPoints(int status, Long id) {
        ClockExamViewUtils.showPoints(this, status, id);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ClockExamViewUtils.showMenu(this, loadingMenu);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataBean) {
        ClockExamViewUtils.showClockData(this, clockDataBean);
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
    public void showThemeDetail(ClockThemeDetailBean detailBean) {
        ClockExamViewUtils.showThemeDetail(this, detailBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showUserComment(this, bean);
    }

    @Override
    public void showCertificate(ExamCertificateBean examCertificateBean) {
        ClockExamViewUtils.showCertificate(this, examCertificateBean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examDetailBean) {
        ClockExamViewUtils.showExamIntroduce(this, examDetailBean);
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
    public void showObject(Object bean) {
        ClockExamViewUtils.showObject(this, bean);
    }

    @Override
    public void showText(String tag) {
        ClockExamViewUtils.showText(this, tag);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStatus(int type) {
        ClockExamViewUtils.showStatus(this, type);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamDetail(this, bean);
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
    public void showResult(Object bean) {
        ClockExamViewUtils.showResult(this, bean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showMedicalItems(this, list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    @Override
    public void updateProgress(int progress) {
        ClockExamViewUtils.updateProgress(this, progress);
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

    /**
     * Returns this activity; initRefresh uses it as the Context for the dp-to-pixel conversions.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> list) {
        ClockExamViewUtils.showUploadedImages(this, list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> detailsList) {
        ClockExamViewUtils.showCalendar(this, detailsList);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    /**
     * Errors go to LoadingViewHelper with the Throwable. Only showMedicalList moves loadedPage, so
     * a failure leaves it where it was.
     */
    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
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

    /**
     * Comment beans go to the shared helper; listData and the paging fields are left unchanged.
     */
    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }
}
