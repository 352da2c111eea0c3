/*
 * Declares every callback a check-in, exam or medical screen can receive. Each callback has an
 * empty default body except getActivity, so an implementer overrides only the ones it handles and
 * every other call is silently ignored. It extends LoadingView and replaces that interface's
 * showLoadingMenu and onError with no-ops. Many callbacks come in pairs that take the same type,
 * such as showCalendar and showClockCalendar. A call reaches a screen only through the name that
 * screen actually overrides.
 */
package app.contract;

import android.app.Activity;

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

import java.util.List;

import app.mvp.view.LoadingView;

public interface ClockExamView extends LoadingView{

    /**
     * Overrides LoadingView's declaration with an empty body, so loading menus are ignored unless
     * a screen overrides this or showMenu, which takes the same LoadingMenu type.
     */
    @Override
    default void showLoadingMenu(LoadingMenu menu) {
    }

    /**
     * 更新状态信息
     */
    default void showClockData(ClockDataListBean stringList) {
    }

    default void showClockDetail(ClockDetailBean clockDetailBean) {
    }

    default void showClockNotice(ClockNoticeBean clockNoticeBean) {
    }

    default void showUserComment(ClockUserCommentBean clockNoticeBean) {
    }

    /**
     * showExamCertificate further down takes the same ExamCertificateBean; both are no-ops until
     * overridden.
     */
    default void showCertificate(ExamCertificateBean bean) {
    }

    /**
     * Takes a raw List, so any element type compiles here and the screen must cast elements
     * itself; showMedicalList, showLastList and showListData behave the same way.
     */
    default void showMyList(List mList) {
    }

    default void showMedicalCard(MedicalCardBean bean) {
    }

    default void showText(String url) {
    }

    default void showMedicalList(List list) {
    }

    default void showExamDetails(List<ExamDetailBean> list) {
    }

