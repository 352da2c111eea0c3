/*
 * Builds one shared presenter and hands it to a set of activities and fragments that all use it.
 * Builder takes a ClockExamView and an AppComponent, and build passes both to initialize.
 * initialize chains providers: providers backed by AppComponent feed StudyCoreModelFactory and
 * StudyCorePresenterFactory, and the view feeds the RxPermissions factory. Each inject call
 * forwards to the injectMember overload for that screen's type, which gets the presenter and
 * writes it into the screen through the base-class member injector. The presenter, model and
 * permissions providers are wrapped in DoubleCheck, so every screen injected through one component
 * instance gets the same objects, created lazily on the first get.
 */
package app.di.component;

import android.app.Application;

import com.app.hongxinglin.mvp.model.StudyCoreModel;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.main.fragment.ExamListFragment;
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
import com.app.hongxinglin.mvp.ui.study.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockRankFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MassageRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalListFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalManagerFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MedicalRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MyMedicalFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient1Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient2Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient3Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.Patient4Fragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyClassFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.ClockExamView;
import app.di.factory.PagePermissionModule_ProvidePermissionsFactory;
import app.di.presenter.StudyCorePresenterFactory;
import app.di.provider.StudyCoreModelFactory;
import app.permission.PermissionInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类说明：dagger2管理类
 */
public final class DaggerStudyComponent implements StudyComponent {
    /**
     * Memoized model provider built from repositoryProvider. The model is created on its first get
     * and reused for the rest of this component's life, so every presenter request sees one model.
     */
    public Provider<StudyCoreModel> studyModel;
    /**
     * Memoized presenter provider that every injectMember reads. The presenter is created once, on
     * the first injection, and every later screen gets that same instance.
     */
    public Provider<StudyCorePresenter> presenterProvider;
    /**
     * Not cached here. Each get asks the AppComponent again through ApplicationProvider.
     */
    public Provider<Application> applicationProvider;
    /**
     * The only input to the model factory. Each get goes back to AppComponent.repositoryManager().
     */
    public Provider<IRepositoryManager> repositoryProvider;
    /**
     * Passed to the presenter factory. Each get goes back to AppComponent.rxErrorHandler().
     */
    public Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Despite the name, supplies the AppComponent's AppManager, fetched anew on each get.
     */
    public Provider<AppManager> serviceProvider;
    /**
     * Memoized RxPermissions built from the view. The presenter factory holds this same provider,
     * and it also feeds the extra injection into ToClockActivity.
     */
    public Provider<RxPermissions> permissionsProvider;
    /**
     * Despite the name, wraps the ClockExamView instance given to the builder and returns that
     * same object on every get.
     */
    public Provider<ClockExamView> studyModule;

    /**
     * Passes the two dependencies straight to initialize. The null checks happen in Builder before
     * this constructor is reached through build().
     */
    public DaggerStudyComponent(AppComponent appComponent, ClockExamView module) {
        initialize(appComponent, module);
    }

