/*
 * Serves the study side of the app as one ApiService request per method: clock (punch) activities
 * and their comments, exams and certificates, medical reports, patients, rankings and study
 * statistics. Every request method obtains the ApiService proxy from the inherited repository
 * manager. Each returns the Observable without subscribing, switching threads or unwrapping the
 * BaseResponse, so the subscribing caller decides threading and handles errors. The class declares
 * no fields, so calls are independent and may run in any order. fetchVideoSign is the only method
 * whose result is not wrapped in BaseResponse.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockGiveUp;
import com.app.hongxinglin.mvp.model.entity.ClockListBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockToParams;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentParams;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.ExamListBean;
import com.app.hongxinglin.mvp.model.entity.ExamListDataBean;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalAddFuzhenParams;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommentParams;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.MyExamBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UpdatePatientParams;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.ClockExamApi;
import app.remote.api.ApiService;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

import timber.log.Timber;

public class StudyCoreModel extends BaseModel
        implements ClockExamApi {

    /**
     * The manager goes to BaseModel, and every request method below reads it back as
     * mRepositoryManager.
     */
    public StudyCoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<MedicalCardBean>> queryMedicalCard(Map<String, Object> map) {
        // The Object-valued map is sent to getCertificateRecordCount unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCertificateRecordCount(map);
    }

    @Override
    public Observable<BaseResponse<FindBean>> queryToolInfo(String isVIP) {
        // isVIP is a String, not a boolean, so the caller picks its exact text before it reaches
        // getToolRole.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getToolRole(isVIP);
    }

    @Override
    public Observable<BaseResponse<Integer>> giveUpClock(ClockGiveUp activityId) {
        // The ClockGiveUp body goes to userGive, and the reply carries an Integer payload rather
        // than an empty one.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userGive(activityId);
    }

    @Override
    public Observable<BaseResponse<String>> queryCourseCode(Integer id, String date) {
        // Both the id and the date string go to getPunchCertificate, and no date format is checked
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchCertificate(id, date);
    }

    @Override
    public Observable<BaseResponse> addFollowUp(MedicalAddFuzhenParams params) {
        // The MedicalAddFuzhenParams body is posted through addFzReport.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFzReport(params);
    }

    @Override
    public Observable<BaseResponse> submitMedicalComment(MedicalCommentParams params) {
        // Medical comments and clock comments (submitClockComment) use different parameter types
        // and endpoints.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addMedicalComment(params);
    }

    @Override
    public Observable<BaseResponse<ClockNoticeBean>> queryClockNoticeByBase(Integer medicalId) {
        // This calls getPunchNotice keyed by medicalId, while queryClockNotice calls
        // getMedicalNotice keyed by activityId; both return ClockNoticeBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchNotice(medicalId);
    }

    @Override
    public Observable<BaseResponse> submitClockComment(ClockUserCommentParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userComment(params);
    }

    @Override
    public Observable<BaseResponse<ClockUserCommentBean>> queryClockUserComment(Map<String, Integer> params) {
        // This returns the whole ClockUserCommentBean from getUserCommentList, while
        // queryClockCommentItems returns only a list of its DataBean items from getMedicalComment.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserCommentList(params);
    }

    @Override
    public Observable<BaseResponse<List<ClockUserCommentBean.DataBean>>> queryClockCommentItems(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMedicalComment(params);
    }

    @Override
    public Observable<BaseResponse> removeItem(Integer medicalId) {
        // The medicalId is sent to deletePunch.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deletePunch(medicalId);
    }

    @Override
    public Observable<BaseResponse<ExamCertificateBean>> queryExamCertificate(Integer courseId) {
        // The courseId selects the certificate through getCertificateDetails.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCertificateDetails(courseId);
    }

    @Override
    public Observable<BaseResponse<List<String>>> queryStudyList(String key) {
        // The key string goes to getLikeDisease, and the results come back as plain strings.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLikeDisease(key);
    }

    @Override
    public Observable<BaseResponse> deleteReport(Integer reportId) {
        // deleteReport and queryMedicalDetail both take an Integer report id, sent to different
        // endpoints.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteReport(reportId);
    }

    @Override
    public Observable<BaseResponse<MedicalDetailBean>> queryMedicalDetail(Integer reportId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMedicalDetails(reportId);
    }

    @Override
    public Observable<BaseResponse<ClockNoticeBean>> queryClockNotice(Integer activityId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMedicalNotice(activityId);
    }

    @Override
    public Observable<BaseResponse<List<ClockDataListBean>>> queryClockDataItems(Map<String, Object> params) {
        // This returns a list from getPunchList, while queryClockDataList below returns a single
        // ClockDataListBean from getPunchDetail.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchList(params);
    }

    @Override
    public Observable<BaseResponse<ClockDataListBean>> queryClockDataList(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchDetail(params);
    }

    @Override
    public Observable<BaseResponse<ClockDetailBean>> queryClockDetail(Map<String, String> params) {
        // This map has String values, unlike the Integer or Object maps of the neighbouring clock
        // calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getActivity(params);
    }

    @Override
    public Observable<BaseResponse<StudyRunkBean>> queryStudyRunk() {
        // There are no arguments here; queryStudyRank further down takes a params map and returns
        // a list instead of one bean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyStudyRankingList();
    }

    @Override
    public Observable<BaseResponse<ExamIntroduceBean>> queryExamIntroduce(String id, Integer module) {
        // id is a String and module is an Integer; the same pair drives queryExamItems and
        // queryExamDetails.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExamResult(id, module);
    }

    @Override
    public Observable<BaseResponse<List<ExamDetailBean>>> queryExamItems(String id, Integer module) {
        // This calls getExamSubjectDetails, while queryExamDetails calls getExamSubject; both
        // yield a List of ExamDetailBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExamSubjectDetails(id, module);
    }

    @Override
    public Observable<BaseResponse<List<ExamDetailBean>>> queryExamDetails(String id, Integer module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExamSubject(id, module);
    }

    @Override
    public Observable<BaseResponse<ExamListBean>> queryExamListPage(Map<String, Integer> param) {
        // This map is Integer-valued; queryExamList below takes Object values and calls
        // currDetailsInExam.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExamList(param);
    }

    @Override
    public Observable<BaseResponse<ExamListDataBean>> queryExamList(@QueryMap Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).currDetailsInExam(params);
    }

    @Override
    public Observable<BaseResponse<List<MedicalListBean>>> listMedicalItems(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMhIndexList(params);
    }

    @Override
    public Observable<VideoPSignBean> fetchVideoSign(Map<String, String> condition) {
        // The Observable emits the bean directly, so envelope checks used on the BaseResponse
        // results elsewhere do not apply to it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVideoPSign(condition);
    }

    @Override
    public Observable<BaseResponse<List<MedicalHonorBean>>> queryMedicalHonor(Integer courseID) {
        // The courseID is forwarded to getHonorList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHonorList(courseID);
    }

    @Override
    public Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams params) {
        // Submitting an exam answers with ExamIntroduceBean, the same type that queryExamIntroduce
        // reads, so one view can show either result.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userSubmit(params);
    }

    @Override
    public Observable<BaseResponse<List<ClockThemeBean>>> listClockThemes(Map<String, Integer> params) {
        // listClockThemes returns a list from getPunchThemeList, while queryClockTheme returns one
        // detail from getPunchThemeDetail.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchThemeList(params);
    }

    @Override
    public Observable<BaseResponse<ClockThemeDetailBean>> queryClockTheme(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchThemeDetail(params);
    }

    @Override
    public Observable<BaseResponse<MassageRecordBean>> queryMassageRecord(Map<String, String> params) {
        // The String-valued map is sent to getPatientMassageList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPatientMassageList(params);
    }

    @Override
    public Observable<BaseResponse<Long>> queryStudyDuration() {
        // The duration arrives as a Long payload, and no unit conversion is done here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTimer();
    }

    @Override
    public Observable<BaseResponse<List<MyExamBean>>> listMyExams() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyExamResultList();
    }

    @Override
    public Observable<BaseResponse<List<ClockDataListBean>>> queryClockDataByPeriod(Map<String, Object> params) {
        // This calls getMyPunchList, which returns the same element type as queryClockDataItems.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyPunchList(params);
    }

    @Override
    public Observable<BaseResponse<StudyTimeBean>> queryStudyTime() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyStudyStatistics();
    }

    @Override
    public Observable<BaseResponse<ClockListBean>> queryClockSummary(Map<String, Object> params1) {
        // This returns ClockListBean from getMedicalActivityDetail; queryClockList and
        // queryClockListForUser return the same type from other endpoints.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMedicalActivityDetail(params1);
    }

    @Override
    public Observable<BaseResponse<List<ClockCalendarBean>>> queryClockCalendar(Map<String, String> params) {
        // Calendar entries come as a list from getMyPunchLogCalendar, requested with a
        // String-valued map.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyPunchLogCalendar(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> queryCount() {
        // There are no arguments; the Integer payload comes from getMyMhNumber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyMhNumber();
    }

    @Override
    public Observable<BaseResponse<Integer>> queryMedicalCount(Integer id) {
        // The id is sent to giveUpMedical, and its Integer payload is returned.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).giveUpMedical(id);
    }

    @Override
    public Observable<BaseResponse> submitClock(ClockToParams activityId) {
        // submitClock and updateClock both send a ClockToParams body, to userPunch and updatePunch
        // respectively.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userPunch(activityId);
    }

    @Override
    public Observable<BaseResponse<IllnessFileBean>> queryIllnessFile(Integer patientId) {
        // The patientId is forwarded to getPatientFiles.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPatientFiles(patientId);
    }

    @Override
    public Observable<BaseResponse<List<MedicalWayBean>>> listMedicalWays() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMedicalTechnology();
    }

    @Override
    public Observable<BaseResponse<ClockRankBean>> queryClockRank(Map<String, Object> params) {
        // The Object-valued map is sent to getRankings.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRankings(params);
    }

    @Override
    public Observable<BaseResponse<List<MeddicalMyBean>>> queryMyMedicalList(Map<String, Integer> params) {
        // The Integer map goes to searchMedical.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchMedical(params);
    }

    @Override
    public Observable<BaseResponse<PageBean<ClassRecorderBean>>> queryClassRecorders(Map<String, Integer> params) {
        // The result is paged and wrapped in PageBean, unlike the plain lists most other queries
        // here return.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStudyRecordPage(params);
    }

    @Override
    public Observable<BaseResponse<List<StudyRunkBean>>> queryStudyRank(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStudyRankingList(params);
    }

    @Override
    public Observable<BaseResponse<ClockListBean>> queryClockList(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getActivityList(params);
    }

    @Override
    public Observable<BaseResponse<ClockListBean>> queryClockListForUser(@QueryMap Map<String, Object> params) {
        // This uses the same return type as queryClockList but sends an Object-valued map to
        // getPunchActivityDetail.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPunchActivityDetail(params);
    }


    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> params, MultipartBody.Part file) {
        // This hits the same uploadFile endpoint as PersonModel.uploadFile; the map and the part
        // pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadFile(params, file);
    }


    @Override
    public Observable<BaseResponse> updateClock(ClockToParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updatePunch(params);
    }

    @Override
    public Observable<BaseResponse<List<MedicalPatientBean>>> listMedicalPatients() {
        // There are no arguments; any ordering of the patient list comes from getPatientsByPinyin
        // itself.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPatientsByPinyin();
    }


    @Override
    public Observable<BaseResponse> commitMedical(MedicalCommitParams params) {
        // The MedicalCommitParams body is posted to addReport.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addReport(params);
    }

    @Override
    public Observable<BaseResponse> updatePatient(UpdatePatientParams params) {
        // The UpdatePatientParams body goes to updatePatient.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updatePatient(params);
    }


    @Override
    public Observable<BaseResponse> submitRecordForm(Map<String, Integer> params) {
        // The Integer-valued map is sent to shareMedical.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).shareMedical(params);
    }

    @Override
    public Observable<BaseResponse<List<MedicalActiviteBean>>> listMedicalActivities() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserMh();
    }

    @Override
    public Observable<BaseResponse> clockIn(Map<String, String> params) {
        // clockIn sends a String-valued map to verifyPunch and gets back an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyPunch(params);
    }

    @Override
    public Observable<BaseResponse<String>> queryCode(Map<String, Object> params) {
        // The String payload from getCreateImage is returned as it is; nothing is decoded here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCreateImage(params);
    }


    @Override
    public Observable<BaseResponse> confirmAction() {
        // This takes no arguments and calls getSignature, returning a raw BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSignature();
    }

    @Override
    public Observable<BaseResponse<List<MedicalClassBean>>> listMedicalClasses() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMedicalTypes();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // This runs only when the object observes a Lifecycle that pauses; it writes a debug log
        // and clears nothing.
        Timber.d("Release Resource");
    }

}
