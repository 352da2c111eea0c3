/*
 * Lists the user's cases page by page inside a pull-to-refresh layout. pageIndex names the page to
 * request and starts at 1. A pull-down and a return from the detail screen reset it to 1, and a
 * pull-up sets it to one past loadedPage. getData then asks StudyCorePresenter for that page. The
 * answer comes back through showMedicalList or showMyList, which merge it into dataList and hand
 * the whole list to the adapter. onError only stops the spinners and passes the error to
 * LoadingViewHelper, leaving the rows and loadedPage as they were.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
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
import com.app.hongxinglin.mvp.ui.channeltype.MedicalMyItemType;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.collect.holder.ItemType;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.di.component.DaggerStudyComponent;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;

/**
 * The user's own medical cases as a paged list, the fragment form of MedicalMyActivity's list.
 * The "activityId" argument narrows it to one activity; without it every case is listed. Tapping
 * a case opens its detail, and coming back reloads the first page.
 */
public class MyMedicalFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter adapter;
    /**
     * Passed to the adapter when it is created and again on every refresh. It holds the case rows,
     * plus a NoMoreBean or EmptyDataBean marker row at the end when a page comes back empty.
     */
    public List dataList = new ArrayList();
    /**
     * Read from the arguments in initData. It stays 0 when there are no arguments, and that 0 is
     * sent with each request as it is.
     */
    public int activityId;
    /**
     * 1-based; page 1 replaces the list and later pages append.
     */
    public int pageIndex = 1;
    /**
     * Last page whose cases were shown; 0 before the first response.
     */
    private int loadedPage;

    /**
     * The id travels in the fragment's arguments, so it is restored along with the fragment and
     * initData reads it back from there.
     */
    public static MyMedicalFragment newInstance(int activityId) {
        Bundle args = new Bundle();
        args.putInt("activityId", activityId);
        MyMedicalFragment fragment = new MyMedicalFragment();
        fragment.setArguments(args);
        return fragment;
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
        return inflater.inflate(R.layout.activity_my_medical, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was made without newInstance, and in that case
        // activityId stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getInt("activityId", 0);
        }
        // root is used without a null check, so initData must run only after the view returned by
        // initView exists.
        View root = getView();
        recyclerView = root.findViewById(R.id.recycler_view);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        // initList runs before getData, so the adapter exists before any response can reach
        // showMedicalList.
        initList();
        getData();
    }

    /**
     * Sends whatever page pageIndex names. Every caller except the first load sets pageIndex just
     * before calling.
     */
    public final void getData() {
        mPresenter.loadMyMedicalList(activityId, pageIndex);
    }

    public final void initList() {
        // A pull-down turns load-more back on, which an empty later page may have switched off,
        // and starts again at page 1.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        });
        // Example: pages 1 and 2 are shown, so loadedPage is 2, and the request for page 3 fails.
        // A later pull-up then computes 2 + 1 = 3 and asks for page 3 again.
        swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page after the last one shown, so a failed page is requested again.
            pageIndex = loadedPage + 1;
            getData();
        });
        // Maps each row class to its item type. Only the case class is registered here.
        HashMap<Class, ItemType> typeMap = new HashMap<>();
        typeMap.put(MeddicalMyBean.class, new MedicalMyItemType(mContext, new ItemListView() {
            @Override
            public void onItemClick(Object item, int position, int type) {
                // This cast works because only MeddicalMyBean rows are handled by this item type.
                MeddicalMyBean bean = (MeddicalMyBean) item;
                Intent intent = new Intent(mContext, MedicalDetailActivity.class);
                intent.putExtra("id", bean.getId());
                // onActivityResult matches request code 1 to reload the list.
                startActivityForResult(intent, 1);
            }

            // The other callbacks are left empty, so a tap on a case is the only interaction this
            // list handles.
            @Override
            public void bindItem(View itemView, Object item, int position) {
            }

            @Override
            public void bindItemAt(View itemView, Object item, int position, int action) {
            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemClick(Object item, int position, int type, Boolean isChecked) {
            }

            @Override
            public void removeItemAt(int index) {
            }

            @Override
            public void refresh2() {
            }

            @Override
            public void scrollToPosition(int position) {
            }

            @Override
            public void onBack() {
            }
        }));
        // The LinearLayoutManager uses its default vertical orientation.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(mContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A case changed or deleted on the detail page shows after reloading the first page.
        if (requestCode == 1) {
            pageIndex = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        }
    }

    /**
     * One page of the user's cases. An empty later page adds a no-more row and stops loading
     * more; an empty first page shows the empty row.
     */
    @Override
    public void showMedicalList(List list) {
        // loadedPage follows the page just answered, even when that page is empty, so a later
        // pull-up asks for the next page after it.
        loadedPage = pageIndex;
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // A null answer is treated the same as an empty page.
        if (list == null) {
            list = new ArrayList();
        }
        // Trace: page 1 with 10 cases replaces the list with those 10. Page 2 with 4 cases makes
        // 14 rows. An empty page 3 appends a NoMoreBean, making 15 rows, and switches load-more
        // off.
        if (pageIndex == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else if (list.size() > 0) {
            dataList.addAll(list);
        } else {
            dataList.add(new NoMoreBean());
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        // This can only happen when page 1 came back empty, because a later page either appends
        // cases or adds the NoMoreBean. The EmptyDataBean is then the only row.
        if (dataList.size() == 0) {
            dataList.add(new EmptyDataBean());
        }
        // The adapter always receives the whole list, not only the page that just arrived.
        adapter.refreshData(dataList);
    }

    @Override
    public void showMyList(List mList) {
        // Answers delivered through showMyList get exactly the same paging and marker handling.
        showMedicalList(mList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        LoadingViewHelper.showLoadingMenu(this, menu);
    }

    @Override
    public void onError(Throwable e) {
        // Stopping both spinners covers a failed pull-down as well as a failed pull-up. dataList
        // and loadedPage are left unchanged, so the rows already shown stay and the next pull-up
        // asks for the failed page again.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        LoadingViewHelper.showError(this, e);
    }

    /**
     * The callbacks below belong to other study screens and are handed on to ClockExamViewUtils.
     */
    @Override
    public void showMenu(LoadingMenu menu) {
        ClockExamViewUtils.showMenu(this, menu);
    }

    @Override
    public void showClockData(ClockDataListBean stringList) {
        ClockExamViewUtils.showClockData(this, stringList);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockExamViewUtils.showClockDetail(this, clockDetailBean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean clockNoticeBean) {
        ClockExamViewUtils.showClockNotice(this, clockNoticeBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean clockNoticeBean) {
        ClockExamViewUtils.showUserComment(this, clockNoticeBean);
    }

    @Override
    public void showCertificate(ExamCertificateBean bean) {
        ClockExamViewUtils.showCertificate(this, bean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showText(String url) {
        ClockExamViewUtils.showText(this, url);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> list) {
        ClockExamViewUtils.showExamDetails(this, list);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockExamViewUtils.showMedicalDetail(this, medicalDetailBean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamIntroduce(this, examIntroduceBean);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamDetail(this, examIntroduceBean);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean themeDetailBean) {
        ClockExamViewUtils.showThemeDetail(this, themeDetailBean);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ClockExamViewUtils.showStudyTime(this, studyTimeBean);
    }

    @Override
    public void showEmpty() {
        // This list shows its own empty state through the EmptyDataBean row. This callback leaves
        // dataList alone and only passes the call on.
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> themeBeans) {
        ClockExamViewUtils.showClockThemes(this, themeBeans);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this, object);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> classes) {
        ClockExamViewUtils.showMedicalClasses(this, classes);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> calendarBeans) {
        ClockExamViewUtils.showCalendar(this, calendarBeans);
    }

    @Override
    public void showClockRank(ClockRankBean rankBeans) {
        ClockExamViewUtils.showClockRank(this, rankBeans);
    }

    @Override
    public void showRankList(List<ClockUserCommentBean.DataBean> dataBeans) {
        ClockExamViewUtils.showRankList(this, dataBeans);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> runkBeans) {
        ClockExamViewUtils.showStudyRunks(this, runkBeans);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> object) {
        ClockExamViewUtils.showPage(this, object);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> clockDataBeans) {
        ClockExamViewUtils.showClockDataList(this, clockDataBeans);
    }

    @Override
    public void showResult(Object object) {
        ClockExamViewUtils.showResult(this, object);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        ClockExamViewUtils.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> object) {
        ClockExamViewUtils.showPatients(this, object);
    }

    @Override
    public void showError() {
        // Unlike onError, this does not stop the refresh or load-more spinners.
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showStatus(int code) {
        ClockExamViewUtils.showStatus(this, code);
    }

    @Override
    public void setProgress(int progress) {
        ClockExamViewUtils.setProgress(this, progress);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> honors) {
        ClockExamViewUtils.showMedicalHonors(this, honors);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> imageBeans) {
        ClockExamViewUtils.showUploadedImages(this, imageBeans);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> ways) {
        ClockExamViewUtils.showMedicalWays(this, ways);
    }

    @Override
    public void refresh() {
        // This leaves pageIndex as it is and does not call getData here. It only passes the call
        // on.
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showPoints(int score, Long totalTime) {
        ClockExamViewUtils.showPoints(this, score, totalTime);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showMedicalItems(this, list);
    }
}
