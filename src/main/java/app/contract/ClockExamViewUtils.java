/*
 * Holds static counterparts of ClockExamView callbacks, each taking the target view as its first
 * argument. Every method body is empty, so no call touches the view or its other arguments. For
 * example, ClockExamViewUtils.showClockRank(view, bean) leaves the screen unchanged even when view
 * overrides showClockRank. Many list parameters are a raw List rather than the typed lists used on
 * the interface, so calls compile with any element type. The class has no fields and no shared
 * state.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;

import java.util.List;

/**
 * ClockExamView 的空实现静态方法
 */
public final class ClockExamViewUtils {

    public static void showClockRank(ClockExamView view, ClockRankBean bean) {
    }

    public static void showClockData(ClockExamView view, ClockDataListBean bean) {
    }

    public static void showClockDetail(ClockExamView view, ClockDetailBean bean) {
    }

    public static void showClockNotice(ClockExamView view, ClockNoticeBean bean) {
    }

    public static void showUserComment(ClockExamView view, ClockUserCommentBean bean) {
    }

    public static void showCertificate(ClockExamView view, ExamCertificateBean bean) {
    }

    public static void showMedicalCard(ClockExamView view, MedicalCardBean bean) {
    }

    public static void showMedicalDetail(ClockExamView view, MedicalDetailBean bean) {
    }

    public static void showExamIntroduce(ClockExamView view, ExamIntroduceBean bean) {
    }

    public static void showThemeDetail(ClockExamView view, ClockThemeDetailBean bean) {
    }

    public static void showStudyTime(ClockExamView view, StudyTimeBean bean) {
    }

    /**
     * Does not forward to view.showExamDetail; the body, blank line included, returns at once.
     */
    public static void showExamDetail(ClockExamView view, ExamIntroduceBean bean) {

    }

    /**
     * The duration is a boxed Long and may be null; nothing reads it, so a null causes no
     * exception here.
     */
    public static void showPoints(ClockExamView view, int points, Long duration) {
    }

    /**
     * Shares the LoadingMenu parameter with showLoadingMenu near the end of the class; both are
     * empty.
     */
    public static void showMenu(ClockExamView view, LoadingMenu menu) {
    }


    public static void refresh(ClockExamView view) {
    }

    public static void showVideoSign(ClockExamView view, VideoPSignBean videoSign) {
    }

    /**
     * The String argument is ignored, so any value, including null, has no effect.
     */
    public static void showText(ClockExamView view, String uploadImage) {
    }

    /**
     * Accepts a raw List where the interface's showMedicalItems wants List<MedicalListBean>;
     * nothing checks the element types.
     */
    public static void showMedicalItems(ClockExamView view, List items) {
    }

    /**
     * A null view is accepted as well, because no method here dereferences its view argument.
     */
    public static void showLoading(ClockExamView view) {
    }

    public static void showObject(ClockExamView view, Object items) {
    }

    public static void showClockThemes(ClockExamView view, List items) {
    }

    public static void showStatus(ClockExamView view, int status) {
    }

    public static void setProgress(ClockExamView view, int progress) {
    }

    public static void showCalendar(ClockExamView view, List items) {
    }

    public static void showEmpty(ClockExamView view) {
    }

    /**
     * Takes only the view and, like showLoading, does nothing with it.
     */
    public static void hideLoading(ClockExamView view) {
    }

    public static void showError(ClockExamView view) {
    }

    public static void showStudyRunks(ClockExamView view, List items) {
    }

    public static void showMedicalHonors(ClockExamView view, List items) {
    }

    public static void showMedicalWays(ClockExamView view, List beans) {
    }

    public static void showMyList(ClockExamView view, List mList) {
    }

    public static void showMedicalList(ClockExamView view, List list) {
    }

    /**
     * Takes a raw list where ClockExamView.showExamDetails expects List<ExamDetailBean>.
     */
    public static void showExamDetails(ClockExamView view, List list) {
    }

    public static void showClockDataList(ClockExamView view, List list) {
    }

    public static void showMedicalClasses(ClockExamView view, List classes) {
    }

    public static void showRankList(ClockExamView view, List dataBeans) {
    }

    public static void showResult(ClockExamView view, Object object) {
    }

    /**
     * Takes a raw PageBean, so a page of any element type compiles, while ClockExamView.showPage
     * expects PageBean<ClassRecorderBean>.
     */
    public static void showPage(ClockExamView view, PageBean object) {
    }

