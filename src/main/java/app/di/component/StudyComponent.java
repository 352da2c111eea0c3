/*
 * Injection entry points for the study area: course, clock, exam and medical screens plus four
 * patient fragments, all served by one component built from a ClockExamView and the AppComponent.
 * Each screen passes itself to inject, and Java resolves the overload from that argument's
 * declared type. Two simple names, ClockListFragment and MedicalListFragment, exist in both the
 * main and the study fragment packages, so one of each pair is imported and the other written
 * fully qualified.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ExamListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.MedicalListFragment;
import com.app.hongxinglin.mvp.ui.person.activity.MedicalManagerActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyClockActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyExamActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockCertificateActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockHomeActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockMyActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockNoticeActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockRankActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockShareActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockThemeActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockThemeListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamCertificateActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamRankActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamResultActivity;
import com.app.hongxinglin.mvp.ui.study.activity.IllnessFilesListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalActiviteActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalExampleActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalHomeActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalHonorActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalMyActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalRankActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalWriteActivity;
import com.app.hongxinglin.mvp.ui.study.activity.SearchNameActivity;
import com.app.hongxinglin.mvp.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ToClockActivity;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockRankFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MassageRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalManagerFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MyMedicalFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient1Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient2Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient3Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient4Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyClassFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
import com.jess.arms.di.component.AppComponent;

import app.contract.ClockExamView;

public interface StudyComponent {
    /**
     * Study tab fragments; ClockListFragment, ExamListFragment and MedicalListFragment on the next
     * lines are the imported types from the main fragment package.
     */
    void inject(StudyFragment fragment);
    void inject(StudyClassFragment fragment);
    void inject(ClockListFragment fragment);
    void inject(ExamListFragment fragment);
    void inject(MedicalListFragment fragment);
    void inject(ClockRankFragment fragment);
    void inject(ExamFragment fragment);
    void inject(MedicalRecordFragment fragment);
    void inject(MedicalManagerFragment fragment);
    /**
     * Activities and fragments mix from here on; their order in the interface has no effect on
     * which overload a caller reaches.
     */
    void inject(SearchNameActivity searchNameActivity);
    void inject(MedicalRankActivity medicalRankActivity);
    void inject(ToClockActivity toClockActivity);
    void inject(MassageRecordFragment massageRecordFragment);

    void inject(StudyRankActivity studyRankActivity);

    /**
     * Four patient fragments, each its own type, so each has its own entry.
     */
    void inject(Patient1Fragment patient1Fragment);
    void inject(Patient2Fragment patient2Fragment);
    void inject(Patient3Fragment patient3Fragment);

    void inject(Patient4Fragment patient4Fragment);

    /**
     * Medical screens follow, one entry per activity class, all resolved by declared type like the
     * rest.
     */
    void inject(MedicalMyActivity medicalMyActivity);

    void inject(MedicalAddFuzhenActivity medicalAddFuzhenActivity);

    void inject(MedicalHonorActivity medicalHonorActivity);

    void inject(MedicalHomeActivity medicalHomeActivity);

    void inject(MedicalListActivity medicalListActivity);

    void inject(MedicalAddEffectActivity medicalAddEffectActivity);

    void inject(MedicalWriteActivity medicalWriteActivity);

    void inject(MedicalExampleActivity medicalExampleActivity);

    void inject(MedicalDetailActivity medicalDetailActivity);

    void inject(MedicalActiviteActivity medicalActiviteActivity);

    /**
     * The parameter name differs from the type, IllnessFilesListActivity; only the type matters
     * for the overload.
     */
    void inject(IllnessFilesListActivity illnessListActivity);

    void inject(MyMedicalFragment myMedicalFragment);

    void inject(ClockListActivity clockListActivity);

    /**
     * Fully qualified because a ClockListFragment from the main fragment package is already
     * imported and injected above; the two are separate overloads, and a call with either type
     * reaches only its own entry.
     */
    void inject(com.app.hongxinglin.mvp.ui.study.fragment.ClockListFragment clockFragment);

    void inject(ExamListActivity examListActivity);

    /**
     * Same for MedicalListFragment: this study-package type sits beside the imported main-package
     * one, and calls with either type resolve to different entries.
     */
    void inject(com.app.hongxinglin.mvp.ui.study.fragment.MedicalListFragment medicalListFragment);

    /**
     * These two screens come from the person activity package, yet are injected through this study
     * component with the same ClockExamView.
     */
    void inject(MyClockActivity myClockActivity);

    void inject(MyExamActivity myExamActivity);

    void inject(ExamIntroduceActivity examIntroduceActivity);

    void inject(ExamDetailActivity examDetailActivity);

    /**
     * Clock screens from here through the certificate entries share the ClockExamView builder like
     * every other entry.
     */
    void inject(ClockHomeActivity clockHomeActivity);

    void inject(ClockShareActivity clockShareActivity);

    void inject(ClockThemeListActivity clockThemeListActivity);

    void inject(ClockDetailActivity clockDetailActivity);

    void inject(ClockThemeActivity clockThemeActivity);

    void inject(ClockMyActivity clockMyActivity);

    void inject(ClockRankActivity clockRankActivity);
    void inject(ClockNoticeActivity clockNoticeActivity);


    void inject(ExamRankActivity examRankActivity);
    void inject(ExamResultActivity resultActivity);

    void inject(MedicalManagerActivity managerActivity);

    void inject(ExamCertificateActivity certificateActivity);

    void inject(ClockCertificateActivity clockCertificateActivity);

    /**
     * view takes the ClockExamView that every screen here is built against and appComponent takes
     * the shared AppComponent; each setter returns the builder for chaining, and build returns the
     * component.
     */
    interface Builder {
        Builder view(ClockExamView view);
        Builder appComponent(AppComponent appComponent);
        StudyComponent build();
    }
}
