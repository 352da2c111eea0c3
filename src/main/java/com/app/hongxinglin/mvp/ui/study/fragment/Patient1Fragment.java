/*
 * Runs the first step of a consultation form, where the user picks a patient and a visit date.
 * Both choices are written into the MedicalCommitParams passed to newInstance, which is then
 * handed to the ExamView given through setCommitHelper. initData reads the params from the
 * arguments and asks the presenter for the patient list, which comes back through showPatients; a
 * patient id already in the params is preselected there and locks the selector. The clicks on next
 * and back go to the submitter, so setCommitHelper must be called before either can be tapped. The
 * other ClockExamView callbacks forward to ClockExamViewUtils.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import app.mvp.view.ExamView;
import app.mvp.view.LoadingViewHelper;
import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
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
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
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
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import app.util.AdapterFactory;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述:选择患者与就诊日期
 */
public class Patient1Fragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {
    /**
     * Patient list shown in the popup. It is replaced both by showPatients and by the list the
     * popup returns on confirm, so the popup and this field stay on the same data.
     */
    private List<MedicalPatientBean> patients;

    @BindView(R.id.txt_patient)
    TextView txtPatient;//姓名、性别、年龄、职业
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;//下拉框选择患者
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.rl_select_time)
    RelativeLayout rlSelectTime;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_next)
    TextView txtNext;

    /**
     * Stays -1 until a row is chosen. It is passed to the popup so the current row can be marked,
     * and it is updated on confirm or when showPatients finds the preset id.
     */
    private int selectedIndex = -1;//选中患者的位置
    /**
     * Stays null until the picker fires, and next refuses to go on while it is empty.
     */
    private String consultationDate;//就诊日期
    /**
     * Next requires this to be non-null, but only its id is copied into the params.
     */
    private MedicalPatientBean selectedPatient;//选中的患者
    /**
     * Shared with the submitter through showMedicalCommit and hideMedicalCommit. This step changes
     * only patientId and consultationDate in it, in place.
     */
    private MedicalCommitParams commitParams;

    /**
     * Receives the params when next or back is tapped.
     */
    private ExamView consultationSubmitter;

    public void setCommitHelper(ExamView consultationSubmitter) {
        this.consultationSubmitter = consultationSubmitter;
    }

    public Patient1Fragment() {}

    /**
     * Stores the params in the arguments bundle under "data" so they survive fragment recreation.
     * initData reads the same key back.
     */
    public static Patient1Fragment newInstance(MedicalCommitParams params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", params);
        Patient1Fragment fragment = new Patient1Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this fragment as the view, which injects the mPresenter
        // used in initData and onActivityResult.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_consultation_initiate_1, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without arguments, commitParams stays unset, while showPatients and onClick read it.
        Bundle arguments = getArguments();
        if (arguments != null){
            commitParams = (MedicalCommitParams) arguments.getSerializable("data");
        }

        // The result arrives later through showPatients.
        mPresenter.loadMedicalPatients();
    }


    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        this.patients = data;
        //已指定患者时选中对应项
        if (this.patients != null && this.patients.size() >0 && commitParams.patientId != 0){
            // A bare bean holding only the id is enough, because next reads nothing but getId. It
            // is set even when no list entry matches the id.
            selectedPatient = new MedicalPatientBean();
            selectedPatient.setId(commitParams.patientId);
            for (int i=0; i < patients.size(); i++){
                if (patients.get(i).getId() == commitParams.patientId){
                    selectedIndex = i;
                    patients.get(i).setCheck(true);
                    // Label parts are name, sex (0 shows 男, anything else 女), age and occupation,
                    // separated by two spaces. Here the raw age is shown, unlike the confirm
                    // branch, which prefers the age string.
                    txtPatient.setText(patients.get(i).getPatientName() + "  " + (patients.get(i).getSex() == 0 ? "男" : "女") + "  " + patients.get(i).getAge() + "  " + patients.get(i).getOccupation());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加患者后刷新列表
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadMedicalPatients();
        }
    }

    @OnClick({R.id.txt_next, R.id.txt_back, R.id.rl_select, R.id.rl_select_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select://点击选择已添加的患者
                // A preset patient locks the selector, so the popup never opens.
                if (commitParams.patientId != 0){
                    return;
                }
                // The callback gets the tapped popup view, the chosen item, the popup's current
                // list and the chosen index.
                MyPopuWindow.getInstance().showMedicalPopu(mContext, patients, rlSelect, selectedIndex, new MyPopuWindow.PopuWindowBtnBack() {
                    @Override
                    public void onPopuWindowViewClick(View currentView, Object itemBean, List currentData, int index) {
                        switch (currentView.getId()){
                            case R.id.tv_add:
                                Intent intent = new Intent(mContext, AddPatientActivity.class);
                                startActivityForResult(intent, 1);
                                break;
                            case R.id.tv_confirm:
                                // The popup's list and index are adopted so that reopening it
                                // shows the same selection. When itemBean is null, only these two
                                // change and the label and selectedPatient stay as they were.
                                patients = currentData;
                                selectedIndex = index;
                                if (itemBean != null) {
                                    MedicalPatientBean patient = (MedicalPatientBean) itemBean;
                                    selectedPatient = patient;
                                    // Uses the age string when present, otherwise the numeric age
                                    // followed by 岁.
                                    txtPatient.setText(selectedPatient.getPatientName()
                                            + "  "
                                            + (selectedPatient.getSex() == 0 ? "男" : "女")
                                            + "  "
                                            + (selectedPatient.getAgeString() == null ? selectedPatient.getAge() + "岁" : selectedPatient.getAgeString())
                                            + "  "
                                            + selectedPatient.getOccupation()
                                    );
                                }
                                break;
                        }
                    }
                });

                break;
            case R.id.rl_select_time://选择日期
                // The flags enable only year, month and day, and the chosen date is stored as a
                // yyyy-MM-dd string, which is also what the label shows.
                TimePickerView timePicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        consultationDate = AdapterFactory.formatDate(date, "yyyy-MM-dd");
                        txtTime.setText(consultationDate);
                    }
                }).setType(new boolean[]{true, true, true,false,false,false}).build();
                // The picker opens on the current day each time, not on the date picked before.
                timePicker.setDate(Calendar.getInstance());
                timePicker.show();
                break;
            case R.id.txt_next:
                // The patient is checked before the date; each failure shows a toast and leaves
                // the params untouched.
                if (selectedPatient == null) {
                    showMessage("请选择患者信息");
                    return;
                }
                if (TextUtils.isEmpty(consultationDate)) {
                    showMessage("请选择就诊日期");
                    return;
                }
                // Writing happens only after both checks pass, so the params never hold half of
                // this step's input.
                commitParams.patientId = selectedPatient.getId();
                commitParams.consultationDate = consultationDate;
                consultationSubmitter.showMedicalCommit(commitParams);
                break;
            case R.id.txt_back:
                // Back passes the params without writing this step's current choices into them.
                consultationSubmitter.hideMedicalCommit(commitParams);
                break;
        }
    }

    @Override
    public void setProgress(int progress) {
        // This and the following callbacks pass this fragment to ClockExamViewUtils and add no
        // behaviour of their own.
        ClockExamViewUtils.setProgress(this, progress);
    }

    @Override
    public void showLoading() { MyDialog.showLoading(mContext); }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> studyRunkBeans) {
        ClockExamViewUtils.showStudyRunks(this, studyRunkBeans);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> data) {
        ClockExamViewUtils.showExamDetails(this, data);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> data) {
        ClockExamViewUtils.showUploadedImages(this, data);
    }

    @Override
    public void showPoints(int flag, Long id) {
        ClockExamViewUtils.showPoints(this, flag, id);
    }

    @Override
    public void showStatus(int flag) {
        ClockExamViewUtils.showStatus(this, flag);
    }

    @Override
    public void showResult(Object result) {
        ClockExamViewUtils.showResult(this, result);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void showObject(Object object) {
        ClockExamViewUtils.showObject(this, object);
    }

    @Override
    public void showClockData(ClockDataListBean clockDataListBean) {
        ClockExamViewUtils.showClockData(this, clockDataListBean);
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        ClockExamViewUtils.showClockRank(this, clockRankBean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean data) {
        ClockExamViewUtils.showClockNotice(this, data);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockExamViewUtils.showClockDetail(this, clockDetailBean);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> clockThemeBeans) {
        ClockExamViewUtils.showClockThemes(this, clockThemeBeans);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> pageBean) {
        ClockExamViewUtils.showPage(this, pageBean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockExamViewUtils.showMedicalDetail(this, data);
    }

    @Override
    public void showMedicalList(List data) {
        ClockExamViewUtils.showMedicalList(this, data);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean data) {
        ClockExamViewUtils.showThemeDetail(this, data);
    }

    @Override
    public void showMedicalCard(MedicalCardBean data) {
        ClockExamViewUtils.showMedicalCard(this, data);
    }
    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        ClockExamViewUtils.showMedicalClasses(this, data);
    }

    @Override
    public void onError(Throwable e) {
        // Errors with a cause go to LoadingViewHelper, not ClockExamViewUtils.
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> data) {
        ClockExamViewUtils.showUserComments(this, data);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> data) {
        ClockExamViewUtils.showMedicalWays(this, data);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> data) {
        ClockExamViewUtils.showMedicalHonors(this, data);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamIntroduce(this, data);
    }

    @Override
    public void showStudyTime(StudyTimeBean data) {
        ClockExamViewUtils.showStudyTime(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockExamViewUtils.showVideoSign(this, data);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showCalendar(this, list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean data) {
        ClockExamViewUtils.showUserComment(this, data);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean data) {
        ClockExamViewUtils.showExamDetail(this, data);
    }

    @Override
    public void showCertificate(ExamCertificateBean data) {
        ClockExamViewUtils.showCertificate(this, data);
    }

    @Override
    public void showRunkLists(List list) {
        ClockExamViewUtils.showRunkLists(this, list);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> items) {
        ClockExamViewUtils.showClockDataList(this, items);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamViewUtils.showLoadingMenu(this, menu);
    }

    @Override
    public void onSuccess() {
        ClockExamViewUtils.onSuccess(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void showMessage(@NonNull String message) {
        // Toast used by the validation in onClick.
        ArmsUtils.makeText(mContext, message);
    }
}
