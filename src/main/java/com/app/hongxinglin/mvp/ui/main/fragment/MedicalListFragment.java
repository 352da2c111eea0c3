/*
 * Shows a paged, pull-to-refresh list of medical case entries for one course code, loaded through
 * StudyCorePresenter.loadClockList. Pull-to-refresh resets page to 1 and load-more increments it,
 * and both then call getData for that page. The result comes back through showMedicalList, which
 * replaces or extends the shared items list and hands it to the adapter. onError steps page back
 * after a failed load, and hideLoading stops both the refresh and load-more animations. The
 * remaining ClockExamView callbacks, from showError on, each pass straight to the
 * ClockExamViewUtils method of the same name with this fragment as the view.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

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
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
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
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.util.ErrorHandler;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.EventBus;

public class MedicalListFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//项目列表
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Row list shared with the adapter built in setupViews; it holds server rows plus at most one
     * NoMoreBean or EmptyDataBean marker appended by showMedicalList, and onDestroy clears and
     * nulls it.
     */
    private List items;
    /**
     * Keyed by row class; setupViews registers only ClockListBean.DataBean, rendered by
     * MedicalListItemType, before the adapter is created from it.
     */
    HashMap typeMap;
    /**
     * One-based page number of the request in flight or last loaded; showMedicalList reads it to
     * decide between replacing and appending, so it must not change between getData and the
     * result.
     */
    private int page = 1;
    /**
     * Course code sent with every list request; it stays null if the fragment was built without
     * arguments.
     */
    private String currCode;


    /**
     * Stores the code in the argument bundle under "currCode", the same key initData reads back,
     * so the value is restored with the arguments when Android recreates the fragment.
     */
    public static MedicalListFragment newInstance(String currCode) {
        MedicalListFragment fragment = new MedicalListFragment();
        Bundle args = new Bundle();
        args.putString("currCode", currCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the list up front so setupViews can hand a non-null list to the adapter.
     */
    public MedicalListFragment() {
        items = new ArrayList();
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext,message);
    }

    @Override
    public void onError(Throwable e) {
        if (page > 1) {
            page--;
        }
        ErrorHandler.handleError(this, e);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            currCode = bundle.getString("currCode");
        }
        setupViews();
        swipeRefreshLayout.autoRefresh();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // If a result arrives after this, showMedicalList makes a new list instead of failing on
        // null.
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    private void setupViews(){
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on, since an earlier end-of-list or empty result may have
                // switched it off.
                swipeRefreshLayout.setEnableLoadMore(true);
                page = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request so showMedicalList sees page > 1 and
                // appends; onError takes it back if the request fails.
                page++;
                getData();
            }
        });

        typeMap = new HashMap();
        typeMap.put(ClockListBean.DataBean.class, new MedicalListItemType(mContext));

        // Item spacing is given in dp (8, 10, 8, 10) and converted to pixels for the current
        // screen density before reaching the decoration.
        recyclerView.addItemDecoration(new MyItemDecortion(AdapterFactory.dpToPx(getActivity(), 8),
                AdapterFactory.dpToPx(getActivity(), 10), AdapterFactory.dpToPx(getActivity(), 8), AdapterFactory.dpToPx(getActivity(), 10)));
        // The adapter gets the same items instance, and showMedicalList later passes that list to
        // refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(mContext));
    }

    @Override
    public void showMedicalList(List data) {
        if(items == null)
            items = new ArrayList();
        if(page == 1){
            items.clear();
            items.addAll(data);
        }else{
            // Only the appending branch checks data for null; page 1 passes it straight to addAll.
            if(data != null && data.size() > 0) {
                items.addAll(data);
            }else{
                NoMoreBean noMoreBean = new NoMoreBean();
                items.add(noMoreBean);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // The items are counted after the page is merged, so an empty later page never reaches
        // this point with zero items, because the NoMoreBean was just added.
        if(items.size() == 0){
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnableLoadMore(false);
            }
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.content = "暂无医案活动";
            emptyDataBean.imgResource = R.mipmap.icon_empty_library;
            items.add(emptyDataBean);
        }
        // The whole list is handed to the adapter on every call, whether the page replaced or
        // extended it.
        adapter.refreshData(items);
    }

    private void getData(){
        // Asks for the page held in the page field at call time, so the refresh and load-more
        // listeners set page before calling this.
        mPresenter.loadClockList(currCode, page);
    }


    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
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
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void setupComponent() {
        ClockExamViewUtils.setupComponent(this);
    }

    @Override
    public void showPoints(int points, Long reward) {
        ClockExamViewUtils.showPoints(this, points, reward);
    }

    @Override
    public void showLoadingMenu(LoadingMenu currentStatus) {
        ClockExamViewUtils.showLoadingMenu(this, currentStatus);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> classRecorderBeanPageBean) {
        ClockExamViewUtils.showPage(this, classRecorderBeanPageBean);
    }

    @Override
    public void setProgress(int pageTotal) {
        ClockExamViewUtils.setProgress(this, pageTotal);
    }

    @Override
    public void showSecondList(List result) {
        ClockExamViewUtils.showSecondList(this, result);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockExamViewUtils. showMedicalDetail(this, medicalDetailBean);
    }

    @Override
    public void showCertificate(ExamCertificateBean examCertificateBean) {
        ClockExamViewUtils.showCertificate(this, examCertificateBean);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showResult(Object object) {
        ClockExamViewUtils.showResult(this, object);
    }

    @Override
    public void showMedicalCard(MedicalCardBean medicalCardBean) {
        ClockExamViewUtils.showMedicalCard(this, medicalCardBean);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean examDetailBean) {
        ClockExamViewUtils.showExamDetail(this, examDetailBean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamIntroduce(this, examIntroduceBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        ClockExamViewUtils.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ClockExamViewUtils.showStudyTime(this, studyTimeBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean clockUserCommentBean) {
        ClockExamViewUtils. showUserComment(this, clockUserCommentBean);
    }

    @Override
    public void showClockRank(ClockRankBean clockBean) {
        ClockExamViewUtils. showClockRank(this, clockBean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean clockNoticeBean) {
        ClockExamViewUtils. showClockNotice(this, clockNoticeBean);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockExamViewUtils. showClockDetail(this, clockDetailBean);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataListBean) {
        ClockExamViewUtils.showClockData(this, clockDataListBean);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean clockThemeDetailBean) {
        ClockExamViewUtils.showThemeDetail(this, clockThemeDetailBean);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> dataBeans) {
        ClockExamViewUtils.showUserComments(this, dataBeans);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> clockThemeBeans) {
        ClockExamViewUtils.showClockThemes(this, clockThemeBeans);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> clockDataListBeans) {
        ClockExamViewUtils.showClockDataList(this, clockDataListBeans);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> studyRunkBeans) {
        ClockExamViewUtils.showStudyRunks(this, studyRunkBeans);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> medicalListBeans) {
        ClockExamViewUtils.showMedicalItems(this, medicalListBeans);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> medicalWayBeans) {
        ClockExamViewUtils.showMedicalWays(this, medicalWayBeans);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> uploadImageBeans) {
        ClockExamViewUtils.showUploadedImages(this, uploadImageBeans);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> examDetailBeans) {
        ClockExamViewUtils.showExamDetails(this, examDetailBeans);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> clockCalendarBeans) {
        ClockExamViewUtils.showCalendar(this, clockCalendarBeans);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> medicalHonorBeans) {
        ClockExamViewUtils.showMedicalHonors(this, medicalHonorBeans);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> medicalClassBeans) {
        ClockExamViewUtils.showMedicalClasses(this, medicalClassBeans);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> medicalPatientBeans) {
        ClockExamViewUtils.showPatients(this, medicalPatientBeans);
    }

}