    /**
     * Starting point for callers. Set both view and appComponent before build, in either order.
     */
    public static StudyComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. Each factory's create captures the provider fields as they
     * stand at that moment. For example, creating studyModel before repositoryProvider would hand
     * StudyCoreModelFactory a still-null field. Nothing is built here beyond provider objects; the
     * model and presenter are made on first get.
     */
    public final void initialize(final AppComponent appComponent, final ClockExamView module) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // DoubleCheck turns the model factory into a lazy, once-only provider, so repository
        // lookups for the model happen one time only.
        this.studyModel = DoubleCheck.provider(StudyCoreModelFactory.create(repositoryProvider));
        // Wraps the already-checked view so that factories can take it as a Provider.
        this.studyModule = InstanceFactory.create(module);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Built after studyModule, because the permissions factory captures the view provider.
        this.permissionsProvider = DoubleCheck.provider(PagePermissionModule_ProvidePermissionsFactory.create(studyModule));
        // Created last, because it captures all six providers assigned above. DoubleCheck makes
        // this the single presenter shared by every screen injected by this component.
        this.presenterProvider = DoubleCheck.provider(StudyCorePresenterFactory.create(studyModel,studyModule,errorHandlerProvider,serviceProvider,applicationProvider,permissionsProvider));
    }

    /**
     * Each inject override only forwards to the injectMember overload with the same declared type.
     * Java chooses that overload at compile time from the parameter type.
     */
    @Override
    public void inject(StudyFragment studyFragment) {
        injectMember(studyFragment);
    }

    @Override
    public void inject(StudyClassFragment studyClassFragment) {
        injectMember(studyClassFragment);
    }

    @Override
    public void inject(StudyRankActivity studyRankActivity) {
        injectMember(studyRankActivity);
    }

    @Override
    public void inject(ExamListActivity examListActivity) {
        injectMember(examListActivity);
    }

    @Override
    public void inject(ExamIntroduceActivity examIntroduceActivity) {
        injectMember(examIntroduceActivity);
    }

    @Override
    public void inject(ExamDetailActivity examDetailActivity) {
        injectMember(examDetailActivity);
    }

    @Override
    public void inject(ExamFragment examFragment) {
        injectMember(examFragment);
    }

    @Override
    public void inject(ExamResultActivity examResultActivity) {
        injectMember(examResultActivity);
    }

    @Override
    public void inject(ExamRankActivity examRankActivity) {
        injectMember(examRankActivity);
    }

    @Override
    public void inject(ExamCertificateActivity examCertificateActivity) {
        injectMember(examCertificateActivity);
    }

    @Override
    public void inject(ClockListActivity clockListActivity) {
        injectMember(clockListActivity);
    }

    @Override
    public void inject(ClockHomeActivity clockHomeActivity) {
        injectMember(clockHomeActivity);
    }

    @Override
    public void inject(ClockListFragment clockListFragment) {
        injectMember(clockListFragment);
    }

    @Override
    public void inject(ToClockActivity toClockActivity) {
        injectMember(toClockActivity);
    }

    @Override
    public void inject(ClockThemeListActivity clockThemeListActivity) {
        injectMember(clockThemeListActivity);
    }

    @Override
    public void inject(ClockThemeActivity clockThemeActivity) {
        injectMember(clockThemeActivity);
    }

    @Override
    public void inject(ClockDetailActivity clockDetailActivity) {
        injectMember(clockDetailActivity);
    }

    @Override
    public void inject(ClockNoticeActivity clockNoticeActivity) {
        injectMember(clockNoticeActivity);
    }

    @Override
    public void inject(ClockRankActivity clockRankActivity) {
        injectMember(clockRankActivity);
    }

    @Override
    public void inject(ClockRankFragment clockRankFragment) {
        injectMember(clockRankFragment);
    }

    @Override
    public void inject(ClockMyActivity clockMyActivity) {
        injectMember(clockMyActivity);
    }

    @Override
    public void inject(ClockCertificateActivity clockCertificateActivity) {
        injectMember(clockCertificateActivity);
    }

    @Override
    public void inject(MedicalListActivity medicalListActivity) {
        injectMember(medicalListActivity);
    }

    @Override
    public void inject(MedicalHomeActivity medicalHomeActivity) {
        injectMember(medicalHomeActivity);
    }

    @Override
    public void inject(MedicalListFragment medicalListFragment) {
        injectMember(medicalListFragment);
    }

    @Override
    public void inject(Patient1Fragment patient1Fragment) {
        injectMember(patient1Fragment);
    }

    @Override
    public void inject(Patient2Fragment patient2Fragment) {
        injectMember(patient2Fragment);
    }

    @Override
    public void inject(Patient3Fragment patient3Fragment) {
        injectMember(patient3Fragment);
    }

    @Override
    public void inject(Patient4Fragment patient4Fragment) {
        injectMember(patient4Fragment);
    }

    @Override
    public void inject(MedicalActiviteActivity medicalActiviteActivity) {
        injectMember(medicalActiviteActivity);
    }

    @Override
    public void inject(MedicalWriteActivity medicalWriteActivity) {
        injectMember(medicalWriteActivity);
    }

    @Override
    public void inject(MedicalDetailActivity medicalDetailActivity) {
        injectMember(medicalDetailActivity);
    }

    @Override
    public void inject(MedicalAddEffectActivity medicalAddEffectActivity) {
        injectMember(medicalAddEffectActivity);
    }

    @Override
    public void inject(MedicalAddFuzhenActivity medicalAddFuzhenActivity) {
        injectMember(medicalAddFuzhenActivity);
    }

    @Override
    public void inject(MedicalMyActivity medicalMyActivity) {
        injectMember(medicalMyActivity);
    }

    @Override
    public void inject(MedicalHonorActivity medicalHonorActivity) {
        injectMember(medicalHonorActivity);
    }

    @Override
    public void inject(MyMedicalFragment myMedicalFragment) {
        injectMember(myMedicalFragment);
    }

    @Override
    public void inject(MedicalManagerFragment medicalManagerFragment) {
        injectMember(medicalManagerFragment);
    }

    @Override
    public void inject(IllnessFilesListActivity illnessFilesListActivity) {
        injectMember(illnessFilesListActivity);
    }

    @Override
    public void inject(MyClockActivity myClockActivity) {
        injectMember(myClockActivity);
    }

    @Override
    public void inject(MyExamActivity myExamActivity) {
        injectMember(myExamActivity);
    }

    /**
     * Two classes named ClockListFragment exist in different packages. The fully qualified
     * main.fragment type here selects the matching main.fragment overload, while the imported
     * study.fragment class goes to its own overload.
     */
    @Override
    public void inject(com.app.hongxinglin.mvp.ui.main.fragment.ClockListFragment clockListFragment) {
        injectMember(clockListFragment);
    }

    /**
     * As with ClockListFragment, the main.fragment MedicalListFragment is named in full so that it
     * reaches its own overload rather than the imported study.fragment one.
     */
    @Override
    public void inject(com.app.hongxinglin.mvp.ui.main.fragment.MedicalListFragment medicalListFragment) {
        injectMember(medicalListFragment);
    }

    /**
     * The imported ExamListFragment comes from main.fragment, not from study.fragment like most
     * other fragments here.
     */
    @Override
    public void inject(ExamListFragment examListFragment) {
        injectMember(examListFragment);
    }

    @Override
    public void inject(ClockShareActivity clockShareActivity) {
        injectMember(clockShareActivity);
    }

    @Override
    public void inject(MedicalExampleActivity medicalExampleActivity) {
        injectMember(medicalExampleActivity);
    }

    @Override
    public void inject(SearchNameActivity searchNameActivity) {
        injectMember(searchNameActivity);
    }

    @Override
    public void inject(MedicalManagerActivity medicalManagerActivity) {
        injectMember(medicalManagerActivity);
    }

    @Override
    public void inject(MedicalRecordFragment medicalRecordFragment) {
        injectMember(medicalRecordFragment);
    }

    @Override
    public void inject(MassageRecordFragment massageRecordFragment) {
        injectMember(massageRecordFragment);
    }

    @Override
    public void inject(MedicalRankActivity medicalRankActivity) {
        injectMember(medicalRankActivity);
    }

    /**
     * Every injectMember calls presenterProvider.get(), but only the first call builds anything.
     * For example, after injecting StudyFragment and then ExamFragment, both hold the same
     * presenter, and the repository lookup behind the model ran once. Fragments go through
     * BaseFragment_MembersInjector and return the instance they were given.
     */
    public final StudyFragment injectMember(StudyFragment studyFragment) {
        BaseFragment_MembersInjector.injectMPresenter(studyFragment,presenterProvider.get());
        return studyFragment;
    }

    public final StudyClassFragment injectMember(StudyClassFragment studyClassFragment) {
        BaseFragment_MembersInjector.injectMPresenter(studyClassFragment,presenterProvider.get());
        return studyClassFragment;
    }

    public final ExamFragment injectMember(ExamFragment examFragment) {
        BaseFragment_MembersInjector.injectMPresenter(examFragment,presenterProvider.get());
        return examFragment;
    }

    /**
     * Activities go through BaseActivity_MembersInjector instead of the fragment injector. Pick
     * the one that matches the screen's base type when adding an overload.
     */
    public final ExamResultActivity injectMember(ExamResultActivity examResultActivity) {
        BaseActivity_MembersInjector.injectMPresenter(examResultActivity,presenterProvider.get());
        return examResultActivity;
    }

    public final ExamRankActivity injectMember(ExamRankActivity examRankActivity) {
        BaseActivity_MembersInjector.injectMPresenter(examRankActivity,presenterProvider.get());
        return examRankActivity;
    }

    public final StudyRankActivity injectMember(StudyRankActivity studyRankActivity) {
        BaseActivity_MembersInjector.injectMPresenter(studyRankActivity,presenterProvider.get());
        return studyRankActivity;
    }

    public final ExamListActivity injectMember(ExamListActivity examListActivity) {
        BaseActivity_MembersInjector.injectMPresenter(examListActivity,presenterProvider.get());
        return examListActivity;
    }

    public final ExamIntroduceActivity injectMember(ExamIntroduceActivity examIntroduceActivity) {
        BaseActivity_MembersInjector.injectMPresenter(examIntroduceActivity,presenterProvider.get());
        return examIntroduceActivity;
    }

    public final ExamDetailActivity injectMember(ExamDetailActivity examDetailActivity) {
        BaseActivity_MembersInjector.injectMPresenter(examDetailActivity,presenterProvider.get());
        return examDetailActivity;
    }

    public final ExamCertificateActivity injectMember(ExamCertificateActivity examCertificateActivity) {
        BaseActivity_MembersInjector.injectMPresenter(examCertificateActivity,presenterProvider.get());
        return examCertificateActivity;
    }

    public final ClockListActivity injectMember(ClockListActivity clockListActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockListActivity,presenterProvider.get());
        return clockListActivity;
    }

    public final ClockHomeActivity injectMember(ClockHomeActivity clockHomeActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockHomeActivity,presenterProvider.get());
        return clockHomeActivity;
    }

    /**
     * Overload for the imported study.fragment ClockListFragment. The main.fragment class of the
     * same name has a separate overload further down.
     */
    public final ClockListFragment injectMember(ClockListFragment clockListFragment) {
        BaseFragment_MembersInjector.injectMPresenter(clockListFragment,presenterProvider.get());
        return clockListFragment;
    }

    /**
     * ToClockActivity is the only screen that also gets RxPermissions. The presenter is set first
     * and the permissions second, both from memoized providers.
     */
    public final ToClockActivity injectMember(ToClockActivity toClockActivity) {
        BaseActivity_MembersInjector.injectMPresenter(toClockActivity,presenterProvider.get());
        // permissionsProvider is the same DoubleCheck instance handed to the presenter factory, so
        // any get from either side yields one RxPermissions object.
        PermissionInjector.injectRxPermissions(toClockActivity,permissionsProvider.get());
        return toClockActivity;
    }

    public final ClockThemeListActivity injectMember(ClockThemeListActivity clockThemeListActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockThemeListActivity,presenterProvider.get());
        return clockThemeListActivity;
    }

    public final ClockThemeActivity injectMember(ClockThemeActivity clockThemeActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockThemeActivity,presenterProvider.get());
        return clockThemeActivity;
    }

    public final ClockDetailActivity injectMember(ClockDetailActivity clockDetailActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockDetailActivity,presenterProvider.get());
        return clockDetailActivity;
    }

    public final ClockNoticeActivity injectMember(ClockNoticeActivity clockNoticeActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockNoticeActivity,presenterProvider.get());
        return clockNoticeActivity;
    }

    public final ClockRankActivity injectMember(ClockRankActivity clockRankActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockRankActivity,presenterProvider.get());
        return clockRankActivity;
    }

    public final ClockRankFragment injectMember(ClockRankFragment clockRankFragment) {
        BaseFragment_MembersInjector.injectMPresenter(clockRankFragment,presenterProvider.get());
        return clockRankFragment;
    }

    public final ClockMyActivity injectMember(ClockMyActivity clockMyActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockMyActivity,presenterProvider.get());
        return clockMyActivity;
    }

    public final ClockCertificateActivity injectMember(ClockCertificateActivity clockCertificateActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockCertificateActivity,presenterProvider.get());
        return clockCertificateActivity;
    }

    public final MedicalListActivity injectMember(MedicalListActivity medicalListActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalListActivity,presenterProvider.get());
        return medicalListActivity;
    }

    public final MedicalHomeActivity injectMember(MedicalHomeActivity medicalHomeActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalHomeActivity,presenterProvider.get());
        return medicalHomeActivity;
    }

    /**
     * Overload for the imported study.fragment MedicalListFragment. The main.fragment class of the
     * same name is handled separately.
     */
    public final MedicalListFragment injectMember(MedicalListFragment medicalListFragment) {
        BaseFragment_MembersInjector.injectMPresenter(medicalListFragment,presenterProvider.get());
        return medicalListFragment;
    }

    /**
     * All four patient fragments receive the same presenter object, so any state held in the
     * presenter is shared between them within one component.
     */
    public final Patient1Fragment injectMember(Patient1Fragment patient1Fragment) {
        BaseFragment_MembersInjector.injectMPresenter(patient1Fragment,presenterProvider.get());
        return patient1Fragment;
    }

    public final Patient2Fragment injectMember(Patient2Fragment patient2Fragment) {
        BaseFragment_MembersInjector.injectMPresenter(patient2Fragment,presenterProvider.get());
        return patient2Fragment;
    }

    public final Patient3Fragment injectMember(Patient3Fragment patient3Fragment) {
        BaseFragment_MembersInjector.injectMPresenter(patient3Fragment,presenterProvider.get());
        return patient3Fragment;
    }

    public final Patient4Fragment injectMember(Patient4Fragment patient4Fragment) {
        BaseFragment_MembersInjector.injectMPresenter(patient4Fragment,presenterProvider.get());
        return patient4Fragment;
    }

    public final MedicalActiviteActivity injectMember(MedicalActiviteActivity medicalActiviteActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalActiviteActivity,presenterProvider.get());
        return medicalActiviteActivity;
    }

    public final MedicalWriteActivity injectMember(MedicalWriteActivity medicalWriteActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalWriteActivity,presenterProvider.get());
        return medicalWriteActivity;
    }

    public final MedicalDetailActivity injectMember(MedicalDetailActivity medicalDetailActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalDetailActivity,presenterProvider.get());
        return medicalDetailActivity;
    }

    public final MedicalAddEffectActivity injectMember(MedicalAddEffectActivity medicalAddEffectActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalAddEffectActivity,presenterProvider.get());
        return medicalAddEffectActivity;
    }

    public final MedicalAddFuzhenActivity injectMember(MedicalAddFuzhenActivity medicalAddFuzhenActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalAddFuzhenActivity,presenterProvider.get());
        return medicalAddFuzhenActivity;
    }

    public final MedicalMyActivity injectMember(MedicalMyActivity medicalMyActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalMyActivity,presenterProvider.get());
        return medicalMyActivity;
    }

    public final MedicalHonorActivity injectMember(MedicalHonorActivity medicalHonorActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalHonorActivity,presenterProvider.get());
        return medicalHonorActivity;
    }

    public final MyMedicalFragment injectMember(MyMedicalFragment myMedicalFragment) {
        BaseFragment_MembersInjector.injectMPresenter(myMedicalFragment,presenterProvider.get());
        return myMedicalFragment;
    }

    public final MedicalManagerFragment injectMember(MedicalManagerFragment medicalManagerFragment) {
        BaseFragment_MembersInjector.injectMPresenter(medicalManagerFragment,presenterProvider.get());
        return medicalManagerFragment;
    }

    public final IllnessFilesListActivity injectMember(IllnessFilesListActivity illnessFilesListActivity) {
        BaseActivity_MembersInjector.injectMPresenter(illnessFilesListActivity,presenterProvider.get());
        return illnessFilesListActivity;
    }

    public final MyClockActivity injectMember(MyClockActivity myClockActivity) {
        BaseActivity_MembersInjector.injectMPresenter(myClockActivity,presenterProvider.get());
        return myClockActivity;
    }

    public final MyExamActivity injectMember(MyExamActivity myExamActivity) {
        BaseActivity_MembersInjector.injectMPresenter(myExamActivity,presenterProvider.get());
        return myExamActivity;
    }

    /**
     * Overload for the main.fragment ClockListFragment. Its return and parameter types are spelled
     * out to tell it apart from the imported study.fragment class.
     */
    public final com.app.hongxinglin.mvp.ui.main.fragment.ClockListFragment injectMember(com.app.hongxinglin.mvp.ui.main.fragment.ClockListFragment clockListFragment) {
        BaseFragment_MembersInjector.injectMPresenter(clockListFragment,presenterProvider.get());
        return clockListFragment;
    }

    /**
     * Overload for the main.fragment MedicalListFragment, kept apart from the study.fragment class
     * by its fully qualified name.
     */
    public final com.app.hongxinglin.mvp.ui.main.fragment.MedicalListFragment injectMember(com.app.hongxinglin.mvp.ui.main.fragment.MedicalListFragment medicalListFragment) {
        BaseFragment_MembersInjector.injectMPresenter(medicalListFragment,presenterProvider.get());
        return medicalListFragment;
    }

    public final ExamListFragment injectMember(ExamListFragment examListFragment) {
        BaseFragment_MembersInjector.injectMPresenter(examListFragment,presenterProvider.get());
        return examListFragment;
    }

    public final ClockShareActivity injectMember(ClockShareActivity clockShareActivity) {
        BaseActivity_MembersInjector.injectMPresenter(clockShareActivity,presenterProvider.get());
        return clockShareActivity;
    }

    public final MedicalExampleActivity injectMember(MedicalExampleActivity medicalExampleActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalExampleActivity,presenterProvider.get());
        return medicalExampleActivity;
    }

    public final SearchNameActivity injectMember(SearchNameActivity searchNameActivity) {
        BaseActivity_MembersInjector.injectMPresenter(searchNameActivity,presenterProvider.get());
        return searchNameActivity;
    }

    public final MedicalManagerActivity injectMember(MedicalManagerActivity medicalManagerActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalManagerActivity,presenterProvider.get());
        return medicalManagerActivity;
    }

    public final MedicalRecordFragment injectMember(MedicalRecordFragment medicalRecordFragment) {
        BaseFragment_MembersInjector.injectMPresenter(medicalRecordFragment,presenterProvider.get());
        return medicalRecordFragment;
    }

    public final MassageRecordFragment injectMember(MassageRecordFragment massageRecordFragment) {
        BaseFragment_MembersInjector.injectMPresenter(massageRecordFragment,presenterProvider.get());
        return massageRecordFragment;
    }

    /**
     * Last overload. Adding a screen needs both an inject override and a matching injectMember
     * like this one, or the inject call will not resolve.
     */
    public final MedicalRankActivity injectMember(MedicalRankActivity medicalRankActivity) {
        BaseActivity_MembersInjector.injectMPresenter(medicalRankActivity,presenterProvider.get());
        return medicalRankActivity;
    }

    /**
     * Adapts AppComponent.appManager() to a Provider. It has no caching, so each get makes a fresh
     * call to the AppComponent.
     */
    public static class ServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public AppManager get()
        {
            // If the AppComponent returns null, this throws a NullPointerException with the given
            // message. Because the factories call providers lazily, that failure surfaces at the
            // first injection, not at build.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider for the model factory. There is no
     * caching at this level; the model's DoubleCheck limits how often it runs.
     */
    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public IRepositoryManager get()
        {
            // A null repository manager fails here with a NullPointerException when the model is
            // first requested.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to a Provider for the presenter factory. Each get asks
     * the AppComponent again.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public RxErrorHandler get()
        {
            // A null error handler fails here with a NullPointerException, reached only through
            // presenter creation.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider for the presenter factory. Each get makes a
     * fresh call.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Application get()
        {
            // A null Application is rejected here with a NullPointerException rather than passed
            // into the presenter.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. Setters return this so calls can be chained, and build
     * checks that both were set.
     */
    public static final class Builder implements StudyComponent.Builder {
        /**
         * The view handed to the presenter and permissions factories. It stays null until view()
         * is called.
         */
        public ClockExamView module;
        /**
         * Source of the application-wide services used by the four provider adapters. It stays
         * null until appComponent() is called.
         */
        public AppComponent appComponent;

        @Override
        public Builder view(ClockExamView module) {
            // Rejects null at once with a NullPointerException, so a bad call fails where it is
            // made. A second call replaces the first value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Holds no state beyond the two null fields. builder() is the usual way in.
         */
        public Builder() {}

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, as view() does. Calling it again overwrites the stored
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StudyComponent build() {
            // checkBuilderRequirement throws IllegalStateException if the field is still null. The
            // view is checked first, so builder().build() with nothing set reports the missing
            // ClockExamView.
            Preconditions.checkBuilderRequirement(module, ClockExamView.class);
            // Checked second. For example, builder().view(v).build() passes the view check and
            // then fails here, naming AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build makes a new component with its own memoized presenter, model and
            // permissions. Screens injected by different components do not share these objects.
            return new DaggerStudyComponent(appComponent,module);
        }
    }
}
