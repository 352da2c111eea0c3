/*
 * Shows a paged list of medical records for one medicalId, and the list variant depends on the
 * fragment's position argument. initData reads the arguments, wires the refresh, load-more and row
 * callbacks in initAdapter, shows a loading dialog and asks the presenter for page 1. The
 * presenter answers through showMedicalItems, which replaces or extends the shared items list that
 * the adapter draws, and through hideLoading, which ends the dialog and the refresh indicators. A
 * position click on a row stores that row in itemIndex and selected and requests loadPoints, and
 * showStatus later updates the same row's like flag and count. Most other ClockExamView callbacks
 * forward to ClockExamViewUtils with this fragment.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.content.Intent;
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
import com.app.hongxinglin.mvp.ui.channeltype.MedicalDataItemType;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalHomeActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.EventBus;

/**
 * Presenter view for the list screen and a player callback target. Its views are filled in by
 * MedicalListFragment_ViewBinding.
 */
public class MedicalListFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Record id read from the "id" argument and sent with every loadMedicalList call.
     */
    public int medicalId;
    /**
     * itemIndex and selected remember the row that showStatus updates. position is the argument
     * that picks listType and is handed to MedicalDataItemType.
     */
    public int itemIndex, position;
    /**
     * 1 when position is 0, otherwise 2. It is passed unchanged to loadMedicalList.
     */
    public int listType;
    public MedicalListBean selected;
    public MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter created in initAdapter. It can hold MedicalListBean
     * rows, a NoMoreBean footer or an EmptyDataBean placeholder.
     */
    public List items = new ArrayList<>();
    /**
     * Maps a row class to the item type that draws it. Only MedicalListBean is registered here.
     */
    public HashMap itemTypes;
    /**
     * Page that getData requests. Refresh and handleResult set it to 1, and load more sets it to
     * loadedPage + 1.
     */
    public int pageNum = 1;
    /**
     * Last page number whose rows were received; 0 before any page arrived.
     */
    private int loadedPage = 0;

    @Override
    public void onLoadComplete() {
        ClockExamViewUtils.onLoadComplete(this);
    }

    @Override
    public void showPoints(int ret, Long lng) {
        ClockExamViewUtils.showPoints(this, ret, lng);
    }

    @Override
    public void showLoadingMenu(LoadingMenu value) {
        ClockExamViewUtils.showLoadingMenu(this, value);
    }

    @Override
    public void showClockData(ClockDataListBean value) {
        ClockExamViewUtils.showClockData(this, value);
    }

    @Override
    public void showClockDetail(ClockDetailBean value) {
        ClockExamViewUtils.showClockDetail(this, value);
    }

    @Override
    public void showClockNotice(ClockNoticeBean value) {
        ClockExamViewUtils.showClockNotice(this, value);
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
    public void showUserComment(ClockUserCommentBean beans) {
        ClockExamViewUtils.showUserComment(this, beans);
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
    public void showObject(Object bean) {
        ClockExamViewUtils.showObject(this, bean);
    }

    @Override
    public void showText(String value) {
        ClockExamViewUtils.showText(this, value);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamDetail(this, bean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> bean) {
        ClockExamViewUtils.showPatients(this, bean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showResult(Object value) {
        ClockExamViewUtils.showResult(this, value);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> bean) {
        ClockExamViewUtils.showPage(this, bean);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showMedicalList(List beans) {
        ClockExamViewUtils.showMedicalList(this, beans);
    }

    @Override
    public void setProgress(int ret) {
        ClockExamViewUtils.setProgress(this, ret);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> value) {
        ClockExamViewUtils.showCalendar(this, value);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> beans) {
        ClockExamViewUtils.showMedicalClasses(this, beans);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> beans) {
        ClockExamViewUtils.showMedicalHonors(this, beans);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> beans) {
        ClockExamViewUtils.showUploadedImages(this, beans);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> beans) {
        ClockExamViewUtils.showMedicalWays(this, beans);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showMyList(List beans) {
        ClockExamViewUtils.showMyList(this, beans);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> beans) {
        ClockExamViewUtils.showExamDetails(this, beans);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> beans) {
        ClockExamViewUtils.showClockDataList(this, beans);
    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> beans) {
        ClockExamViewUtils.showStudyRunks(this, beans);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showClockThemes(List<ClockThemeBean> beans) {
        ClockExamViewUtils.showClockThemes(this, beans);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> beans) {
        ClockExamViewUtils.showUserComments(this, beans);
    }

    /**
     * Errors go to LoadingViewHelper rather than ClockExamViewUtils.
     */
    @Override
    public void onError(Throwable error) {
        LoadingViewHelper.showError(this, error);
    }

    /**
     * Stores the id and position under the "id" and "position" keys that initData reads back.
     */
    public static MedicalListFragment newInstance(int medicalId, int position) {
        Bundle args = new Bundle();
        args.putInt("id", medicalId);
        args.putInt("position", position);
        MedicalListFragment fragment = new MedicalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger component gets the app component and this view, and inject supplies
        // mPresenter, which getData depends on.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container. It must contain
        // recycler_view, lin_empty and swipe_refresh_layout, or the binding class throws.
        return inflater.inflate(R.layout.fragment_common_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, medicalId and position stay 0, so listType becomes 1.
        if (args != null) {
            medicalId = args.getInt("id");
            position = args.getInt("position");
            args.getInt("themeId");
        }

        if (position == 0) listType = 1;
        else listType = 2;

        // The adapter must exist before the first response, because showMedicalItems calls
        // adapter.refreshData.
        initAdapter();

        // The loading dialog shown here is dismissed in hideLoading.
        MyDialog.showLoading(mContext);
        getData();
    }

    public final void getData() {
        // Requests the current pageNum. The rows arrive in showMedicalItems, and hideLoading stops
        // the indicators.
        mPresenter.loadMedicalList(medicalId, listType, pageNum);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> beans) {
        // Records the page before branching so load more can continue from it. Example: after page
        // 3 arrives, load more asks for 4. If page 4 never arrives, loadedPage stays 3 and the
        // next load more asks for 4 again.
        loadedPage = pageNum;
        // Page 1 always replaces the whole list, which clears any footer or placeholder from an
        // earlier load.
        if (pageNum == 1) {
            items.clear();
            items.addAll(beans);
        } else {
            if (beans != null && beans.size() > 0) {
                items.addAll(beans);
            } else {
                items.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Only an empty first page can reach this point with no rows. In that case a placeholder
        // row with a message and an icon is shown in the list.
        if (items.size() == 0) {
            EmptyDataBean emptyBean = new EmptyDataBean();
            emptyBean.content = "还没有医案内容";
            emptyBean.imgResource = R.mipmap.icon_empty_data;
            items.add(emptyBean);
            adapter.refreshData(items);
        } else {
            adapter.refreshData(items);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in initData and ends whichever of the refresh or load-more
        // animations is running.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows a toast and is also used by showStatus for the like feedback.
        ArmsUtils.makeText(mContext, message);
    }

    public final void initAdapter() {
        // Pull-to-refresh restarts from page 1 and turns load more back on in case an empty later
        // page had turned it off.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        // Load more ignores pageNum and uses loadedPage, so a page that failed to load is
        // requested again.
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page after the last received one is requested, so the response is treated
                // as an append and a failed page is requested again.
                pageNum = loadedPage + 1;
                getData();
            }
        });

        itemTypes = new HashMap();
        // Rows of type MedicalListBean are drawn by MedicalDataItemType, and the callbacks below
        // carry their clicks and binding work.
        itemTypes.put(MedicalListBean.class, new MedicalDataItemType(mContext, new ItemListView() {
            @Override
            public void onItemClick(Object value, int position, int id) {
                // A row click opens MedicalDetailActivity with the record id and request code 1.
                // The cast requires the host activity to be MedicalHomeActivity, or it throws
                // ClassCastException.
                MedicalListBean item = (MedicalListBean) value;
                Intent intent = new Intent(mContext, MedicalDetailActivity.class);
                intent.putExtra("id", item.getId());
                ((MedicalHomeActivity) mContext).startActivityForResult(intent, 1);
            }

            @Override
            public void onItemClick(int position) {
                // The index and row saved here are what showStatus updates. The cast requires the
                // clicked row to be a MedicalListBean, not the footer or the placeholder.
                itemIndex = position;
                selected = (MedicalListBean) items.get(position);
                mPresenter.loadPoints(selected.getId());
            }

            @Override
            public void bindItem(View view, Object value, int position) {
                // The remaining callbacks forward to ItemListViewHelper with this listener.
                ItemListViewHelper.bindItem(this, view, value, position);
            }

            @Override
            public void bindItemAt(View view, Object value, int position, int count) {
                ItemListViewHelper.bindItemAt(this, view, value, position, count);
            }

            @Override
            public void removeItemAt(int index) {
                ItemListViewHelper.removeItemAt(this, index);
            }

            @Override
            public void refresh2() {
                ItemListViewHelper.refresh(this);
            }

            @Override
            public void scrollToPosition(int index) {
                ItemListViewHelper.scrollToPosition(this, index);
            }

            @Override
            public void onItemClick(Object value, int position, int count, Boolean bBack) {
                ItemListViewHelper.bindItemSelection(this, value, position, count, bBack);
            }

            @Override
            public void onBack() {
                ItemListViewHelper.releaseItems(this);
            }
        }, position));
        // Builds the adapter over the same items list, so the list changes made in
        // showMedicalItems and showStatus show up through this adapter.
        adapter = AdapterFactory.createAdapter(recyclerView, items, itemTypes, new LinearLayoutManager(mContext));
    }

    /**
     * A null message reloads the list from page 1. The swipeRefreshLayout null check skips the reload
     * when no view is bound.
     */
    public void handleResult(@Nullable Object msg) {
        if (msg != null) {
            ClockDetailBean bean = (ClockDetailBean) msg;
        } else {
            if (swipeRefreshLayout != null) {
                // Same reset as pull-to-refresh, followed by a reload of page 1.
                pageNum = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        }
    }

    @Override
    public void showStatus(int ret) {
        // Needs an earlier onItemClick(int) to have set selected and itemIndex. A value of 1 marks
        // the row as liked and adds one, for example 5 becomes 6.
        if (ret == 1) {
            selected.setHaveGive(1);
            selected.setGiveUpNumber(selected.getGiveUpNumber() + 1);
            items.set(itemIndex, selected);

            showMessage("点赞成功");
        } else {
            selected.setHaveGive(0);
            // Removing a like lowers the count by one but never below 0. For example, 3 becomes 2,
            // and 0 stays 0 because 0 - 1 = -1 fails the check.
            selected.setGiveUpNumber(selected.getGiveUpNumber() - 1 >= 0 ? selected.getGiveUpNumber() - 1 : 0);
            items.set(itemIndex, selected);
            showMessage("取消点赞");
        }

        // Redraws only the changed row instead of the whole list.
        adapter.notifyItemChanged(itemIndex);
    }
}
