/*
 * Shows a paged list of ClockDataListBean entries with pull-to-refresh and load-more. The first
 * load, both gestures and the key_refresh_clock event set pageNum and call getData.
 * showClockDataList then replaces or extends dataList, which the adapter renders, and hideLoading
 * ends the dialog and the gesture animations. Row actions either go to the presenter (delete,
 * like, video signature) or open other activities. A like stores the row position in
 * clickedPosition, and showObject later updates that row. initRefreshAndAdapter must run before
 * any data arrives, because showClockDataList uses the adapter it creates.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.app.hongxinglin.mvp.ui.channeltype.ClockDataItemType;
import com.app.hongxinglin.mvp.ui.study.activity.ClockDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockThemeActivity;
import com.app.hongxinglin.mvp.ui.study.activity.SuperPlayerActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ToClockActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.di.component.DaggerStudyComponent;
import app.collect.holder.ItemType;
import app.di.component.StudyComponent;
import app.mvp.view.ConfirmDialogHelper;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;
import com.jess.arms.utils.ArmsUtils;

public class MyClockActivity extends BaseActivity<StudyCorePresenter>
        implements ClockExamView {
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    /**
     * Backing list handed to the adapter; holds ClockDataListBean rows, plus a NoMoreBean appended
     * when a later page comes back empty.
     */
    public List dataList = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * 1-based page to request next; 1 makes showClockDataList replace the list, and any higher
     * value appends.
     */
    public int pageNum = 1;
    /**
     * Row index saved when a like is sent, used by showObject to update that row.
     */
    public int clickedPosition;
    /**
     * Registers the refresh and load-more handlers and builds the adapter; the map ties
     * ClockDataListBean rows to ClockDataItemType, whose ItemListView callbacks below run the row
     * actions.
     */
    public final void initRefreshAndAdapter() {

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; load-more is re-enabled because an empty later page
                // switches it off.
                pageNum = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting, e.g. after page 2 a pull-up asks for page 3, and the
                // result is appended.
                pageNum++;
                getData();
            }
        });

        Map<Class, ItemType> relations = new HashMap<>();
        relations.put(ClockDataListBean.class, new ClockDataItemType(this, new ItemListView(){
            @Override
            public void bindItem(View itemView, Object o, int index) {
                // Opens the row's action popup; the id of the view passed to bindView picks delete
                // or edit.
                MyPopuWindow.getInstance().showSelectClock(MyClockActivity.this, null, new ConfirmDialogView(){
                    @Override
                    public void bindView(View vw) {
                        switch ((vw.getId())){
                            // Delete passes the row's id, punch time and list index to the
                            // presenter.
                            case R.id.tv_delete:
                                //删除
                                mPresenter.deleteClock(((ClockDataListBean) o).getId(), ((ClockDataListBean) o).getPunchTime(),index);
                                break;
                            case R.id.tv_edit:
                                //修改
                                Intent intent = new Intent(MyClockActivity.this, ToClockActivity.class);
                                // Edit opens ToClockActivity with the id and the whole bean, so
                                // the bean has to be storable as an Intent extra.
                                intent.putExtra("id", ((ClockDataListBean) o).getId());
                                intent.putExtra("clockDataListBean", (ClockDataListBean) o);
                                startActivity(intent);
                                break;
                        }
                    }

                    @Override
                    public void onOkClickListener() {
                        // Confirmation is handed to ConfirmDialogHelper together with this popup
                        // callback.
                        ConfirmDialogHelper.showDialog(this);
                    }
                });
            }

            @Override
            public void bindItemAt(View itemView, Object o, int index, int type) {
                // Requests a video signature keyed by the item's string form; showVideoSign is the
                // view method that opens the player with such a signature.
                mPresenter.loadVideoSign(o.toString());
            }

            @Override
            public void onItemClick(Object o, int index, int index2) {
                // Opens the entry's detail, passing its log detail id under "activiteId", its
                // curriculum code and its id.
                ClockDataListBean clockDataListBean=(ClockDataListBean)o;
                Intent intent = new Intent(MyClockActivity.this, ClockDetailActivity.class);
                intent.putExtra("activiteId", clockDataListBean.getLogDetailId());
                intent.putExtra("currCode", clockDataListBean.getCurriculumCode());
                intent.putExtra("id", clockDataListBean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object o, int index, int type, Boolean isCancel) {//点赞
                // Saves the third argument, not index, as the row position; showObject reads it to
                // update that row.
                clickedPosition=type;
                ClockDataListBean clockDataListBean=(ClockDataListBean)o;
                mPresenter.giveUpClock(clockDataListBean.getId(), 0);
            }

            @Override
            public void onItemClick(int index) {//打卡
                // Reads the row from dataList by index, so index must point at a ClockDataListBean
                // and not at the NoMoreBean; the theme screen gets the theme id, log detail id and
                // curriculum code.
                ClockDataListBean clockDataListBean=(ClockDataListBean) dataList.get(index);
                Intent intent = new Intent(MyClockActivity.this, ClockThemeActivity.class);
                intent.putExtra("id", clockDataListBean.getThemeId());
                intent.putExtra("activiteId", clockDataListBean.getLogDetailId());
                intent.putExtra("currCode", clockDataListBean.getCurriculumCode());
                startActivity(intent);
            }

            @Override
            public void removeItemAt(int index) {
                // List housekeeping is delegated to ItemListViewHelper with this callback object.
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
            public void onBack() {
                ItemListViewHelper.releaseItems(this);
            }
        }, 0));
        // The adapter is built on dataList itself; later methods change that list and then call
        // refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, relations,
                new LinearLayoutManager(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    public final void getData() {
        // Only pageNum varies between requests; every other argument is fixed at 0.
        mPresenter.loadClockDataPaged(0,pageNum, 0, 0,0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的打卡");
        initRefreshAndAdapter();
        // The loading dialog shown here is closed by hideLoading() once the request finishes.
        MyDialog.showLoading(getActivity());
        getData();
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_list_bg));
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> clockDataList) {
        // Page 1 replaces the list, so a refresh drops earlier pages and any NoMoreBean.
        if (pageNum == 1) {
            dataList.clear();
            dataList.addAll(clockDataList);
        } else {
            // A later page with no rows ends paging: a NoMoreBean marks the end and load-more
            // stays off until pageNum goes back to 1, e.g. if page 3 is empty the list keeps pages
            // 1–2 plus the marker.
            if(clockDataList!=null && clockDataList.size()>0){
                dataList.addAll(clockDataList);
            }else{
                dataList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }
        //适配空布局
        if (dataList.size() == 0) {
            // The empty view can only appear after a page-1 response, since a later page always
            // leaves the rows already loaded or the marker.
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        // The adapter is refreshed after every response.
        adapter.refreshData(dataList);
    }

    //EventBus 打卡发布成功后刷新列表
    @Subscriber(tag = "key_refresh_clock")
    public void onClockPubSuccess(Integer clockId){
        // Same reset as pull-to-refresh, so the list reloads from page 1 with load-more enabled.
        pageNum=1;
        swipeRefreshLayout.setEnableLoadMore(true);
        getData();
    }

    @Override
    public void hideLoading() {
        // Closes the dialog and ends both refresh and load-more, since this callback does not know
        // which of them started the request.
        MyDialog.stopLoading();

        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects through the generated study component, built from the app component and this
        // view.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Same dialog that initData opens and hideLoading closes.
        MyDialog.showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void removeItem(int position) {
        // Row removal is done by the adapter at that position.
        adapter.removeItem(position);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {

        // Starts the player with the signature bean as an extra.
        Intent intent = new Intent(getActivity(), SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", videoPSignBean);
        startActivity(intent);
    }

    @Override
    public void showObject(Object obj) {
        // The response is parsed as an int: 1 marks the saved row liked and adds one to its count,
        // and 2 unmarks it and subtracts one, e.g. 5 likes becomes 6 or 4. Other numbers change
        // nothing, a non-numeric value makes parseInt throw, and the row at clickedPosition must
        // be a ClockDataListBean.
        if(Integer.parseInt(obj.toString())==1){
            ((ClockDataListBean)dataList.get(clickedPosition)).setIsGive(1);
            ((ClockDataListBean)dataList.get(clickedPosition)).setUserGiveNum(((ClockDataListBean)dataList.get(clickedPosition)).getUserGiveNum()+1);
            showMessage("点赞成功");
        }else if(Integer.parseInt(obj.toString())==2){
            ((ClockDataListBean)dataList.get(clickedPosition)).setIsGive(0);
            ((ClockDataListBean)dataList.get(clickedPosition)).setUserGiveNum(((ClockDataListBean)dataList.get(clickedPosition)).getUserGiveNum()-1);
            showMessage("取消点赞");
        }
        // The list is redrawn in every case, even when no row changed.
        adapter.refreshData(dataList);
    }

    @Override
    public void showContent() {
        // This and the following show/hide callbacks hand this activity to ClockExamViewUtils,
        // which holds their behaviour.
        ClockExamViewUtils.showContent(this);
    }

    @Override
    public void showPoints(int type, Long points) {
        ClockExamViewUtils.showPoints(this, type, points);
    }

    @Override
    public void showLoadingMenu(LoadingMenu datas) {
        ClockExamViewUtils.showLoadingMenu(this, datas);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataListBean) {
        ClockExamViewUtils.showClockData(this, clockDataListBean);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockExamViewUtils.showClockDetail(this, clockDetailBean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean resultData) {
        ClockExamViewUtils.showClockNotice(this, resultData);
    }

    @Override
    public void showClockRank(ClockRankBean resultData) {
        ClockExamViewUtils.showClockRank(this, resultData);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> results) {
        ClockExamViewUtils.showClockThemes(this, results);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean resultData) {
        ClockExamViewUtils.showThemeDetail(this, resultData);
    }

    @Override
    public void showUserComment(ClockUserCommentBean resultData) {
        ClockExamViewUtils.showUserComment(this, resultData);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> results) {
        ClockExamViewUtils.showUserComments(this, results);
    }

    @Override
    public void showCertificate(ExamCertificateBean resultData) {
        ClockExamViewUtils.showCertificate(this, resultData);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean resultData) {
        ClockExamViewUtils.showExamIntroduce(this, resultData);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean resultData) {
        ClockExamViewUtils.showMedicalDetail(this, resultData);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> results) {
        ClockExamViewUtils.showMedicalItems(this, results);
    }

    @Override
    public void showMedicalList(List results) {
        ClockExamViewUtils.showMedicalList(this, results);
    }

    @Override
    public void showStudyTime(StudyTimeBean resultData) {
        ClockExamViewUtils.showStudyTime(this, resultData);
    }

    @Override
    public void showText(String msg) {
        ClockExamViewUtils.showText(this, msg);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> filePaths) {
        ClockExamViewUtils.showUploadedImages(this, filePaths);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> results) {
        ClockExamViewUtils.showMedicalWays(this, results);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> results) {
        ClockExamViewUtils.showCalendar(this, results);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> results) {
        ClockExamViewUtils.showMedicalClasses(this, results);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> datas) {
        ClockExamViewUtils.showMedicalHonors(this, datas);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> datas) {
        ClockExamViewUtils.showStudyRunks(this, datas);
    }

    @Override
    public void hideContent() {
        ClockExamViewUtils.hideContent(this);
    }

    @Override
    public void showList(List datas) {
        ClockExamViewUtils.showList(this, datas);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> results) {
        ClockExamViewUtils.showExamDetails(this, results);
    }

    @Override
    public void showMedicalCard(MedicalCardBean resultData) {
        ClockExamViewUtils.showMedicalCard(this, resultData);
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to LoadingViewHelper rather than ClockExamViewUtils.
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public Activity getActivity() {
        // Returned so helpers and MyDialog can reach this activity.
        return this;
    }

    @Override
    public void showStatus(int type) {
        ClockExamViewUtils.showStatus(this, type);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean resultData) {
        ClockExamViewUtils.showExamDetail(this, resultData);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBean) {
        ClockExamViewUtils.showPage(this, pageBean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> results) {
        ClockExamViewUtils.showPatients(this, results);
    }

    @Override
    public void showResult(Object data) {
        ClockExamViewUtils.showResult(this, data);
    }

    @Override
    public void onSubmitted() {
        // Submission callbacks are also left to ClockExamViewUtils.
        ClockExamViewUtils.onSubmitted(this);
    }
}
