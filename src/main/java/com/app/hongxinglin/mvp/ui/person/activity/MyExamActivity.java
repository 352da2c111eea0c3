/*
 * Lists the user's exams in a pull-to-refresh list. initData sets the title and background, builds
 * the adapter over the shared items list, opens a loading dialog and calls getData, which asks the
 * presenter for the exams. Rows come back through showMedicalList, which replaces items and
 * toggles linEmpty. hideLoading closes the dialog and ends any refresh or load-more. Every other
 * ClockExamView callback goes unchanged to ClockExamViewUtils, except onError, which goes to
 * LoadingViewHelper, and the empty showLoading.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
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
import com.app.hongxinglin.mvp.model.entity.MyExamBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MyExamItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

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

public class MyExamActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.linBackground)
    public LinearLayout linBackground;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    public MultiTypeAdapter adapter;
    /**
     * Rows for the adapter, the same list object given to AdapterFactory. showMedicalList replaces
     * its contents in place.
     */
    public List items = new ArrayList();
    /**
     * Starts at 0 and is set to 1 on each refresh. getData does not read it, because loadMyExams
     * takes no page.
     */
    public int page;

    public final void setupRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull-to-refresh reloads the whole list through getData.
                page = 1;
                getData();
            }
        });
        // With load-more off, pull-to-refresh is the only reload gesture.
        swipeRefreshLayout.setEnableLoadMore(false);
        Map<Class, ItemType> classItemTypeMap = new HashMap<>();
        // Only MyExamBean rows have an item type. It is built with this activity, returned by
        // getActivity.
        classItemTypeMap.put(MyExamBean.class, new MyExamItemType(getActivity()));
        adapter = AdapterFactory.createAdapter(recyclerView, items, classItemTypeMap, new LinearLayoutManager(this));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的考试");
        // Sets the colorN5 resource behind the refresh layout.
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.colorN5));
        // Runs before getData so that adapter exists when showMedicalList is called.
        setupRecyclerView();
        // hideLoading closes this dialog.
        MyDialog.showLoading(getActivity());
        getData();
    }

    public final void getData() {
        // loadMyExams takes no page argument, so every call fetches the full list.
        mPresenter.loadMyExams();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content views.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_exam;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the StudyComponent with this activity as its view and injects this activity.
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

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    @Override
    public void hideLoading() {
        // Closes the dialog from initData and ends refresh and load-more, whichever one is
        // running.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to LoadingViewHelper, not to ClockExamViewUtils like the other callbacks.
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void refresh() {
        // Forwards to ClockExamViewUtils.showLoading and does not call getData. Pull-to-refresh
        // reloads through the listener from setupRecyclerView.
        ClockExamViewUtils.showLoading(this);
    }

    @Override
    public void showResult(Object data) {
        ClockExamViewUtils.showResult(this, data);
    }

    /**
     * Returns this activity; it is passed to MyDialog, to MyExamItemType and as the Activity from
     * the view contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showStudyTime(StudyTimeBean temp) {
        ClockExamViewUtils.showStudyTime(this, temp);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> result) {
        ClockExamViewUtils.showStudyRunks(this, result);
    }

    @Override
    public void showMedicalListView(List<MedicalListBean> data) {
        ClockExamViewUtils.showMedicalItems(this, data);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> data) {
        ClockExamViewUtils.showMedicalHonors(this, data);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        ClockExamViewUtils.showMedicalClasses(this, data);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ClockExamViewUtils.showMedicalCard(this, data);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> result) {
        ClockExamViewUtils.showCalendar(this, result);
    }

    /**
     * Does nothing. Progress shows through the dialog from initData and the refresh header.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ClockExamViewUtils.showMenu(this, loadingMenu);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBean) {
        ClockExamViewUtils.showPage(this, pageBean);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showClockData(ClockDataListBean temp) {
        ClockExamViewUtils.showClockData(this, temp);
    }

    @Override
    public void showMedicalList(List data) {
        // Contents are copied into items rather than the field being reassigned, so items stays
        // the list the adapter was built with. A response of 4 exams leaves 4 rows, and a null
        // response clears them all.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // When no rows remain, linEmpty is shown and the adapter is refreshed with the empty
        // list, so no earlier rows remain.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockExamViewUtils.showMedicalDetail(this, data);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> data) {
        ClockExamViewUtils.showMedicalWays(this, data);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        ClockExamViewUtils.showPatients(this, data);
    }

    @Override
    public void showMyList(List data) {
        // Unlike showMedicalList, this callback leaves items untouched and hands the data to
        // ClockExamViewUtils.
        ClockExamViewUtils.showMyList(this, data);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamDetail(this, data);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamIntroduce(this, data);
    }

    @Override
    public void showCertificate(ExamCertificateBean data) {
        ClockExamViewUtils.showCertificate(this, data);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> data) {
        ClockExamViewUtils.showExamDetails(this, data);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockExamViewUtils.showClockDetail(this, data);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice(this, data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockExamViewUtils.showClockRank(this, data);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> data) {
        ClockExamViewUtils.showUserComments(this, data);
    }

    @Override
    public void showUserComment(ClockUserCommentBean data) {
        ClockExamViewUtils.showUserComment(this, data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList(this, data);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> data) {
        ClockExamViewUtils.showClockThemes(this, data);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean data) {
        ClockExamViewUtils.showThemeDetail(this, data);
    }

    /**
     * Passed on unchanged with this activity as the first argument, like each callback down to
     * showObject.
     */
    @Override
    public void showUploadedImages(List<UploadImageBean> data) {
        ClockExamViewUtils.showUploadedImages(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockExamViewUtils.showVideoSign(this, data);
    }

    @Override
    public void showProgress(int progress) {
        ClockExamViewUtils.showProgress(this, progress);
    }

    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this, status);
    }

    @Override
    public void showPoints(int status, Long time) {
        // Both status and time are passed on as given, with no check for a null time.
        ClockExamViewUtils.showPoints(this, status, time);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showObject(Object data) {
        // Passes the raw object on unchanged, with no type check here.
        ClockExamViewUtils.showObject(this, data);
    }
}
