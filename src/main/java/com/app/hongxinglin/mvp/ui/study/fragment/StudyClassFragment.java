/*
 * Shows a paged list of ClassRecorderBean rows for one type, which is passed in through
 * newInstance. It refreshes on pull and appends on load-more through the presenter's
 * loadClassRecorders. getData sends the current pageNum, showPage merges the response into
 * dataList and advances pageNum, and the pull listener resets pageNum to 1, which makes the next
 * showPage clear the list. Tapping a row's study button records curriculumInfo, curriculumContents
 * and a sessionId, then opens the content. The later onComplete callback saves a study record from
 * those three fields and blanks the sessionId. Most ClockExamView and ItemListView methods just
 * pass this fragment to ClockExamViewUtils or ItemListViewHelper.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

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
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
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
import com.app.hongxinglin.mvp.ui.channeltype.ClassRecorderItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.DateUtils;
import app.util.StudyRecordHelper;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程
 */
public class StudyClassFragment extends BaseFragment<StudyCorePresenter>
        implements ClockExamView, LodingFrameLayout.OnLoadNetListener, StudyRecordHelper.StudyRecordCallback, ItemListView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.lin_study)
    public LinearLayout linStudy;
    @BindView(R.id.loding_frame_layout)
    public LodingFrameLayout lodingFrameLayout;
    //适配器
    public MultiTypeAdapter adapter;
    //数据源
    public List dataList = new ArrayList();
    /**
     * List category read from the "type" argument. It is sent with every request and given to each
     * row's item type.
     */
    public int type;

    /**
     * Next page to request. It is 1 after a refresh and is only advanced by showPage when a full
     * page arrives.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    //课程播放
    public CurriculumInfosBean curriculumInfo;
    public CurriculumContentsBean curriculumContents;
    /**
     * Set when content is opened and cleared to an empty string once requestSession's save
     * callback runs.
     */
    public String sessionId;

    /**
     * Stores type in the fragment arguments rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static StudyClassFragment newInstance(int type) {
        StudyClassFragment fragment = new StudyClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_class, container, false);
    }

    @Override
    public void setViewVisible(boolean visible) {
        linStudy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger study component with the app component and this view, then injects
        // this fragment's members.
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lodingFrameLayout.setOnLoadNetListener(this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type", 0);
        }
        initRefreshAndAdapter();
        lodingFrameLayout.setBackgroundColor(getResources().getColor(R.color.white));
        lodingFrameLayout.show();
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBeans) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // The clear is tested before the increment below, so only the response to a page-1 request
        // replaces the list; later pages append.
        if (pageNum == 1) {
            dataList.clear();
        }
        if (pageBeans != null) {
            if (pageBeans.getPage() < pageBeans.getTotal() && pageBeans.getData() != null && pageBeans.getData().size() >= pageSize) {
                pageNum++;
                swipeRefreshLayout.setEnableLoadMore(true);
            } else {
                swipeRefreshLayout.setEnableLoadMore(false);
            }
            if (pageBeans.getData() != null) {
                dataList.addAll(pageBeans.getData());
            }
        }

        // The adapter is always refreshed. When there are no rows the empty view is shown as
        // well.
        if (dataList.size() > 0) {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(dataList);
        } else {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(dataList);
        }
    }

    @Override
    public void getData() {
        mPresenter.loadClassRecorders(type, pageNum, pageSize);
    }

    @Override
    public void onError(Throwable throwable) {
        // lodingFrameLayout is nulled by the view binding's unbind, so a late error after the view
        // is gone is ignored.
        if (null != lodingFrameLayout) {
            lodingFrameLayout.setError(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int event) {
        if (event == 100 || event == 10) {
            swipeRefreshLayout.autoRefresh();
        }
    }

    /**
     * Load-more starts disabled and is only enabled by showPage after a full page. Rows of class
     * ClassRecorderBean are drawn by ClassRecorderItemType, which is given this fragment. The
     * adapter wraps the same dataList instance that showPage fills.
     */
    public final void initRefreshAndAdapter() {
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before loading makes showPage clear the old rows when the reply
                // arrives.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        swipeRefreshLayout.setEnableLoadMore(false);

        //创建Map,定义类型
        Map<Class, ItemType> map = new HashMap<>();
        map.put(ClassRecorderBean.class, new ClassRecorderItemType(mContext, type, this));
        //实例化适配器
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, map, new LinearLayoutManager(mContext));
    }

    @Override
    public void onStudyStart() {

    }

    @Override
    public void onComplete() {
        // onComplete is a StudyRecordCallback method. It saves the record of the content that
        // bindItem last opened.
        requestSession();
    }

    public final void requestSession() {
        // Saves with the course, content and sessionId captured in bindItem. The callback empties
        // sessionId once the save calls back.
        StudyRecordHelper.INSTANCE.saveStudyRecord(curriculumContents, curriculumInfo, sessionId, 0, new Function0<Object>() {
            @Override
            public Object invoke() {
                sessionId = "";
                return null;
            }
        });
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        lodingFrameLayout.setmCurrentStatus(menu);
    }

    @Subscriber(tag = "refresh_study")
    public void onEvent(Integer music) {
        if (music != null) {
            getData();
        }
    }

    @Override
    public void bindItem(View itemView, Object item, int position) {
        // Only the "to study" button of a CurriculumInfosBean row opens content, and only while the
        // fragment is added.
        if (null != itemView && itemView.getId() == R.id.txt_to_study && item instanceof CurriculumInfosBean && isAdded()) {
            // A course with no default content opens its own page, as touching its row does.
            if (((CurriculumInfosBean) item).getContentData() == null) {
                CourseNavigator.INSTANCE.openColumnByType(mContext, 1, ((CurriculumInfosBean) item).getCurriculumCode(), 1);
                return;
            }
            // These three fields are kept so that a later onComplete can save a record for this
            // same content and session. The sessionId is the current time when the content is
            // opened.
            curriculumInfo = (CurriculumInfosBean) item;
            curriculumContents = curriculumInfo.getContentData();
            sessionId = DateUtils.getCurrentTime();
            // This fragment is passed along; it implements StudyRecordCallback, among other
            // interfaces.
            CourseNavigator.INSTANCE.openContentByStatus(mContext, curriculumInfo, curriculumContents, StudyClassFragment.this);
        }
    }

    @Override
    public void showEmpty() {
        // From here on, each ClockExamView method forwards to ClockExamViewUtils with this
        // fragment, and each list method forwards to ItemListViewHelper. Behaviour for those calls
        // lives in those helpers.
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showPoints(int type, Long integral) {
        ClockExamViewUtils.showPoints(this, type, integral);
    }

    @Override
    public void bindItemAt(View view, Object item, int position, int childPosition) {
        ItemListViewHelper.bindItemAt(this, view, item, position, childPosition);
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
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice(this, data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockExamViewUtils.showClockRank(this, data);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean themeDetailBean) {
        ClockExamViewUtils.showThemeDetail(this, themeDetailBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean clockUserComment) {
        ClockExamViewUtils.showUserComment(this, clockUserComment);
    }

    @Override
    public void showCertificate(ExamCertificateBean certificateBean) {
        ClockExamViewUtils.showCertificate(this, certificateBean);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamDetail(this, data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockExamViewUtils.showMedicalDetail(this, medicalDetailBean);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ClockExamViewUtils.showStudyTime(this, studyTimeBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        ClockExamViewUtils.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void showResult(Object result) {
        ClockExamViewUtils.showResult(this, result);
    }

    @Override
    public void setTxtTitle(String text) {
        ClockExamViewUtils.setTxtTitle(this, text);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void setVpIndex(int index) {
        ClockExamViewUtils.setVpIndex(this, index);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
        ClockExamViewUtils.showExamIntroduce(this, examIntroduceBean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean cardBean) {
        ClockExamViewUtils.showMedicalCard(this, cardBean);
    }

    @Override
    public void showSubmitResult(Object result) {
        ClockExamViewUtils.showSubmitResult(this, result);
    }

    @Override
    public void showMedicalPatients(List<MedicalPatientBean> medicalPatientBeans) {
        ClockExamViewUtils.showMedicalPatients(this, medicalPatientBeans);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showMedicalList(List medicalListBeans) {
        ClockExamViewUtils.showMedicalList(this, medicalListBeans);
    }

    @Override
    public void scrollToPosition(int position) {
        ItemListViewHelper.scrollToPosition(this, position);
    }

    @Override
    public void setProgress(int progress) {
        ClockExamViewUtils.setProgress(this, progress);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showCalendar(this, list);
    }

    @Override
    public void refresh2() {
        ItemListViewHelper.refresh(this);
    }

    @Override
    public void removeItemAt(int position) {
        ItemListViewHelper.removeItemAt(this, position);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> medicalClassBeans) {
        ClockExamViewUtils.showMedicalClasses(this, medicalClassBeans);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> medicalHonorBeans) {
        ClockExamViewUtils.showMedicalHonors(this, medicalHonorBeans);
    }

    @Override
    public void showExamList(List<UploadImageBean> uploadImageBeans) {
        ClockExamViewUtils.showExamList(this, uploadImageBeans);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> medicalWayBeans) {
        ClockExamViewUtils.showMedicalWays(this, medicalWayBeans);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> medicalListBeans) {
        ClockExamViewUtils.showMedicalItems(this, medicalListBeans);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> data) {
        ClockExamViewUtils.showExamDetails(this, data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList(this, data);
    }

    @Override
    public void onBack() {
        ItemListViewHelper.releaseItems(this);
    }

    @Override
    public void onItemClick(int position) {
        ItemListViewHelper.selectItem(this, position);
    }

    @Override
    public void onItemClick(Object item, int position, int type) {
        ItemListViewHelper.bindItemState(this, item, position, type);
    }

    @Override
    public void onItemClick(Object item, int position, int type, Boolean checked) {
        ItemListViewHelper.bindItemSelection(this, item, position, type, checked);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> studyRunkBeans) {
        ClockExamViewUtils.showStudyRunks(this, studyRunkBeans);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> clockThemeBeans) {
        ClockExamViewUtils.showClockThemes(this, clockThemeBeans);
    }

    @Override
    public void showLoading() {}

    @Override
    public void reload() {
        ClockExamViewUtils.reload(this);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> clockUserCommentBeans) {
        ClockExamViewUtils.showUserComments(this, clockUserCommentBeans);
    }
}
