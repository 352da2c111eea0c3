/*
 * Shows a fixed example medical case in a pull-to-refresh list, reusing the medical detail layout
 * with its bottom bar hidden. initData hooks the list up and calls autoRefresh; the refresh
 * listener sets pageNum to 1 and getData asks the presenter for case 1. When showMedicalDetail is
 * called, it turns the bean into a list of section items, and the adapter picks each row's view
 * from the item's class. hideLoading stops the refresh indicator. Almost every other view callback
 * has no logic of its own and passes this activity and its argument to ClockExamViewUtils.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.app.hongxinglin.mvp.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalFourInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.FourInfoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalZhenLiaoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalZhenduanItemType;
import com.app.hongxinglin.mvp.ui.channeltype.PatientInfoItemType;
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
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

public class MedicalExampleActivity
        extends BaseActivity<StudyCorePresenter>
        implements ClockExamView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_please)
    public TextView txtPlease;
    @BindView(R.id.edit_discuss)
    public EditText editDiscuss;
    @BindView(R.id.txt_to_discuss)
    public TextView txtToDiscuss;
    @BindView(R.id.lin_write)
    public LinearLayout linWrite;
    @BindView(R.id.txt_get_pic)
    public TextView txtGetPic;
    @BindView(R.id.txt_add_fuzhen)
    public TextView txtAddFuzhen;
    @BindView(R.id.lin_add_fuzhen)
    public LinearLayout linAddFuzhen;

    /**
     * Last bean passed to showMedicalDetail; it is stored but not read anywhere in this class.
     */
    public MedicalDetailBean medicalDetail;

    /**
     * Only ever set to 1, both here and in the refresh listener, and load-more is turned off, so
     * showMedicalDetail always clears the list before filling it.
     */
    public int pageNum = 1;

    public MultiTypeAdapter adapter;
    /**
     * Raw list holding both wrapper beans and the MedicalDetailBean itself. It is the same
     * instance handed to the adapter, so it must only hold classes that have a key in the
     * itemTypes map.
     */
    public List dataList = new ArrayList<>();
    @BindView(R.id.lin_bottom)
    public LinearLayout linBottom;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Same layout as the detail screen; the ids bound above must all exist in it.
        return R.layout.activity_medical_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("医案示例");
        // Hides the bottom bar of the shared layout; linBottom must already be bound when initData
        // runs.
        linBottom.setVisibility(View.GONE);
        // Must come before autoRefresh: autoRefresh starts a refresh that calls the listener
        // installed in setupRecyclerView.
        setupRecyclerView();
        swipeRefreshLayout.autoRefresh();
    }

    public final void getData() {

        // Always asks for case 1, whatever pageNum holds; mPresenter is the presenter that
        // setupActivityComponent injects.
        mPresenter.loadMedicalDetail(1);
    }

    public final void setupRecyclerView() {
        // Pull-to-refresh restarts at page 1, which makes showMedicalDetail drop the old rows
        // before adding new ones.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData();
        });
        swipeRefreshLayout.setEnableLoadMore(false);

        // Keys are the exact runtime classes of the items in dataList; a row whose class has no
        // entry has no view type.
        Map<Class, ItemType> itemTypes = new HashMap<>();
        itemTypes.put(MedicalPatientInfoBean.class, new PatientInfoItemType(this));
        itemTypes.put(MedicalFourInfoBean.class, new FourInfoItemType(this));
        itemTypes.put(MedicaZhenDuanInfoBean.class, new MedicalZhenduanItemType(this));
        itemTypes.put(MedicalDetailBean.class, new MedicalZhenLiaoItemType(this));

        adapter = AdapterFactory.createAdapter(recyclerView, dataList, itemTypes, new LinearLayoutManager(this));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component from the app-wide component and this view, then injects this
        // activity, which supplies the presenter that getData calls.
        DaggerStudyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Calls the interface's default showLoading; this activity adds nothing to it.
        ClockExamView.super.showLoading();
    }

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void hideLoading() {//加载完数据
        // Both are finished so that whichever indicator is running stops; load-more is turned off
        // here, so normally only the refresh indicator is active.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showObject(Object info) {
        ClockExamViewUtils.showObject(this, info);
    }

    @Override
    public void onError(Throwable throwable) {
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        // isMy is forced to true just before it is tested, so this screen always hides linWrite
        // and shows linAddFuzhen.
        data.setIsMy(true);
        medicalDetail = data;
        if (data.isIsMy()) {
            linWrite.setVisibility(View.GONE);
            linAddFuzhen.setVisibility(View.VISIBLE);
        } else {
            linWrite.setVisibility(View.VISIBLE);
            linAddFuzhen.setVisibility(View.GONE);
        }
        // pageNum is always 1 on this screen, so each call replaces the rows instead of adding to
        // them.
        if (pageNum == 1) {
            dataList.clear();
        }
        // Sections are appended in a fixed order: patient info, medical history, diagnosis, then
        // the bean itself drawn by MedicalZhenLiaoItemType. Example: patientInfo null and
        // medicalHistory set gives three rows, namely four-info, diagnosis and the detail bean.
        if (data.getPatientInfo() != null) {
            // Each wrapper holds only a reference to the full bean, so its row reads the data it
            // needs from medicalDetailBean.
            MedicalPatientInfoBean item = new MedicalPatientInfoBean();
            item.medicalDetailBean = data;
            dataList.add(item);
        }
        if (data.getMedicalHistory() != null) {
            MedicalFourInfoBean item = new MedicalFourInfoBean();
            item.medicalDetailBean = data;
            dataList.add(item);
        }
        if (data != null) {
            MedicaZhenDuanInfoBean item = new MedicaZhenDuanInfoBean();
            item.medicalDetailBean = data;
            dataList.add(item);
        }

        if (data != null) {
            dataList.add(data);
        }
        // Passes the same list object the adapter was created with, after it has been rebuilt in
        // place.
        adapter.refreshData(dataList);

    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamViewUtils.showLoadingMenu(this, menu);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    /**
     * From here to refresh, each callback has no screen-specific logic and only passes this
     * activity and its argument to ClockExamViewUtils.
     */
    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> result) {
        ClockExamViewUtils.showUserComments(this, result);
    }

    @Override
    public void showUserComment(ClockUserCommentBean data) {
        ClockExamViewUtils.showUserComment(this, data);
    }

    @Override
    public void showResult(Object object) {
        ClockExamViewUtils.showResult(this, object);
    }

    @Override
    public void showCertificate(ExamCertificateBean data) {
        ClockExamViewUtils.showCertificate(this, data);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> result) {
        ClockExamViewUtils.showCalendar(this, result);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamIntroduce(this, data);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        ClockExamViewUtils.showMedicalClasses(this, data);
    }

    @Override
    public void showMyList(List result) {
        ClockExamViewUtils.showMyList(this, result);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> response) {
        ClockExamViewUtils.showPage(this, response);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> result) {
        ClockExamViewUtils.showMedicalWays(this, result);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> result) {
        ClockExamViewUtils.showUploadedImages(this, result);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStudyTime(StudyTimeBean data) {
        ClockExamViewUtils.showStudyTime(this, data);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> result) {
        ClockExamViewUtils.showExamDetails(this, result);
    }

    @Override
    public void showStatus(int success) {
        ClockExamViewUtils.showStatus(this, success);
    }

    @Override
    public void showPoints(int score, Long amount) {
        ClockExamViewUtils.showPoints(this, score, amount);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamDetail(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean result) {
        ClockExamViewUtils.showVideoSign(this, result);
    }

    @Override
    public Activity getActivity() {
        // Lets the shared helper methods, which receive this view, reach the hosting Activity.
        return this;
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> result) {
        ClockExamViewUtils.showMedicalHonors(this, result);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockExamViewUtils.showClockRank(this, data);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ClockExamViewUtils.showMedicalCard(this, data);
    }

    @Override
    public void showIndex(int index) {
        ClockExamViewUtils.showIndex(this, index);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> result) {
        ClockExamViewUtils.showMedicalItems(this, result);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> result) {
        ClockExamViewUtils.showClockThemes(this, result);
    }

    /**
     * The parameter hides the field of the same name; the argument, not this screen's rows, is
     * what gets forwarded.
     */
    @Override
    public void showMedicalList(List dataList) {
        ClockExamViewUtils.showMedicalList(this, dataList);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean data) {
        ClockExamViewUtils.showThemeDetail(this, data);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> result) {
        ClockExamViewUtils.showStudyRunks(this, result);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockExamViewUtils.showClockDetail(this, data);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        ClockExamViewUtils.showPatients(this, data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> result) {
        ClockExamViewUtils.showClockDataList(this, result);
    }

    @Override
    public void showClockData(ClockDataListBean data) {
        ClockExamViewUtils.showClockData(this, data);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice(this, data);
    }

    @Override
    public void refresh() {
        // Delegates to the shared helper; it does not trigger the swipe layout's refresh or reload
        // case 1.
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showText(String data) {
        ClockExamViewUtils.showText(this, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through MedicalExampleActivity_ViewBinding, which looks the views up in
        // the content view, so it has to run after super.onCreate.
        ButterKnife.bind(this);
    }
}
