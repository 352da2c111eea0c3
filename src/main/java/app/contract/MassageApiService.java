/*
 * Declares the reactive lookups for massage techniques, anatomy, meridians and acupoints, muscles
 * and health reports. It also has a video-signature call whose signature matches those in
 * ClockExamApi and CourseApiService. Every call returns an RxJava Observable, and every one except
 * fetchVideoSign wraps its result in BaseResponse. Many searches take one String sent under a
 * named query key. Calls taking an annotated map spread each entry into the query string, and
 * WuXingParams or MassageParams objects go as a serialized @Body.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingParams;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import com.jess.arms.mvp.IModel;

/**
 * queryStudyFindList, queryGongYi and queryWuXingList all send their argument under the same
 * studyCode query key and differ only in the result type they expect. queryThreeDetails and
 * queryWuXingDetail likewise share a WuXingParams body but return different types.
 */
public interface MassageApiService extends IModel {
    /**
     * 结构
     */
    Observable<BaseResponse<List<AnatomyBean>>> queryAnatomy(@QueryMap Map<String, String> bodys);

    /**
     * 查询推拿手法key
     */
    Observable<BaseResponse<MassageDetailBean>> queryMassageDetail(@QueryMap Map<String, String> bodys);

    /**
     * 查询推拿手法
     */
    Observable<BaseResponse<Message2ListBean>> queryMessage2List(@QueryMap Map<String, String> bodys);

    /**
     * 手法还原
     */
    Observable<BaseResponse<List<ThreeDetailBean>>> queryThreeDetails(@Body WuXingParams bodys);

    /**
     * 查询推拿手法医嘱
     */
    Observable<BaseResponse<List<PatientIIllnessBean>>> queryIllnessList(Map<String, String> bodys);

    /**
     * 查询推拿手法视频
     */
    Observable<BaseResponse<List<OperationVadioBean>>> queryOperationVideos(@Query("id") int id);

    /**
     * 上传到中修自创手法记录
     */
    Observable<BaseResponse<Integer>> submitMassage(@Body MassageParams bodys);

    /**
     * 查询自创手法详细信息
     */
    Observable<BaseResponse<WuXingDetailBean>> queryWuXingDetail(@Body WuXingParams bodys);

    /**
     * 查询自述病例
     */
    Observable<BaseResponse<List<MedicalPatientBean>>> listMedicalPatients();

    /**
     * 查询经络穴位
     */
    Observable<BaseResponse<List<FindJLXWBean>>> searchMeridianPoints(@Query("condition") String code);

    /**
     * 查询肌肉
     */
    Observable<BaseResponse<List<MuscleNameBean>>> queryMuscleNames(@Query("muscleName") String muscleName);

    /**
     * 查询经络信息
     */
    Observable<BaseResponse<JingLuoDetailBean>> queryMeridianDetail(@Query("typeCode") String code);

    /**
     * 查询经络细节信息
     */
    Observable<BaseResponse<List<FindJLXWBean>>> queryMeridianInfo(@Query("info") String code);

    /**
     * Sends the id as the pulseId query parameter; Retrofit omits a query parameter whose value is
     * null. The id here is a String, unlike the primitive int id of queryOperationVideos, which
     * cannot be null.
     */
    Observable<BaseResponse<XueWeiDetail>> queryAcupointDetail(@Query("pulseId") String id);

    /**
     * 获取视频信息
     */
    Observable<VideoPSignBean> fetchVideoSign(@QueryMap Map<String, String> bodys);

    /**
     * 查询根据经络信息
     */
    Observable<BaseResponse<List<FindJLXWBean>>> queryStudyFindList(@Query("studyCode") String code);

    /**
     * 查询功效信息
     */
    Observable<BaseResponse<List<GongYiBean>>> queryGongYi(@Query("studyCode") String code);

    /**
     * 查询根据五行分类
     */
    Observable<BaseResponse<List<WuXingBean>>> queryWuXingList(@Query("studyCode") String code);

    /**
     * 创建方案
     */
    Observable<BaseResponse<HealthReportBean>> queryHealthReport(@QueryMap Map<String, String> bodys);

    /**
     * 一键刷新
     */
    Observable<BaseResponse<RefreshXueBean>> queryRefreshXue();


    /**
     * 清除功效信息
     */
    Observable<BaseResponse> clearByKey(@Query("key") String key);


    /**
     * 大家正在搜
     */
    Observable<BaseResponse<List<FindBean>>> listFindItems();



}