    default void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
    }

    /**
     * 调整到跟进
     */
    default void showExamIntroduce(ExamIntroduceBean examIntroduceBean) {
    }

    /**
     * Shares ExamIntroduceBean with showExamIntroduce and onExamIntroduceLoaded; each is a
     * separate callback with its own empty default.
     */
    default void showExamDetail(ExamIntroduceBean examIntroduceBean) {
    }

    default void showThemeDetail(ClockThemeDetailBean themeDetailBean) {
    }

    default void showStudyTime(StudyTimeBean studyTimeBean) {
    }

    default void showEmpty() {
    }

    default void showClockThemes(List<ClockThemeBean> themeBeans) {
    }




    default void showObject(Object object) {
    }

    default void showMedicalClasses(List<MedicalClassBean> classes) {
    }

    /**
     * Takes the same parameter type as showClockCalendar and showList; overriding one of them
     * leaves the other two empty.
     */
    default void showCalendar(List<ClockCalendarBean> calendarBeans) {
    }

    default void showClockRank(ClockRankBean rankBeans) {
    }

    default void showRankList(List<ClockUserCommentBean.DataBean> dataBeans) {
    }

    default void showStudyRunks(List<StudyRunkBean> runkBeans) {
    }


    /**
     * 分页
     */
    default void showPage(PageBean<ClassRecorderBean> object) {
    }

    default void showClockDataList(List<ClockDataListBean> clockDataBeans) {
    }

    /**
     * 查询结果
     */
    default void showResult(Object object) {
    }


    default void showVideoSign(VideoPSignBean videoPSignBean) {
    }


    /**
     * 病人信息
     */
    default void showPatients(List<MedicalPatientBean> object) {
    }

    default void showError() {
    }

    default void showStatus(int code) {
    }

    /**
     * In an Activity, the inherited final Activity.setProgress(int) takes precedence over this
     * default and cannot be overridden, so activities cannot receive progress here; updateProgress
     * and showProgress are separate int callbacks.
     */
    default void setProgress(int progress) {
    }

    /**
     * 荣耀榜
     */
    default void showMedicalHonors(List<MedicalHonorBean> honors) {
    }

    default void showUploadedImages(List<UploadImageBean> imageBeans) {
    }

    default void showMedicalWays(List<MedicalWayBean> ways) {
    }


    default void refresh() {
    }

    default void showPoints(int score, Long totalTime) {
    }

    /**
     * Yields this object cast to Activity when the implementer is an Activity, and null otherwise.
     * Callers must handle null for any implementer that is not an Activity and does not override
     * this method.
     */
    default Activity getActivity() {
        return this instanceof Activity ? (Activity) this : null;
    }

    default void showMedicalItems(List<MedicalListBean> list) {
    }

    default void showUserComments(List<ClockUserCommentBean.DataBean> list) {
    }

    default void onSubmitted() {
    }

    default void onCountdownFinish() {
    }

    /**
     * Replaces LoadingView's onError with an empty body, so a failed request is dropped silently
     * unless the screen overrides this; showError and onRequestFailed are separate callbacks.
     */
    @Override
    default void onError(Throwable e) {
    }

    default void hideContent() {
    }

    default void hideLoadingMenu() {
    }

    default void hideLoadingView() {
    }

    default void onActionFinished() {
    }

    default void onComplete() {
    }

    default void onExamIntroduceLoaded(ExamIntroduceBean value) {
    }

    default void onFinished() {
    }

    /**
     * The int is primitive and cannot be null, while the Long is boxed and may arrive as null.
     */
    default void onItemResult(int arg0, Long arg1) {
    }

    default void onLoadComplete() {
    }

    default void onLoadFinished() {
    }

    default void onNoMoreData() {
    }

    default void onObjectResult(Object value) {
    }

    default void onRequestFailed() {
    }

    default void onRequestFinished() {
    }

    default void onStatusResult(int value) {
    }

    default void onSubmitFinished() {
    }

    default void onSuccess() {
    }

    default void reload() {
    }

    /**
     * Takes a primitive int and returns nothing; ClockExamApi.removeItem with its Integer id is an
     * unrelated declaration.
     */
    default void removeItem(int value) {
    }

    default void resetView() {
    }

    default void resolvedClockData() {
    }

    default void setTxtTitle(String value) {
    }

    default void setVpIndex(int value) {
    }

    default void setupComponent() {
    }

    default void showClassRecords(PageBean<ClassRecorderBean> value) {
    }

    default void showClockCalendar(List<ClockCalendarBean> value) {
    }

    default void showClockThemeDetail(ClockThemeDetailBean value) {
    }

    default void showClockUserComment(ClockUserCommentBean value) {
    }

    default void showContent() {
    }

    default void showCount(int value) {
    }

    default void showExamCertificate(ExamCertificateBean value) {
    }

    default void showExamList(List<UploadImageBean> value) {
    }

    default void showIndex(int value) {
    }

    default void showLastList(List value) {
    }

    default void showList(List<ClockCalendarBean> value) {
    }

    default void showListData(List value) {
    }

    default void showMedicalListView(List<MedicalListBean> value) {
    }

    default void showMedicalPatients(List<MedicalPatientBean> value) {
    }

    default void showMenu(LoadingMenu value) {
    }

    default void showMoreListData(List value) {
    }

    default void showMyClasses(List value) {
    }

    default void showNothing() {
    }

    default void showProgress(int value) {
    }

    default void showResultText(String value) {
    }

    default void showRunkLists(List value) {
    }

    default void showSecondList(List value) {
    }

    /**
     * Takes the same List<StudyRunkBean> type as showStudyRunks; a screen receives the list only
     * through the name it overrides.
     */
    default void showStudyRunk(List<StudyRunkBean> value) {
    }

    default void showSubmitResult(Object value) {
    }

    default void showUploadImages(List<UploadImageBean> value) {
    }

    /**
     * Takes the same VideoPSignBean type as showVideoSign.
     */
    default void showVideoPSign(VideoPSignBean value) {
    }

    default void updateProgress(int value) {
    }

}
