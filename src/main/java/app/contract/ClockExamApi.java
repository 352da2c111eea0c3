/*
 * Declares the reactive calls for check-ins, medical checks, exams and study records. Each one
 * returns an RxJava Observable, and every one except fetchVideoSign wraps its payload in
 * BaseResponse; fetchVideoSign yields a bare VideoPSignBean. Parameter annotations say how values
 * travel: @QueryMap and @Query put them in the query string, @Body serializes one object as the
 * request body, and @PartMap with a MultipartBody.Part builds a multipart upload. Calls declared
 * as a raw BaseResponse give callers no typed payload. The interface extends IModel and declares
 * no fields, so it holds no shared state.
 */
package app.contract;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

/**
 * 打卡、体检、课程/视频/音频记录
 */
public interface ClockExamApi extends IModel {

    /**
     * 保健武功上传心得体会
     */
    Observable<BaseResponse> submitRecordForm(@QueryMap Map<String, Integer> bodys);

    /**
     * 查看保健武功记录
     */
    Observable<BaseResponse<MassageRecordBean>> queryMassageRecord(@QueryMap Map<String, String> body);

    /**
     * 体检列表(重载)
     */
    Observable<BaseResponse<List<MedicalListBean>>> listMedicalItems(@QueryMap Map<String, Integer> body);

    /**
     * 查询体检项目
     */
    Observable<BaseResponse<List<MedicalActiviteBean>>> listMedicalActivities();

    /**
     * 我的考试
     */
    Observable<BaseResponse<List<MyExamBean>>> listMyExams();

    /**
     * 查询学习排名
     */
    Observable<BaseResponse<StudyRunkBean>> queryStudyRunk();

    /**
     * 查询学习数量
     */
    Observable<BaseResponse<Integer>> queryCount();

