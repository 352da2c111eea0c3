/*
 * Shows a paged ranking list in a RecyclerView with pull-to-refresh and load-more. initData reads
 * the fragment arguments, wires the refresh listeners and the adapter, then starts a refresh; each
 * refresh or load-more sets pageNum and asks the presenter for that page through getData. The
 * presenter answers through showClockRank, which replaces the list on page 1 and appends on later
 * pages, and through hideLoading, which closes whichever indicator is open. The items list is
 * shared by this fragment and its adapter, and pageNum and loadedPage together decide which page
 * comes next.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.di.component.DaggerStudyComponent;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;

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
import com.app.hongxinglin.mvp.ui.channeltype.ClockMyRunkItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ClockRunkItemType;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Most view callbacks forward to ClockExamViewUtils with this fragment; showClockRank,
 * hideLoading, showMessage and onError carry their own handling.
 */
public class ClockRankFragment extends BaseFragment<StudyCorePresenter>
    implements ClockExamView {

    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in setupListAndAdapter over the items list, so it is null until initData has run.
     */
    public MultiTypeAdapter adapter;

    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;

    /**
     * Request parameters read once in initData and passed unchanged to the presenter for every
     * page; source also selects the empty-list message and is handed to both item types.
     */
    public int rankId;
    public int listType;
    public int timeType;
    public int source;

    /**
     * Maps a row bean class to the item type that renders it, so the adapter picks a layout by the
     * class of each entry in items.
     */
    public HashMap itemTypes;
    /**
     * Backing list handed to the adapter at creation; showClockRank mutates this same list and
     * then calls refreshData with it.
     */
    public List items = new ArrayList();

    /**
     * One-based page counter. Refresh resets it to 1 and load-more sets it to the page after the
     * last one shown before requesting, and showClockRank reads it to decide between replacing
     * and appending.
     */
    public int pageNum = 1;
    /**
     * Last page whose ranking was shown; 0 before the first response.
     */
    private int loadedPage;
    public String currentCode;


    /**
     * Packs the arguments under the keys "id", "timeType", "currCode" and "source", which initData
     * reads back after the fragment is attached.
     */
    public static ClockRankFragment newInstance(int code, int timeType, String currCode,int source) {
        ClockRankFragment examFragment = new ClockRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", code);
        bundle.putInt("timeType", timeType);
        bundle.putString("currCode", currCode);
        bundle.putInt("source", source);
        examFragment.setArguments(bundle);
        return examFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this fragment as the view and injects it, which supplies
        // the mPresenter that getData calls.
        DaggerStudyComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clock_rank, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keys missing from the bundle fall back to 0, except source, which defaults to 0
        // explicitly, and timeType, which defaults to -1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            rankId = arguments.getInt("id");
            listType = arguments.getInt("types");
            currentCode = arguments.getString("currCode");
            source = arguments.getInt("source",0);
            timeType = arguments.getInt("timeType",-1);
        }
        // Listeners and adapter must exist before autoRefresh, because the refresh it starts calls
        // onRefresh, and the response then writes into items and the adapter.
        setupListAndAdapter();

        swipeRefreshLayout.autoRefresh();
    }

    public final void getData() {
        // pageNum is read at call time, so the listener must set it before calling here;
        // showClockRank later reads the same field to decide between replacing and appending.
        mPresenter.loadClockRankByTime(rankId, currentCode, pageNum, listType,source,timeType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setProgress(int size) {
        ClockExamViewUtils.setProgress(this,size);
    }

    @Override public void showContent() {
        ClockExamViewUtils.showContent(this);
    }

    @Override
    public void hideLoading() {
        // Both indicators are closed because the fragment does not track whether a refresh or a
        // load-more is in flight.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void showLoading() {
    }

    public final void setupListAndAdapter() {
        // Resetting to page 1 makes showClockRank clear items, so a refresh replaces the whole
        // ranking instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before requesting, so the response for page 2, 3 and so on is appended,
                // and a failed page is requested again.
                pageNum = loadedPage + 1;
                getData();
            }
        });

        // Two row kinds are registered: the entries of the ranking and the current user's own rank
        // shown at the top.
        itemTypes = new HashMap<>();

        itemTypes.put(ClockRankBean.SortVoListBean.DataBean.class, new ClockRunkItemType(mContext,source));
        itemTypes.put(ClockRankBean.MySortBean.class, new ClockMyRunkItemType(mContext,source));

        // The adapter keeps a reference to items, so later changes to that list show after
        // refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, items ,itemTypes, new LinearLayoutManager(mContext));
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this,text);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this,object);
    }

    @Override
    public void showList(List list) {
        ClockExamViewUtils.showList(this,list);
    }

    @Override
    public void showLastList(List list) {
        ClockExamViewUtils.showLastList(this,list);
    }

    @Override
    public void showResult(Object object) {
        ClockExamViewUtils.showResult(this,object);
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
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this,status);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showMenu(LoadingMenu loadingMenu) {
        ClockExamViewUtils.showMenu(this,loadingMenu);
    }

    @Override
    public void showCertificate(ExamCertificateBean certificateInfo) {
        ClockExamViewUtils.showCertificate(this,certificateInfo);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamIntroduce(this,examIntroduceBean);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> images) {
        ClockExamViewUtils.showUploadedImages(this,images);

    }

    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamDetail(this,data);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> list) {
        ClockExamViewUtils.showExamDetails(this,list);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockExamViewUtils.showVideoSign(this,data);
    }

    @Override
    public void showStudyTime(StudyTimeBean data) {
        ClockExamViewUtils.showStudyTime(this,data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockExamViewUtils.showMedicalDetail(this,data);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showCalendar(this,list);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this,list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showMedicalWays(this,list);
    }

    @Override
    public void showMedicalCard(MedicalCardBean card) {
        ClockExamViewUtils.showMedicalCard(this,card);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showMedicalItems(this,list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalHonors(this,list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean data) {
        ClockExamViewUtils.showUserComment(this,data);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean data) {
        ClockExamViewUtils.showThemeDetail(this,data);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice(this,data);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockExamViewUtils.showClockDetail(this,data);
    }

    @Override
    public void showClockData(ClockDataListBean data) {
        ClockExamViewUtils.showClockData(this,data);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> data) {
        ClockExamViewUtils.showClockThemes(this,data);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> data) {
        ClockExamViewUtils.showUserComments(this,data);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> data) {
        ClockExamViewUtils.showStudyRunks(this,data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList(this,data);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        ClockExamViewUtils.showPatients(this,data);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        // Recorded first so the next load-more asks for the page after this one; for example, once
        // pages 1 and 2 are shown, loadedPage is 2 and load-more requests page 3.
        loadedPage = pageNum;
        // Page 1 starts a fresh list, with the user's own rank placed first when the response
        // includes it.
        if(pageNum == 1){
            items.clear();
            if(bean.getMySort() != null)
                items.add(bean.getMySort());
        }
        // Ranking rows are appended after whatever is already in items, so page 2 follows page 1
        // in order.
        if(bean.getSortVoList().getData() != null && bean.getSortVoList().getData().size() >0){
            items.addAll(bean.getSortVoList().getData());
        }else{
            // Only an empty first page shows the placeholder; an empty later page adds nothing and
            // leaves the rows already shown.
            if(pageNum == 1){
                EmptyDataBean emptyDataBean = new EmptyDataBean();
                emptyDataBean.imgResource = R.mipmap.icon_empty_data;
                // A source other than 0 or 1 leaves the placeholder content unset, so only the
                // image is given.
                if(source == 0){
                    emptyDataBean.content = "还没有人打卡，快去打卡吧";
                }else if(source ==1){
                    emptyDataBean.content = "还没有人发表医案，快去发表医案吧";
                }
                items.add(emptyDataBean);
            }
        }
        // Called on every response, including an empty later page, so the adapter always reflects
        // the current items.
        adapter.refreshData(items);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBean) {
        ClockExamViewUtils.showPage(this,pageBean);
    }

    @Override
    public void showPoints(int views, Long likes) {
        ClockExamViewUtils.showPoints(this,views, likes);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike showClockRank, this path leaves loadedPage unchanged.
        LoadingViewHelper.showError(this,throwable);
    }
}
