/*
 * Shows the user's medals in a two-column grid. initData builds the recycler, then asks the
 * injected StudyCorePresenter for the medals. showMedicalHonors appends the returned beans to
 * honorList and then asks the presenter for a study count. The grid is redrawn only in showObject,
 * which parses the value it gets as an int, passes it to the medal item type and refreshes the
 * adapter, so appended medals appear only once showObject has run. Most other ClockExamView
 * callbacks forward to ClockExamViewUtils with this activity.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.app.hongxinglin.mvp.ui.channeltype.MedicalHonorItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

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
import app.util.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MedicalHonorActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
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
    /**
     * Created in initRecycler from honorList and the view-type map; it is null until initData has
     * run, so showObject must not be called before that.
     */
    public MultiTypeAdapter adapter;
    /**
     * Item type for MedicalHonorBean rows; showObject passes it the parsed honorType, so it has to
     * exist, via initRecycler, before showObject runs.
     */
    public MedicalHonorItemType itemType;
    /**
     * Raw list of medal beans that showMedicalHonors appends to and showObject hands to the
     * adapter; nothing in this class clears it, so a second medal response is added after the
     * first.
     */
    public List honorList = new ArrayList<>();
    /**
     * Set to true by the first showLoading and not reset anywhere in this class, so hideLoading
     * does not re-arm the dialog.
     */
    public boolean loading = false;

    /**
     * Last value parsed in showObject; 0 until showObject is first called.
     */
    public int honorType;

    /**
     * Parses value.toString() as a decimal int: the Integer 3 or the string "3" both give
     * honorType 3, while a null value or non-numeric text throws before the item type or the
     * adapter is touched. The number goes to the item type first and the whole list is redrawn
     * afterwards, so every row is drawn with the new value.
     */
    @Override
    public void showObject(Object value) {
        honorType = Integer.parseInt(value.toString());
        itemType.setCurrentDay(honorType);
        adapter.refreshData(honorList);
    }


    /**
     * Appends instead of replacing and does not redraw, because redrawing happens in showObject.
     * In this class loadStudyCount is requested only from here, so it is requested once per medal
     * response and never before the first one.
     */
    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        honorList.addAll(list);
        mPresenter.loadStudyCount();
    }

    /**
     * Registers MedicalHonorBean as the only item class and builds the adapter on recyclerView
     * with a GridLayoutManager of span 2, which gives two items per row. itemType is kept in a
     * field because showObject updates it later.
     */
    public final void initRecycler() {
        Map<Class, ItemType> viewType_map = new HashMap<>();
        itemType = new MedicalHonorItemType(this);
        viewType_map.put(MedicalHonorBean.class, itemType);
        adapter = AdapterFactory.createAdapter(recyclerView, honorList, viewType_map
                , new GridLayoutManager(this, 2));
    }


    /**
     * Order matters: initRecycler runs before loadMedicalHonors so that adapter and itemType exist
     * by the time results are handled. The title and the status bar colour are fixed values set
     * here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的勋章");
        StatusBarUtils.setColor(this, Color.parseColor("#FFEBCB"));
        initRecycler();
        mPresenter.loadMedicalHonors(1);
    }

    /**
     * super.onCreate comes first and ButterKnife.bind after it, because binding looks the ids up
     * in the activity's views; a missing id makes the lookup throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout whose views MedicalHonorActivity_ViewBinding binds to the fields above.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_honor;
    }


    /**
     * Closes the dialog that showLoading opened through MyDialog.
     */
    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * Builds the Dagger study component from the app-wide component with this activity as its
     * view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // the loading dialog is only shown for the first request
        if (!loading) {
            MyDialog.showLoading(this);
        }
        loading = true;
    }

    /**
     * Shows the text through ArmsUtils.makeText, not through the shared helper.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * From here on most callbacks forward their arguments unchanged to a ClockExamViewUtils
     * helper, with this activity as the first argument; when changing behaviour, go by the helper
     * named in each body.
     */
    @Override
    public void showPoints(int points, Long id) {
        ClockExamViewUtils.showPoints(this, points, id);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        ClockExamViewUtils.showMenu(this, loadingMenu);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataBean) {
        ClockExamViewUtils.showClockData(this, clockDataBean);
    }

    @Override
    public void showClockDetail(ClockDetailBean bean) {
        ClockExamViewUtils.showClockDetail(this, bean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockExamViewUtils.showClockRank(this, bean);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean detailBean) {
        ClockExamViewUtils.showThemeDetail(this, detailBean);
    }

    @Override
    public void showUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showUserComment(this, bean);
    }

    @Override
    public void showCertificate(ExamCertificateBean examCertificateBean) {
        ClockExamViewUtils.showCertificate(this, examCertificateBean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examDetailBean) {
        ClockExamViewUtils.showExamIntroduce(this, examDetailBean);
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
    public void showVideoSign(VideoPSignBean bean) {
        ClockExamViewUtils.showVideoSign(this, bean);
    }

    @Override
    public void showText(String tag) {
        ClockExamViewUtils.showText(this, tag);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showStatus(int type) {
        ClockExamViewUtils.showStatus(this, type);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamDetail(this, bean);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> bean) {
        ClockExamViewUtils.showPage(this, bean);
    }

    @Override
    public void showResult(Object bean) {
        ClockExamViewUtils.showResult(this, bean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showMedicalItems(this, list);
    }

    @Override
    public void resetView() {
        ClockExamViewUtils.resetView(this);
    }

    @Override
    public void showMedicalList(List list) {
        ClockExamViewUtils.showRankList(this, list);
    }

    @Override
    public void updateProgress(int progress) {
        ClockExamViewUtils.updateProgress(this, progress);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showCalendar(this, list);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    /**
     * Returns this activity, so code that holds only the ClockExamView interface can reach the
     * Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> list) {
        ClockExamViewUtils.showUploadedImages(this, list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    /**
     * A refresh request goes to ClockExamViewUtils.showError and does not reload the medals.
     */
    @Override
    public void refresh() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> detailsList) {
        ClockExamViewUtils.showCalendar(this, detailsList);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }


    /**
     * Unlike most callbacks, errors go to LoadingViewHelper.showError along with the Throwable
     * itself.
     */
    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    /**
     * Comment beans go to the shared helper; the medal grid and honorList are left unchanged.
     */
    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }
}