    public static void showPatients(ClockExamView view, List object) {
    }

    /**
     * Paired with showUploadImages below; both ignore the list, and neither calls the interface's
     * showUploadedImages or showUploadImages.
     */
    public static void showUploadedImages(ClockExamView view, List uploadImages) {
    }
    public static void hideContent(ClockExamView view) {
    }

    public static void onActionFinished(ClockExamView view) {
    }

    public static void onComplete(ClockExamView view) {
    }

    public static void onCountdownFinish(ClockExamView view) {
    }

    public static void onExamIntroduceLoaded(ClockExamView view, ExamIntroduceBean value) {
    }

    public static void onFinished(ClockExamView view) {
    }

    /**
     * Mirrors onItemResult(int, Long); a null Long is harmless because the body never unboxes it.
     */
    public static void onItemResult(ClockExamView view, int arg0, Long arg1) {
    }

    public static void onLoadComplete(ClockExamView view) {
    }

    public static void onLoadFinished(ClockExamView view) {
    }

    public static void onNoMoreData(ClockExamView view) {
    }

    public static void onObjectResult(ClockExamView view, Object value) {
    }

    public static void onRequestFailed(ClockExamView view) {
    }

    public static void onRequestFinished(ClockExamView view) {
    }

    public static void onStatusResult(ClockExamView view, int value) {
    }

    public static void onSubmitFinished(ClockExamView view) {
    }

    public static void onSubmitted(ClockExamView view) {
    }

    public static void onSuccess(ClockExamView view) {
    }

    public static void reload(ClockExamView view) {
    }

    public static void resetView(ClockExamView view) {
    }

    public static void resolvedClockData(ClockExamView view) {
    }

    public static void setTxtTitle(ClockExamView view, String value) {
    }

    public static void setVpIndex(ClockExamView view, int value) {
    }

    public static void setupComponent(ClockExamView view) {
    }

    /**
     * Takes the same raw PageBean as showPage; the view's showClassRecords is never called.
     */
    public static void showClassRecords(ClockExamView view, PageBean value) {
    }

    public static void showClockCalendar(ClockExamView view, List value) {
    }

    public static void showClockThemeDetail(ClockExamView view, ClockThemeDetailBean value) {
    }

    public static void showClockUserComment(ClockExamView view, ClockUserCommentBean value) {
    }

    public static void showContent(ClockExamView view) {
    }

    public static void showCount(ClockExamView view, int value) {
    }

    public static void showExamCertificate(ClockExamView view, ExamCertificateBean value) {
    }

    public static void showExamList(ClockExamView view, List value) {
    }

    public static void showIndex(ClockExamView view, int value) {
    }

    public static void showLastList(ClockExamView view, List value) {
    }

    public static void showList(ClockExamView view, List value) {
    }

    public static void showListData(ClockExamView view, List value) {
    }

    /**
     * Takes the same LoadingMenu as showMenu; neither reaches the view's showLoadingMenu, which is
     * itself empty by default.
     */
    public static void showLoadingMenu(ClockExamView view, LoadingMenu value) {
    }

    public static void showMedicalPatients(ClockExamView view, List value) {
    }

    public static void showMoreListData(ClockExamView view, List value) {
    }

    public static void showMyClasses(ClockExamView view, List value) {
    }

    public static void showNothing(ClockExamView view) {
    }

    public static void showProgress(ClockExamView view, int value) {
    }

    public static void showResultText(ClockExamView view, String value) {
    }

    public static void showRunkLists(ClockExamView view, List value) {
    }

    public static void showSecondList(ClockExamView view, List value) {
    }

    /**
     * Paired with showStudyRunks above under a different name; both are empty.
     */
    public static void showStudyRunk(ClockExamView view, List value) {
    }

    public static void showSubmitResult(ClockExamView view, Object value) {
    }

    public static void showUploadImages(ClockExamView view, List value) {
    }

    /**
     * Raw-list counterpart of ClockExamView.showUserComments, whose typed parameter is
     * List<ClockUserCommentBean.DataBean>.
     */
    public static void showUserComments(ClockExamView view, List value) {
    }

    public static void showVideoPSign(ClockExamView view, VideoPSignBean value) {
    }

    /**
     * The int is never used and no range check is done, so any value, negative ones included, is
     * accepted.
     */
    public static void updateProgress(ClockExamView view, int value) {
    }

}