    /**
     * 储存图像
     */
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> bodys, MultipartBody.Part image);

    /**
     * 查询学习时长
     */
    Observable<BaseResponse<StudyTimeBean>> queryStudyTime();

    /**
     * 学习分析
     */
    Observable<BaseResponse<List<StudyRunkBean>>> queryStudyRank(@QueryMap Map<String, Integer> bodys);

    /**
     * 查询学习时长
     */
    Observable<BaseResponse<Long>> queryStudyDuration();

    /**
     * 查询学习记录
     */
    Observable<BaseResponse<List<String>>> queryStudyList(String bodys);

    /**
     * 考试列表
     */
    Observable<BaseResponse<ExamListDataBean>> queryExamList(@QueryMap Map<String, Object> bodys);

    /**
     * Returns the certificate for one exam id, wrapped in BaseResponse. ClockExamView offers both
     * showCertificate and showExamCertificate for this bean, and both do nothing unless
     * overridden, so the code that delivers this result and the screen must use the same name.
     */
    Observable<BaseResponse<ExamCertificateBean>> queryExamCertificate(Integer id);


    /**
     * 体检重载
     */
    Observable<BaseResponse<ClockListBean>> queryClockList(@QueryMap Map<String, Integer> bodys);

    /**
     * 打卡时间段内数量
     */
    Observable<BaseResponse<Integer>> queryMedicalCount(@Query("mhId") Integer id);

    /**
     * 打卡日期
     */
    Observable<BaseResponse<ClockListBean>> queryClockSummary(@QueryMap Map<String, Object> bodys);

    /**
     * 打卡列表
     */
    Observable<BaseResponse<List<ClockDataListBean>>> queryClockDataByPeriod(@QueryMap Map<String, Object> bodys);

    /**
     * 我的体检列表
     */
    Observable<BaseResponse<List<MeddicalMyBean>>> queryMyMedicalList(@QueryMap Map<String, Integer> bodys);


    /**
     * 查询课程
     */
    Observable<BaseResponse<String>> queryCourseCode(@Query("id") Integer id, @Query("currCode") String currCode);

    /**
     * 查询器械介绍
     */
    Observable<BaseResponse<FindBean>> queryToolInfo(@Query("toolCode") String bodys);

    /**
     * 查询打卡时间段信息
     */
    Observable<BaseResponse<MedicalCardBean>> queryMedicalCard(Map<String, Object> bodys);

    /**
     * 结束打卡
     */
    Observable<BaseResponse> confirmAction();

    /**
     * 删除报名
     */
    Observable<BaseResponse> deleteReport(@Query("reportId") Integer bodys);

    /**
     * 按id提交
     */
    Observable<BaseResponse> removeItem(Integer id);

    /**
     * 查询体检列表展示
     */
    Observable<BaseResponse<ClockListBean>> queryClockListForUser(@QueryMap Map<String, Object> bodys);

    /**
     * 查询打卡列表展示
     */
    Observable<BaseResponse<List<ClockThemeBean>>> listClockThemes(@QueryMap Map<String, Integer> bodys);

    /**
     * 打卡日历
     */
    Observable<BaseResponse<List<ClockCalendarBean>>> queryClockCalendar(@QueryMap Map<String, String> bodys);

    /**
     * 查询打卡数据集
     */
    Observable<BaseResponse<ClockDetailBean>> queryClockDetail(@QueryMap Map<String, String> bodys);

    /**
     * 查询打卡详细集合
     */
    Observable<BaseResponse<List<ClockDataListBean>>> queryClockDataItems(@QueryMap Map<String, Object> bodys);

    /**
     * 查询打卡数据重载
     */
    Observable<BaseResponse<ClockDataListBean>> queryClockDataList(@QueryMap Map<String, Integer> bodys);

    /**
     * 打卡留言
     */
    Observable<BaseResponse> submitClockComment(@Body ClockUserCommentParams bodys);

    /**
     * 查询打卡留言
     */
    Observable<BaseResponse<ClockUserCommentBean>> queryClockUserComment(@QueryMap Map<String, Integer> bodys);

    /**
     * 查询打卡留言列表
     */
    Observable<BaseResponse<List<ClockUserCommentBean.DataBean>>> queryClockCommentItems(@QueryMap Map<String, Integer> bodys);

    /**
     * 查询打卡消息
     */
    Observable<BaseResponse<ClockNoticeBean>> queryClockNoticeByBase(@Query("baseInfoId") Integer id);

    /**
     * 查询打卡消息
     */
    Observable<BaseResponse<ClockNoticeBean>> queryClockNotice(@Query("activityId") Integer id);

    /**
     * 获取体检项目详情
     */
    Observable<BaseResponse<MedicalDetailBean>> queryMedicalDetail(@Query("id")Integer id);


    /**
     * 提交体检反馈
     */
    Observable<BaseResponse> submitMedicalComment(@Body MedicalCommentParams medicalCommentParams);

    /**
     * 提交跟进
     */
    Observable<BaseResponse> addFollowUp(@Body MedicalAddFuzhenParams body);

    /**
     * 提交行动打卡
     */
    Observable<BaseResponse> submitClock(@Body ClockToParams clockToParams);

    /**
     * 更新行动打卡
     */
    Observable<BaseResponse> updateClock(@Body ClockToParams clockToParams);

    /**
     * 放弃打卡
     */
    Observable<BaseResponse<Integer>> giveUpClock(@Body ClockGiveUp clockGiveUp);

    /**
     * 打卡标签详细
     */
    Observable<BaseResponse<ClockThemeDetailBean>> queryClockTheme(@QueryMap Map<String, Integer> bodys);

    /**
     * 查询行动打卡排行
     */
    Observable<BaseResponse<ClockRankBean>> queryClockRank(@QueryMap Map<String, Object> bodys);

    /**
     * 跟进病历
     */
    Observable<BaseResponse<IllnessFileBean>> queryIllnessFile(@Query("hzId") Integer id);

    /**
     * 查询考试列表
     */
    Observable<BaseResponse<ExamListBean>> queryExamListPage(@QueryMap Map<String, Integer> bodys);

    /**
     * 查询考试详情列表
     */
    Observable<BaseResponse<List<ExamDetailBean>>> queryExamDetails(String wxPath, Integer scId);

    /**
     * 查询考试详情
     */
    Observable<BaseResponse<List<ExamDetailBean>>> queryExamItems(String wxPath, Integer scId);

    /**
     * 查询体检病人列表
     */
    Observable<BaseResponse<List<MedicalPatientBean>>> listMedicalPatients();

    /**
     * 查询体检课程
     */
    Observable<BaseResponse<List<MedicalClassBean>>> listMedicalClasses();

    /**
     * 查询荣耀榜
     */
    Observable<BaseResponse<List<MedicalHonorBean>>> queryMedicalHonor(@Query("activityId") Integer id);

    /**
     * 查询体检项目
     */
    Observable<BaseResponse<List<MedicalWayBean>>> listMedicalWays();

    /**
     * 更新病人信息
     */
    Observable<BaseResponse> updatePatient(@Body UpdatePatientParams body);

    /**
     * 上传信息
     */
    Observable<BaseResponse> commitMedical(@Body MedicalCommitParams body);

    /**
     * 获取考试介绍
     */
    Observable<BaseResponse<ExamIntroduceBean>> queryExamIntroduce(String wxPath, Integer id);

    /**
     * 提交考试
     */
    Observable<BaseResponse<ExamIntroduceBean>> commitExam(ExamCommitParams body);

    /**
     * 提交视频记录
     */
    Observable<BaseResponse> clockIn(@QueryMap Map<String, String> bodys);

    /**
     * 获取视频信息
     */
    Observable<VideoPSignBean> fetchVideoSign(@QueryMap Map<String, String> bodys);

    /**
     * 保健武功记录分页
     */
    Observable<BaseResponse<PageBean<ClassRecorderBean>>> queryClassRecorders(@QueryMap Map<String, Integer> bodys);

    /**
     * 获取多媒体路径
     */
    Observable<BaseResponse<String>> queryCode(@QueryMap Map<String, Object> bodys);

}
