/*
 * Loads an exam list one page at a time through the presenter and renders it in a RecyclerView
 * built by AdapterFactory. initData reads the code from the arguments, then initListeners wires
 * the refresh and load-more handlers and builds the adapter, then autoRefresh starts the first
 * load. The refresh handler resets page to 1 and load-more increments it, and both call getData.
 * showMedicalList merges each result into dataList and adds an end-of-list or empty-state marker
 * row when needed. hideLoading ends whichever refresh or load-more animation is running.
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
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.ExamListDataBean;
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
import com.app.hongxinglin.mvp.ui.channeltype.ClassExamListItemType;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.util.ErrorHandler;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Shows one page-loaded exam list for the curriculum code passed to newInstance. Apart from
 * showMedicalList, onError, showMessage and hideLoading, every ClockExamView callback only
 * defers to the interface's default.
 */
public class ExamListFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {
    /**
     * Code read from the arguments in initData; it is sent with every page request and passed to
     * the exam item type.
     */
    public String currCode;
    public MultiTypeAdapter adapter;
    /**
     * Raw list because it mixes exam beans with NoMoreBean and EmptyDataBean marker rows. It is
     * handed to the adapter at creation and again on every refreshData, and onDestroy sets it to
     * null.
     */
    public List dataList = new ArrayList();
    /**
     * One-based page number sent with each request; the value 1 tells showMedicalList to replace
     * the list instead of appending.
     */
    public int page = 1;
    /**
     * Maps each row bean class to the item type that renders it; only ExamListDataBean.DataBean is
     * registered, in initListeners.
     */
    public HashMap examTypeMap;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * The code is stored under the "currCode" key, which is the key initData reads back.
     */
    public static ExamListFragment newInstance(String currCode) {
        Bundle args = new Bundle();
        args.putString("currCode", currCode);
        ExamListFragment fragment = new ExamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMedicalList(List data) {
        // Page 1 replaces the whole list. For example, a refresh returning 10 exams leaves exactly
        // those 10 rows, whatever earlier pages had added.
        if (page == 1) {
            // dataList can be null here because onDestroy sets it to null.
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            dataList.clear();
            dataList.addAll(data);
        } else if (data != null && data.size() > 0) {
            dataList.addAll(data);
        } else {
            // A later page with no items ends paging. A NoMoreBean row is appended and load-more
            // is turned off, so page stops growing until a refresh turns it back on.
            NoMoreBean noMoreBean = new NoMoreBean();
            dataList.add(noMoreBean);
            swipeRefreshLayout.setEnableLoadMore(false);
        }

        // The list can only be empty when page 1 came back with no items, because later empty
        // pages have already added a NoMoreBean. In that case a single empty-state row is shown
        // instead.
        if (dataList.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            // Text and icon that the empty-state row displays.
            emptyDataBean.content = "暂无考试";
            emptyDataBean.imgResource = R.mipmap.icon_empty_data;
            dataList.add(emptyDataBean);
        }
        // The full list is always passed, so the adapter sees the merged result for every page.
        adapter.refreshData(dataList);
    }

    /**
     * Requests whatever page is currently set; callers must set page first (1 for refresh,
     * incremented for load-more).
     */
    public final void getData() {
        mPresenter.loadExamListByCurr(currCode, page);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, for example when the fragment was not created through newInstance,
        // currCode stays null and requests are sent with null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            currCode = bundle.getString("currCode");
        }
        // This order is required. initListeners reads currCode for the item type, and the
        // listeners and adapter must exist before autoRefresh fires a load whose result reaches
        // showMedicalList.
        initListeners();
        // autoRefresh runs the refresh listener set above, so the first load goes through the same
        // page-1 path as a pull-to-refresh.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which
        // supplies the mPresenter that getData uses.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain recycler_view, ll_empty and swipeRefreshLayout, which are the
        // three views bound to the fields.
        return inflater.inflate(R.layout.fragment_common_list, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showPoints(int type, Long points) {
        ClockExamView.super.showPoints(type, points);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ClockExamView.super.showLoadingMenu(loadingMenu);
    }

    @Override
    public void showClockData(ClockDataListBean dataListBean) {
        ClockExamView.super.showClockData(dataListBean);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockExamView.super.showClockDetail(clockDetailBean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean clockNoticeBean) {
        ClockExamView.super.showClockNotice(clockNoticeBean);
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        ClockExamView.super.showClockRank(clockRankBean);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean clockThemeDetailBean) {
        ClockExamView.super.showThemeDetail(clockThemeDetailBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean userCommentBean) {
        ClockExamView.super.showUserComment(userCommentBean);
    }

    @Override
    public void showCertificate(ExamCertificateBean certificateBean) {
        ClockExamView.super.showCertificate(certificateBean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamView.super.showExamIntroduce(examIntroduceBean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockExamView.super.showMedicalDetail(medicalDetailBean);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ClockExamView.super.showStudyTime(studyTimeBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        ClockExamView.super.showVideoSign(videoPSignBean);
    }

    @Override
    public void showObject(Object object) {
        ClockExamView.super.showObject(object);
    }

    @Override
    public void showText(String text) {
        ClockExamView.super.showText(text);
    }

    @Override
    public void showEmpty() {
        ClockExamView.super.showEmpty();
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
    public void showMedicalCard(MedicalCardBean medicalCardBean) {
        ClockExamView.super.showMedicalCard(medicalCardBean);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBean) {
        ClockExamView.super.showPage(pageBean);
    }

    @Override
    public void showResult(Object result) {
        ClockExamView.super.showResult(result);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> patientBeanList) {
        ClockExamView.super.showPatients(patientBeanList);
    }

    @Override
    public void showError() {
        ClockExamView.super.showError();
    }

    @Override
    public void setProgress(int progress) {
        ClockExamView.super.setProgress(progress);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> dataBeans) {
        ClockExamView.super.showMedicalClasses(dataBeans);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> dataBeans) {
        ClockExamView.super.showCalendar(dataBeans);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> dataBeans) {
        ClockExamView.super.showMedicalWays(dataBeans);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> dataBeans) {
        ClockExamView.super.showMedicalHonors(dataBeans);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> imageBeans) {
        ClockExamView.super.showUploadedImages(imageBeans);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> medicalListBeans) {
        ClockExamView.super.showMedicalItems(medicalListBeans);
    }

    @Override
    public void showExamList(List examDetailBeanList) {
        ClockExamView.super.showExamList(examDetailBeanList);
    }

    @Override
    public void refresh() {
        ClockExamView.super.refresh();
    }

    @Override
    public void showMyList(List list) {
        ClockExamView.super.showMyList(list);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> dataListBeans) {
        ClockExamView.super.showClockDataList(dataListBeans);
    }

    @Override
    public void onError(Throwable th) {
        // Errors are passed to ErrorHandler together with this view.
        ErrorHandler.handleError(this, th);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> studyRunkBeanList) {
        ClockExamView.super.showStudyRunks(studyRunkBeanList);
    }

    @Override
    public void onSubmitted() {
        ClockExamView.super.onSubmitted();
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> themes) {
        ClockExamView.super.showClockThemes(themes);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> dataBeanList) {
        ClockExamView.super.showUserComments(dataBeanList);
    }

    /**
     * Messages are shown through ArmsUtils with the fragment's context.
     */
    @Override
    public void showMessage(@NonNull String s) {
        ArmsUtils.makeText(mContext, s);
    }

    public final void initListeners() {
        // Refresh turns load-more back on, since an earlier end-of-list or empty result switched
        // it off. It then resets page to 1 before requesting.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                swipeRefreshLayout.setEnableLoadMore(true);
                page = 1;
                getData();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request, so getData asks for the next page.
                page++;
                getData();
            }
        });

        // The map is built here rather than in a field initializer because the item type needs
        // mContext and the currCode read in initData.
        examTypeMap = new HashMap();
        examTypeMap.put(ExamListDataBean.DataBean.class, new ClassExamListItemType(mContext, currCode));

        // The adapter receives the same dataList instance and a LinearLayoutManager, which gives a
        // vertical list by default.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, examTypeMap, new LinearLayoutManager(mContext));
    }

    @Override
    public void hideLoading() {
        // The null check guards against calls that arrive after unbinding. Both finish calls are
        // made because the fragment does not record whether the pending request was a refresh or a
        // load-more.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing and nulling the list here means only a page-1 result in showMedicalList can
        // recreate it.
        super.onDestroy();
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
    }
}
