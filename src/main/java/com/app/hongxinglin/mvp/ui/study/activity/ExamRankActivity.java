/*
 * Shows the ranking for one exam. The exam id and a course code come from the launching Intent,
 * and initData sets up the list and asks the presenter for page 1 through loadClockRank. The
 * presenter answers through the ClockExamView callbacks: showClockRank fills the header with the
 * user's own rank, then replaces or extends the shared dataList that the adapter displays.
 * Pull-to-refresh starts again at page 1, and load-more asks for the page after loadedPage. After
 * each request, hideLoading closes the loading dialog and ends both refresh animations; the page
 * and loadedPage fields tie each request to the response that handles it.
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
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ExamRunkItemType;
import com.app.hongxinglin.view.MyDialog;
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

import app.di.component.DaggerStudyComponent;
import app.mvp.view.LoadingViewHelper;
import app.contract.ClockExamView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.StatusBarUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * desc : 考试排行榜
 */
public class ExamRankActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {


    /**
     * Views filled from activity_exam_rank when ButterKnife.bind runs in onCreate; the binding
     * class assigns each one by id.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.txt_my_rank)
    public TextView txtMyRank;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Exam whose ranking is loaded; it is 0 when the Intent carries no examId extra.
     */
    public int examId;
    /**
     * Course code passed unchanged to every loadClockRank call; it is null when the Intent lacks
     * the extra.
     */
    public String currCode;
    /**
     * Maps a row class to the item type that renders it; initList registers one entry, for ranking
     * rows.
     */
    public Map itemTypes = new HashMap<>();
    public MultiTypeAdapter adapter;
    /**
     * Rows shown by the adapter, shared by reference: showClockRank edits this list in place and
     * then passes the same list to refreshData.
     */
    public List dataList = new ArrayList<>();
    /**
     * Page number of the request in flight; showClockRank reads it to decide between replacing and
     * appending rows.
     */
    public int page = 1;
    /**
     * Last page whose ranking was shown; 0 before the first response.
     */
    private int loadedPage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id for this screen; its view ids must match the @BindView fields or binding
        // fails.
        return R.layout.activity_exam_rank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields; a field whose id is missing from the layout, or whose view
        // has another type, makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this activity as its view and injects this activity
        // through it.
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Colours the status bar with an opaque red given as ARGB hex.
        StatusBarUtils.setColor(this, Color.parseColor("#FFD44229"));
        setTitle("考试排行榜");
        currCode = getIntent().getStringExtra("currCode");
        examId = getIntent().getIntExtra("examId", 0);
        // The listeners and adapter are set up before the first request, so the adapter exists
        // when showClockRank runs.
        initList();
        MyDialog.showLoading(getActivity());
        // The first request is for page 1, since page starts at 1; the loading dialog shown just
        // before is stopped in hideLoading.
        mPresenter.loadClockRank(examId, currCode, page, 0, 2);
    }

    /**
     * 初始化列表
     */
    public final void initList() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page makes showClockRank clear dataList instead of appending; that
                // response also sets loadedPage to 1, so a later load-more asks for page 2.
                page = 1;
                mPresenter.loadClockRank(examId, currCode, page, 0, 2);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page after the last one shown is set before the request, so the response
                // handler sees the new page number and appends, and a failed page is asked for
                // again. For example, after pages 1 and 2 the next call asks for page 3.
                page = loadedPage + 1;
                mPresenter.loadClockRank(examId, currCode, page, 0, 2);
            }
        });
        // Rows of class ClockRankBean.SortVoListBean.DataBean are drawn by ExamRunkItemType.
        itemTypes.put(ClockRankBean.SortVoListBean.DataBean.class, new ExamRunkItemType(this));
        // The adapter is created over dataList and itemTypes and attached to recyclerView with a
        // vertical LinearLayoutManager.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, itemTypes, new LinearLayoutManager(this));
    }

    /**
     * The callbacks this screen does not use forward to the ClockExamView default bodies.
     * showClockRank, showMessage, hideLoading, onError and getActivity have their own code.
     */
    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamView.super.showLoadingMenu(menu);
    }

    @Override
    public void hideLoadingMenu() {
        ClockExamView.super.hideLoadingMenu();
    }

    @Override
    public void showResult(Object object) {
        ClockExamView.super.showResult(object);
    }

    @Override
    public void showText(String text) {
        ClockExamView.super.showText(text);
    }

    @Override
    public void showObject(Object object) {
        ClockExamView.super.showObject(object);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> clockCalendarBeanList) {
        ClockExamView.super.showCalendar(clockCalendarBeanList);
    }

    @Override
    public void showPoints(int count, Long time) {
        ClockExamView.super.showPoints(count, time);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> studyRunkBeanList) {
        ClockExamView.super.showStudyRunks(studyRunkBeanList);

    }

    @Override
    public void showClockDataList(List<ClockDataListBean> clockDataListBeans) {
        ClockExamView.super.showClockDataList(clockDataListBeans);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        ClockExamView.super.showVideoSign(videoPSignBean);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> beanList) {
        ClockExamView.super.showMedicalHonors(beanList);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> beanList) {
        ClockExamView.super.showMedicalWays(beanList);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> clockThemeBeanList) {
        ClockExamView.super.showClockThemes(clockThemeBeanList);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> beanList) {
        ClockExamView.super.showPatients(beanList);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ClockExamView.super.showStudyTime(studyTimeBean);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataListBean) {
        ClockExamView.super.showClockData(clockDataListBean);

    }

    @Override
    public void showCertificate(ExamCertificateBean examCertificateBean) {
        ClockExamView.super.showCertificate(examCertificateBean);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> dataBeanList) {
        ClockExamView.super.showUserComments(dataBeanList);
    }

    @Override
    public void showMedicalList(List beanList) {
        ClockExamView.super.showMedicalList(beanList);
    }

    @Override
    public void showMedicalCard(MedicalCardBean medicalCardBean) {
        ClockExamView.super.showMedicalCard(medicalCardBean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamView.super.showExamIntroduce(examIntroduceBean);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> classRecorderBeanPageBean) {
        ClockExamView.super.showPage(classRecorderBeanPageBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean clockUserCommentBean) {
        ClockExamView.super.showUserComment(clockUserCommentBean);
    }

    @Override
    public void refresh() {
        ClockExamView.super.refresh();
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        // loadedPage moves forward only when a response arrives, so a page whose request fails is
        // not counted as loaded.
        loadedPage = page;
        // The header keeps its previous content when the response has no entry for the current
        // user.
        if (clockRankBean.getMySort() != null) {
            ImageLoader2.loadImage(this, clockRankBean.getMySort().getHeadUrl(), imgHeader);
            // A sort of 0 shows the no-rank text. Otherwise the rank and mateData are joined with
            // eight spaces and followed by 分; for example, sort 5 and mateData 88 give 我的排名5,
            // eight spaces, 88分.
            if (clockRankBean.getMySort().getSort() != 0) {
                txtMyRank.setText("我的排名" + clockRankBean.getMySort().getSort() + "        " + clockRankBean.getMySort().getMateData() + "分");
            } else {
                txtMyRank.setText("暂无排名");
            }
        }
        // Page 1 replaces every row, so a refresh drops earlier pages; any other page is appended
        // after the rows already shown.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(clockRankBean.getSortVoList().getData());
        } else {
            dataList.addAll(clockRankBean.getSortVoList().getData());
        }
        // With no rows at all, the empty layout is shown and the adapter is refreshed with the
        // cleared list.
        if (dataList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(dataList);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(dataList);
        }

    }

    @Override
    public void showMyList(List list) {
        ClockExamView.super.showMyList(list);
    }


    @Override
    public void showError() {
        ClockExamView.super.showError();
    }

    @Override
    public void showEmpty() {
        ClockExamView.super.showEmpty();
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> examDetailBeanList) {
        ClockExamView.super.showExamDetails(examDetailBeanList);
    }

    @Override
    public void showStatus(int status) {
        ClockExamView.super.showStatus(status);
    }


    @Override
    public void showExamDetail(ExamIntroduceBean examIntroduceBean) {
        ClockExamView.super.showExamDetail(examIntroduceBean);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> beanList) {
        ClockExamView.super.showMedicalClasses(beanList);
    }

    @Override
    public void showExamList(List list) {
        ClockExamView.super.showExamList(list);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> uploadImageBeanList) {
        ClockExamView.super.showUploadedImages(uploadImageBeanList);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockExamView.super.showClockDetail(clockDetailBean);

    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockExamView.super.showMedicalDetail(medicalDetailBean);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean detailBean) {
        ClockExamView.super.showThemeDetail(detailBean);

    }

    @Override
    public void showClockNotice(ClockNoticeBean clockNoticeBean) {
        ClockExamView.super.showClockNotice(clockNoticeBean);

    }

    @Override
    public void showIndex(int index) {
        ClockExamView.super.showIndex(index);
    }

    @Override
    public void onSubmitted() {
        ClockExamView.super.onSubmitted();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown through ArmsUtils.makeText with this activity as
        // the context.
        ArmsUtils.makeText(this, message);
    }


    @Override
    public void showLoading() {
        ClockExamView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        // This runs after each request. Ending both refresh and load-more stops the indicator of
        // whichever gesture started the request, and the dialog from initData closes here too.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Errors are passed to LoadingViewHelper with this activity; page is not rolled back here,
        // because the next load-more derives it from loadedPage again.
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which initData passes to MyDialog.showLoading.
        return this;
    }
}
