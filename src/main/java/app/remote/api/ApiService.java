/*
 * Declares the remote HTTP endpoints as a Retrofit interface. Retrofit builds the implementation
 * from the annotations: it joins each relative path to its base URL, turns the arguments into
 * query strings, JSON bodies or multipart parts, and decodes the reply. Every method returns an
 * RxJava Observable. The Observable is cold, so no request goes out until something subscribes,
 * and each new subscription sends a fresh call. Almost every reply is decoded into the generic
 * BaseResponse envelope with a typed payload; where the raw BaseResponse type is declared, the
 * payload stays untyped. The methods share no state with each other.
 */
package app.remote.api;

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.AddAddressParams;
import com.app.hongxinglin.mvp.model.entity.AddPatientParams;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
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
import com.app.hongxinglin.mvp.model.entity.CollectionBean;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.ExamListBean;
import com.app.hongxinglin.mvp.model.entity.ExamListDataBean;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.GennerOrderParams;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.IssueOpptionBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.LoginInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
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
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.MyExamBean;
import com.app.hongxinglin.mvp.model.entity.NotifyBean;
import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;
import com.app.hongxinglin.mvp.model.entity.PayOrderBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UpdatePatientParams;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;
import com.app.hongxinglin.mvp.model.entity.UserFeedBack;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingParams;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * API service interface for HTTP requests
 */
public interface ApiService {
    
    /**
     * Each map entry becomes one query parameter, and each Object value is turned into a string by
     * Retrofit's string conversion. Retrofit throws if the map holds a null key or a null value,
     * so callers must leave absent entries out of the map rather than store null.
     */
    @GET("user/user/userAppAuthLogin")
    Observable<BaseResponse<LoginInfoBean>> loginWithAppAuth(@QueryMap Map<String, Object> params);

    /**
     * The BindParams object is serialized into the request body by the converter registered with
     * Retrofit. The declared Content-Type header overrides the type the converter reports. Because
     * the result is the raw BaseResponse, callers can only inspect the envelope, not a typed
     * payload.
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/rebindingPhone")
    Observable<BaseResponse> rebindPhone(@Body BindParams bindParams);
    
    /**
     * 绑定登录手机号
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/loginBindPhone")
    Observable<BaseResponse> bindPhoneOnLogin(@Body BindParams bindParams);
    
    /**
     * 快速登录绑定手机号
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/loginQuickBindPhone")
    Observable<BaseResponse> quickBindPhoneOnLogin(@Body BindParams bindParams);
    
    /**
     * 获取登录协议
     */
    @GET("user/user/loginAgreement")
    Observable<BaseResponse<AgreementBean>> getLoginAgreement(@Query("types") Integer type);

    /**
     * 首页-推荐信息
     */
    @GET("curriculum/curriculum/getRecommendData")
    Observable<BaseResponse<MainRecomendBean>> getRecommendData();
    
    /**
     * 首页-广告
     */
    @GET("common-server/common/getAdvert")
    Observable<BaseResponse<List<AdvertBean>>> getAdvertList(@QueryMap Map<String, Integer> params);
    
    /**
     * Takes no parameters, so the same URL is requested every time. The Observable emits one
     * StudyTimeBean envelope and then completes.
     */
    @GET("curriculum/studyCore/getMyStudyStatistics")
    Observable<BaseResponse<StudyTimeBean>> getMyStudyStatistics();
    
    /**
     * Integer values are written as decimal text. For example, an entry with key k and value 2
     * becomes k=2 in the query string.
     */
    @GET("curriculum/curriculum/getLatelyLive")
    Observable<BaseResponse<List<RecommenLiveBean>>> getLatelyLive(@QueryMap Map<String, Integer> params);
    
    /**
     * This is the only method whose reply is decoded straight into its own type, VideoPSignBean,
     * instead of the BaseResponse envelope. Code that unwraps envelopes generically cannot be
     * reused here.
     */
    @GET("common-server/tencent/getvideoPsign")
    Observable<VideoPSignBean> getVideoPSign(@QueryMap Map<String, String> params);
    
    /**
     * Every entry must be non-null, because Retrofit rejects null keys or values in a QueryMap.
     */
    @GET("curriculum/shop/getShopDetail")
    Observable<BaseResponse<ShopDetailBean>> getShopDetail(@QueryMap Map<String, Integer> params);

    /**
     * The payload is a plain string rather than a structured bean, so any further parsing is left
     * to the caller.
     */
    @GET("activitys/common/getCreateImg")
    Observable<BaseResponse<String>> getCreateImage(@QueryMap Map<String, Object> params);
    
    @GET("curriculum/curriculum/getUserNearCurrInfo")
    Observable<BaseResponse<UserNearCurrInfoBean>> getUserNearCurrInfo();

    /**
     * The map is serialized as the JSON body, so its keys become field names. The reply carries an
     * Integer payload.
     */
    @Headers("Content-Type:application/json")
    @POST("curriculum/curriculum/curriculumContentMessageStatus")
    Observable<BaseResponse<Integer>> postContentMessageStatus(@Body Map<String, Object> req);
    
    /**
     * Decodes into ClockListBean, the same type returned by the two activity-detail endpoints
     * below. One bean type therefore covers both the list and the detail replies.
     */
    @GET("activitys/curriculumActivity/getActivityList")
    Observable<BaseResponse<ClockListBean>> getActivityList(@QueryMap Map<String, Integer> params);
    
    /**
     * Declared as a GET with string parameters and an untyped envelope. With the RxJava adapter, a
     * non-2xx HTTP status reaches subscribers through onError as an HttpException rather than as
     * an emitted envelope.
     */
    @GET("activitys/punch/verificationPunch")
    Observable<BaseResponse> verifyPunch(@QueryMap Map<String, String> params);
    
    /**
     * Returns a list, so an empty result arrives as an empty or absent list inside the envelope,
     * depending on how the converter handles the reply.
     */
    @GET("activitys/medical/search")
    Observable<BaseResponse<List<MeddicalMyBean>>> searchMedical(@QueryMap Map<String, Integer> params);
    
    /**
     * Shares its result type, ClockListBean, with getActivityList and getPunchActivityDetail; only
     * the path and the parameters differ.
     */
    @GET("activitys/curriculumActivity/getMedicalActivityDetail")
    Observable<BaseResponse<ClockListBean>> getMedicalActivityDetail(@QueryMap Map<String, Object> params);
    
    /**
     * Returns a single ClockDataListBean, while getPunchList and getMyPunchList return lists of
     * the same type.
     */
    @GET("activitys/punch/getPunchDetail")
    Observable<BaseResponse<ClockDataListBean>> getPunchDetail(@QueryMap Map<String, Integer> params);
    
    /**
     * Sends the sign-up as a GET. Everything travels in the query string, and the reply is only an
     * untyped envelope.
     */
    @GET("curriculum/curriculum/userSignUp")
    Observable<BaseResponse> signUpCurriculum(@QueryMap Map<String, Object> params);

    /**
     * 获取课程
     */
    @GET("curriculum/curriculum/getCurriculumListBySystemCode")
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumListBySystemCode(@QueryMap Map<String, Object> params);
    
    /**
     * The string values are URL-encoded by Retrofit, because the annotation does not declare them
     * as already encoded.
     */
    @GET("curriculum/curriculum/getLiveInfoStatus")
    Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(@QueryMap Map<String, String> params);
    
    @Multipart
    @POST("curriculum/app/store/yopUploadFile")
    Observable<BaseResponse> uploadYopFile(@Part MultipartBody.Part file);
    
    /**
     * 学习榜单
     */
    @GET("curriculum/studyCore/getStudyRankingList")
    Observable<BaseResponse<List<StudyRunkBean>>> getStudyRankingList(@QueryMap Map<String, Integer> params);
    
    /**
     * The Object map allows mixed value types. Each value is still converted to text, and none may
     * be null.
     */
    @GET("activitys/punch/getPunchList")
    Observable<BaseResponse<List<ClockDataListBean>>> getPunchList(@QueryMap Map<String, Object> params);
    
    /**
     * 解剖图
     */
    @GET("studytool/studyTool/position-muscle-list")
    Observable<BaseResponse<List<AnatomyBean>>> getMusclePositionList(@QueryMap Map<String, String> params);
    
    /**
     * The study position comes back in an untyped envelope, so callers have to read the value out
     * of the raw payload themselves.
     */
    @GET("curriculum/studyCore/getLastStudySecond")
    Observable<BaseResponse> getLastStudySecond(@QueryMap Map<String, String> params);
    
    /**
     * If studyCode is null, Retrofit leaves the query parameter out entirely instead of sending an
     * empty value.
     */
    @GET("studytool/studyTool/getPulseInfo")
    Observable<BaseResponse<List<WuXingBean>>> getPulseInfo(@Query("studyCode") String studyCode);
    
    /**
     * Uses the same kind of Object map as getCertificateRecordPage. This variant returns a single
     * MedicalCardBean, while the other wraps the records in a PageBean.
     */
    @GET("curriculum/credential/getCertificateRecordByCount")
    Observable<BaseResponse<MedicalCardBean>> getCertificateRecordCount(@QueryMap Map<String, Object> params);
    
    /**
     * The PageBean wrapper holds one page of MedicalCardBean records. Which page is returned
     * depends on the entries the caller puts in the map.
     */
    @GET("curriculum/credential/getCertificateRecordList")
    Observable<BaseResponse<PageBean<MedicalCardBean>>> getCertificateRecordPage(@QueryMap Map<String, Object> params);
    
    /**
     * 学习中心学习进度记录
     */
    @GET("curriculum/studyCore/getStudyRecords")
    Observable<BaseResponse<PageBean<ClassRecorderBean>>> getStudyRecordPage(@QueryMap Map<String, Integer> params);
    
    /**
     * The count arrives as a boxed Integer inside the envelope.
     */
    @GET("activitys/medical/getMyMhNumber")
    Observable<BaseResponse<Integer>> getMyMhNumber();
    
    /**
     * The muscle name is percent-encoded into the query, so spaces and non-ASCII characters are
     * allowed.
     */
    @GET("studytool/studyTool/muscle-keyWordLink")
    Observable<BaseResponse<List<MuscleNameBean>>> getMuscleKeywordLinks(@Query("muscleName") String muscleName);

    /**
     * 小铺获取课程
     */
    @GET("curriculum/shop/getShopCurriculumRecinnebd")
    Observable<BaseResponse<List<ShopClassBean>>> getShopCurriculumRecommend(@QueryMap Map<String, Integer> params);
    
    @GET("user/persion/getMyToolNumber")
    Observable<BaseResponse<ToolNumberBean>> getMyToolNumber();
    
    /**
     * 新闻列表
     */
    @GET("user/persion/getNewsList")
    Observable<BaseResponse<List<NotifyBean>>> getNewsList();
    
    /**
     * 编辑保存地址
     */
    @Headers("Content-Type:application/json")
    @POST("user/persion/updateAddress")
    Observable<BaseResponse<Integer>> updateAddress(@Body AddAddressParams addParams);
    
    /**
     * Hits the same path as getToolRoles. With toolCode present, the reply is decoded as one
     * FindBean. The no-argument variant decodes a list, so pick the method that matches the reply
     * shape you expect.
     */
    @GET("studytool/studyTool/getToolRole")
    Observable<BaseResponse<FindBean>> getToolRole(@Query("toolCode") String typeCode);
    
    @GET("activitys/exam/getMyExamResultList")
    Observable<BaseResponse<List<MyExamBean>>> getMyExamResultList();
    
    @GET("activitys/medical/getUserMh")
    Observable<BaseResponse<List<MedicalActiviteBean>>> getUserMh();
    
    /**
     * 获取我的证书
     */
    @GET("curriculum/certificate/getCertificateDetails")
    Observable<BaseResponse<ExamCertificateBean>> getCertificateDetails(@Query("id") Integer certificateId);
    
    /**
     * No parameters; returns the full list of classes in one call, with no paging.
     */
    @GET("activitys/medical/get_types")
    Observable<BaseResponse<List<MedicalClassBean>>> getMedicalTypes();
    
    /**
     * A null id drops the id parameter from the URL rather than sending it empty.
     */
    @GET("activitys/medical/get_details")
    Observable<BaseResponse<MedicalDetailBean>> getMedicalDetails(@Query("id") Integer id);
    
    @GET("activitys/medical/get_patient_pinyin")
    Observable<BaseResponse<List<MedicalPatientBean>>> getPatientsByPinyin();
    
    /**
     * Posts the same ClockToParams type as userPunch. The endpoint path, not the body type,
     * decides whether a punch is updated or created.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/punch/updatePunch")
    Observable<BaseResponse> updatePunch(@Body ClockToParams submitParams);
    
    /**
     * Takes the same two query parameters as getExamSubject and returns the same list type; only
     * the path differs. A null examId is omitted from the URL.
     */
    @GET("activitys/exam/getExamSubjectDetails")
    Observable<BaseResponse<List<ExamDetailBean>>> getExamSubjectDetails(@Query("currCode") String currCode, 
                                                                         @Query("examId") Integer examId);
    
    /**
     * 榜单
     */
    @GET("curriculum/studyCore/getMyStudyRankingList")
    Observable<BaseResponse<StudyRunkBean>> getMyStudyRankingList();
    
    /**
     * No parameters, so every call requests the same URL.
     */
    @GET("activitys/medical/getMedicalTechnology")
    Observable<BaseResponse<List<MedicalWayBean>>> getMedicalTechnology();
    
    /**
     * 提交收藏
     */
    @Headers("Content-Type:application/json")
    @POST("user/userCollection/userCollection")
    Observable<BaseResponse> userCollection(@Body CollectionParams collectionParams);
    
    /**
     * Returns a ShopIntoParams. This is the same type that addOrEditStoreApply posts, so a fetched
     * application can be edited and sent back.
     */
    @GET("curriculum/app/store/getStoreApplyInfo")
    Observable<BaseResponse<ShopIntoParams>> getStoreApplyInfo(@QueryMap Map<String, Integer> params);
    
    /**
     * The reply carries an Integer payload.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/punch/userGive")
    Observable<BaseResponse<Integer>> userGive(@Body ClockGiveUp giveUp);
    
    /**
     * Reports added here use MedicalCommitParams, while addFzReport uses a separate body type,
     * MedicalAddFuzhenParams.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/medical/add_report")
    Observable<BaseResponse> addReport(@Body MedicalCommitParams commitParams);
    
    /**
     * Uses the same body type as updateAddress. Only the path separates adding an address from
     * editing one.
     */
    @Headers("Content-Type:application/json")
    @POST("user/persion/addAddress")
    Observable<BaseResponse<Integer>> addAddress(@Body AddAddressParams addParams);
    
    /**
     * The reply is a list of the nested ClockUserCommentBean.DataBean type, while
     * getUserCommentList returns the whole ClockUserCommentBean.
     */
    @GET("activitys/medical/getComment")
    Observable<BaseResponse<List<ClockUserCommentBean.DataBean>>> getMedicalComment(@QueryMap Map<String, Integer> params);
    
    /**
     * A POST with no body. Retrofit still sends an empty request body, because a POST requires
     * one.
     */
    @POST("user/user/getUserById")
    Observable<BaseResponse<PersonInfo>> getUserById();
    
    @GET("studytool/studyTool/massage/getSymptomList")
    Observable<BaseResponse<Message2ListBean>> getSymptomList(@QueryMap Map<String, String> params);
    
    /**
     * Returns the same List<FindJLXWBean> type as screen and getPulseInfoJlQx, so one adapter can
     * show any of these results.
     */
    @GET("studytool/studyTool/search")
    Observable<BaseResponse<List<FindJLXWBean>>> search(@Query("condition") String condition);
    
    @Headers("Content-Type:application/json")
    @POST("curriculum/app/store/addOrEditStoreApply")
    Observable<BaseResponse> addOrEditStoreApply(@Body ShopIntoParams shopIntoParams);
    
    /**
     * Shares its ClockNoticeBean result with getPunchNotice. The two differ only in path and in
     * the query parameter that identifies the record.
     */
    @GET("activitys/medical/notice")
    Observable<BaseResponse<ClockNoticeBean>> getMedicalNotice(@Query("activityId") Integer activityId);
    
    /**
     * Serializes GennerOrderParams as the JSON body. The decoded GenderOrderResultBean is whatever
     * order data the server sends back.
     */
    @Headers("Content-Type:application/json")
    @POST("order/order/genderOrder")
    Observable<BaseResponse<GenderOrderResultBean>> genderOrder(@Body GennerOrderParams genOrderParams);
    
    @GET("curriculum/app/store/getStoreApplyList")
    Observable<BaseResponse<AuditBean>> getStoreApplyList();
    
    /**
     * A null info value omits the query parameter.
     */
    @GET("studytool/studyTool/screen")
    Observable<BaseResponse<List<FindJLXWBean>>> screen(@Query("info") String info);
    
    /**
     * This GET has no body, so Retrofit sends the declared Content-Type as a plain request header
     * instead of attaching it to a body.
     */
    @GET("user/user/close/stopClose")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse> stopClose();
    
    /**
     * Integer-valued query map; returns a list of ClassifyDataBean.
     */
    @GET("curriculum/curriculum/getCurriculumTypes")
    Observable<BaseResponse<List<ClassifyDataBean>>> getCurriculumTypes(@QueryMap Map<String, Integer> params);
    
    /**
     * 获取我的优惠券
     */
    @GET("order/coupon/getCouponList")
    Observable<BaseResponse<MyCouponBean>> getCouponList(@QueryMap Map<String, Integer> params);
    
    /**
     * The feedback object is serialized as the JSON body; the reply is only an untyped envelope.
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/userFeedBack")
    Observable<BaseResponse> userFeedBack(@Body UserFeedBack feedBack);
    
    /**
     * The signature comes back untyped inside the raw envelope.
     */
    @GET("common-server/app/getSignature")
    Observable<BaseResponse> getSignature();
    
    /**
     * Returns a list of GongYiBean; a null studyCode is left out of the query.
     */
    @GET("studytool/studyTool/getAjToolInfoList")
    Observable<BaseResponse<List<GongYiBean>>> getAjToolInfoList(@Query("studyCode") String studyCode);
    
    /**
     * The Object map is converted entry by entry into query text.
     */
    @GET("activitys/exam/currDetailsInExam")
    Observable<BaseResponse<ExamListDataBean>> currDetailsInExam(@QueryMap Map<String, Object> params);
    
    /**
     * The deletion is sent as a GET, and the reply is decoded as a list of MyAddressBean, the same
     * type getMyAddress returns.
     */
    @GET("user/persion/deleteAddress")
    Observable<BaseResponse<List<MyAddressBean>>> deleteAddress(@QueryMap Map<String, Integer> params);
    
    /**
     * Integer-valued query parameters; the reply is a list of MedicalListBean.
     */
    @GET("activitys/medical/getMhIndexList")
    Observable<BaseResponse<List<MedicalListBean>>> getMhIndexList(@QueryMap Map<String, Integer> params);
    
    /**
     * A CollectionBean envelope built from integer query parameters.
     */
    @GET("user/persion/getUserCollection")
    Observable<BaseResponse<CollectionBean>> getUserCollection(@QueryMap Map<String, Integer> params);
    
    /**
     * Returns a single CurriculumInfosBean, the same type used for the entries of the curriculum
     * list endpoints.
     */
    @GET("curriculum/curriculum/getCurriculumDetail")
    Observable<BaseResponse<CurriculumInfosBean>> getCurriculumDetail(@QueryMap Map<String, String> params);
    
    /**
     * String-valued query map; returns one ClockCalendarBean per entry in the reply.
     */
    @GET("activitys/punch/getMyPunchLogCalendar")
    Observable<BaseResponse<List<ClockCalendarBean>>> getMyPunchLogCalendar(@QueryMap Map<String, String> params);
    
    @GET("activitys/exam/getExamList")
    Observable<BaseResponse<ExamListBean>> getExamList(@QueryMap Map<String, Integer> params);
    
    /**
     * The order detail is looked up through string query parameters.
     */
    @GET("order/order/getOrderDetail")
    Observable<BaseResponse<OrderDetailData>> getOrderDetail(@QueryMap Map<String, String> params);
    
    /**
     * The activityId argument is sent under the query name id, not activityId. The certificate
     * comes back as a plain string payload.
     */
    @GET("activitys/punch/getPunchCertificate")
    Observable<BaseResponse<String>> getPunchCertificate(@Query("id") Integer activityId,
                                                         @Query("currCode") String currCode);
    
    @GET("activitys/punch/getMyPunchList")
    Observable<BaseResponse<List<ClockDataListBean>>> getMyPunchList(@QueryMap Map<String, Object> params);
    
    /**
     * A null reportId leaves out the only parameter, so the request goes out with no identifier.
     */
    @GET("activitys/medical/del_report")
    Observable<BaseResponse> deleteReport(@Query("reportId") Integer reportId);
    
    /**
     * Same parameters and result type as getExamSubjectDetails, under a different path.
     */
    @GET("activitys/exam/getExamSubject")
    Observable<BaseResponse<List<ExamDetailBean>>> getExamSubject(@Query("currCode") String currCode, 
                                                                   @Query("examId") Integer examId);
    
    /**
     * Returns an ExamIntroduceBean, the same type as getExamResult. The submission reply and a
     * later result lookup are therefore decoded the same way.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/exam/userSubmit")
    Observable<BaseResponse<ExamIntroduceBean>> userSubmit(@Body ExamCommitParams submitParams);
    
    @GET("activitys/exam/getExamResult")
    Observable<BaseResponse<ExamIntroduceBean>> getExamResult(@Query("currCode") String currCode,
                                                              @Query("examId") Integer examId);
    
    /**
     * 意见反馈
     */
    @GET("user/user/getUserFeedBackDic")
    Observable<BaseResponse<IssueOpptionBean>> getUserFeedBackDic();
    
    /**
     * Payment is requested with a GET and string query parameters. The reply is decoded into a
     * PayOrderBean.
     */
    @GET("order/order/payOrder")
    Observable<BaseResponse<PayOrderBean>> payOrder(@QueryMap Map<String, String> params);
    
    /**
     * The payload is a boxed Long, so it arrives as an object that may be null rather than a
     * primitive.
     */
    @GET("common-server/systemTimer/getTimer")
    Observable<BaseResponse<Long>> getTimer();
    
    /**
     * The map becomes a JSON object body. The reply carries an Integer payload.
     */
    @Headers("Content-Type:application/json")
    @POST("curriculum/curriculum/evaluateLikeStatus")
    Observable<BaseResponse<Integer>> evaluateLikeStatus(@Body Map<String, Object> likeRequest);
    
    /**
     * Posts the same ClockToParams body as updatePunch.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/punch/userPunch")
    Observable<BaseResponse> userPunch(@Body ClockToParams submitParams);
    
    /**
     * The Content-Type header on this body-less GET is sent as a plain request header.
     */
    @GET("order//coupon/getMaxCouponAmount")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<CurrMaxDiscount>> getMaxCouponAmount(@QueryMap Map<String, Object> params);
    
    @GET("curriculum/teacher/getTeacherDetail")
    Observable<BaseResponse<TeacherDetailBean>> getTeacherDetail(@QueryMap Map<String, Integer> params);
    
    /**
     * The typeCode argument is percent-encoded into the query string.
     */
    @GET("studytool/studyTool/getMeridianDetail")
    Observable<BaseResponse<JingLuoDetailBean>> getMeridianDetail(@Query("typeCode") String typeCode);
    
    /**
     * Follow-up reports use their own body type, MedicalAddFuzhenParams.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/medical/add_fz_report")
    Observable<BaseResponse> addFzReport(@Body MedicalAddFuzhenParams fuzhenParams);
    
    /**
     * Returns the address list with no paging parameters.
     */
    @GET("user/persion/getMyAddress")
    Observable<BaseResponse<List<MyAddressBean>>> getMyAddress();
    
    /**
     * Sent as a GET with integer parameters; the reply is an untyped envelope.
     */
    @GET("activitys/medical/shareMh")
    Observable<BaseResponse> shareMedical(@QueryMap Map<String, Integer> params);
    
    /**
     * Decoded into ClockListBean, like the other activity-detail endpoint.
     */
    @GET("activitys/curriculumActivity/getPunchActivityDetail")
    Observable<BaseResponse<ClockListBean>> getPunchActivityDetail(@QueryMap Map<String, Object> params);

    /**
     * String-valued query map; returns one MassageDetailBean.
     */
    @GET("studytool/studyTool/massage/getMassageDetail")
    Observable<BaseResponse<MassageDetailBean>> getMassageDetail(@QueryMap Map<String, String> params);

    /**
     * The rankings come back as a single ClockRankBean rather than a list.
     */
    @GET("activitys/common/getRankings")
    Observable<BaseResponse<ClockRankBean>> getRankings(@QueryMap Map<String, Object> params);

    @GET("studytool/studyTool/massage/getMassageTypes")
    Observable<BaseResponse<List<PatientIIllnessBean>>> getMassageTypes(@QueryMap Map<String, String> params);

    /**
     * Returns a CollectionDetail. This is the type userAddCollection posts, so the fetched object
     * can be sent straight back.
     */
    @GET("curriculum/curriculum/getCollectionDetail")
    Observable<BaseResponse<CollectionDetail>> getCollectionDetail(@QueryMap Map<String, Integer> params);

    /**
     * The id is a primitive int, so it is always sent and cannot be left out the way a null
     * Integer can.
     */
    @GET("studytool/studyTool/getOperationVedio")
    Observable<BaseResponse<List<OperationVadioBean>>> getOperationVideo(@Query("id") int id);

    /**
     * The MassageParams body is serialized by the converter; the reply carries an Integer payload.
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/massage/submitSymptom")
    Observable<BaseResponse<Integer>> submitMassageSymptom(@Body MassageParams massageParams);

    /**
     * The patient is created from a JSON body; the reply is only an untyped envelope.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/medical/add_patient")
    Observable<BaseResponse> addPatient(@Body AddPatientParams patientParams);

    /**
     * The comment is posted as a JSON body with an untyped reply.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/punch/userComment")
    Observable<BaseResponse> userComment(@Body ClockUserCommentParams commentParams);

    /**
     * Takes a CollectionDetail as the body, the same type getCollectionDetail returns.
     */
    @Headers("Content-Type:application/json")
    @POST("curriculum/curriculum/userAddCollection")
    Observable<BaseResponse> userAddCollection(@Body CollectionDetail collectionDetail);

    /**
     * Medical comments use MedicalCommentParams, separate from the punch-comment body
     * ClockUserCommentParams.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/medical/comment")
    Observable<BaseResponse> addMedicalComment(@Body MedicalCommentParams commentParams);

    /**
     * The SendCodeData body is posted and only the envelope is returned.
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/sendCode")
    Observable<BaseResponse> sendCode(@Body SendCodeData sendCodeData);

    /**
     * Each call posts one StudyRecordParams. Because the Observable is cold, re-subscribing posts
     * the record again.
     */
    @Headers("Content-Type:application/json")
    @POST("curriculum/studyCore/addStudyRecord")
    Observable<BaseResponse> addStudyRecord(@Body StudyRecordParams recordParams);

    /**
     * Uses UpdatePatientParams, separate from the AddPatientParams used when creating a patient.
     */
    @Headers("Content-Type:application/json")
    @POST("activitys/medical/upd_patient")
    Observable<BaseResponse> updatePatient(@Body UpdatePatientParams patientParams);

    /**
     * The UploadImageBody object is posted as JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("curriculum/curriculum/evaluate")
    Observable<BaseResponse> submitEvaluation(@Body UploadImageBody evaluationBody);

    /**
     * Posts the same WuXingParams body as submitPainThree. This endpoint returns one
     * WuXingDetailBean, while the other returns a list of ThreeDetailBean.
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/submitSymptom")
    Observable<BaseResponse<WuXingDetailBean>> submitSymptom(@Body WuXingParams wuXingParams);

    /**
     * Integer-valued query parameters; returns a list of CurriculumInfosBean.
     */
    @GET("curriculum/curriculum/getCurriculumList")
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(@QueryMap Map<String, Integer> params);

    /**
     * Each PartMap entry becomes its own form part named by its key, with the Integer value
     * converted to a body by the converter. The file travels as an additional unnamed
     * MultipartBody.Part.
     */
    @Multipart
    @POST("common-server/aliFile/upLoadFileNoSecret")
    Observable<BaseResponse<UploadImageBean>> uploadFile(@PartMap Map<String, Integer> params, @Part MultipartBody.Part file);

    /**
     * Takes the same body type as submitSymptom but decodes the reply as a list of
     * ThreeDetailBean.
     */
    @Headers("Content-Type:application/json")
    @POST("studytool/studyTool/painThreeSubmit")
    Observable<BaseResponse<List<ThreeDetailBean>>> submitPainThree(@Body WuXingParams wuXingParams);

    /**
     * A null hzId drops the parameter from the URL.
     */
    @GET("activitys/medical/get_patient_files")
    Observable<BaseResponse<IllnessFileBean>> getPatientFiles(@Query("hzId") Integer hzId);

    /**
     * The Content-Type header on this body-less GET becomes a plain request header.
     */
    @GET("user/user/getPhoneCode")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<List<CountryCodeBean>>> getPhoneCode();

    /**
     * The map is sent as a JSON object with string values; the reply carries an Integer payload.
     */
    @Headers("Content-Type:application/json")
    @POST("curriculum/curriculum/addCurriculumContentMessage")
    Observable<BaseResponse<Integer>> addCurriculumContentMessage(@Body Map<String, String> req);

    /**
     * No parameters; returns a ConfigBean.
     */
    @GET("common-server/common/getSystemConfigInfo")
    Observable<BaseResponse<ConfigBean>> getSystemConfigInfo();

    /**
     * Returns a list of MedicalHonorBean; a null activityId is omitted from the query.
     */
    @GET("activitys/medical/getHonorList")
    Observable<BaseResponse<List<MedicalHonorBean>>> getHonorList(@Query("activityId") Integer activityId);

    /**
     * Posts an Object map as a JSON body. Sibling endpoints under the same user/close path stop
     * the action (stopClose) and query its state (isClosed).
     */
    @Headers("Content-Type:application/json")
    @POST("user/user/close/createClose")
    Observable<BaseResponse> createClose(@Body Map<String, Object> req);

    /**
     * The Boolean payload is boxed, so it may be null rather than true or false.
     */
    @GET("user/user/close/isClosed")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<Boolean>> isClosed();

    /**
     * The deletion is sent as a GET with a single id parameter.
     */
    @GET("activitys/medical/del_patient")
    Observable<BaseResponse> deletePatient(@Query("id") Integer id);

    /**
     * Integer-valued query map; returns one ClockThemeDetailBean.
     */
    @GET("activitys/punch/getPunchThemeDetail")
    Observable<BaseResponse<ClockThemeDetailBean>> getPunchThemeDetail(@QueryMap Map<String, Integer> params);

    /**
     * The pulseId is sent as a string query parameter.
     */
    @GET("studytool/studyTool/getAuthorityDetail")
    Observable<BaseResponse<XueWeiDetail>> getAuthorityDetail(@Query("pulseId") String pulseId);

    /**
     * The order number is percent-encoded into the query string.
     */
    @GET("order/order/confirmReceiving")
    Observable<BaseResponse> confirmReceiving(@Query("orderNo") String orderNo);

    /**
     * Returns the same ClockNoticeBean type as getMedicalNotice, keyed here by baseInfoId.
     */
    @GET("activitys/punch/getPunchNotice")
    Observable<BaseResponse<ClockNoticeBean>> getPunchNotice(@Query("baseInfoId") Integer baseInfoId);

    /**
     * Takes the same orderNo parameter as confirmReceiving, under a different path.
     */
    @GET("order/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Query("orderNo") String orderNo);

    /**
     * String-valued query map; returns a single ClockDetailBean.
     */
    @GET("activitys/curriculumActivity/getActivity")
    Observable<BaseResponse<ClockDetailBean>> getActivity(@QueryMap Map<String, String> params);

    /**
     * The reply carries an Integer payload.
     */
    @GET("activitys/medical/giveUp")
    Observable<BaseResponse<Integer>> giveUpMedical(@Query("mhId") Integer mhId);

    /**
     * Returns a list of plain strings rather than beans.
     */
    @GET("activitys/medical/getLikeDisease")
    Observable<BaseResponse<List<String>>> getLikeDisease(@Query("likeName") String likeName);

    /**
     * Object-valued query map; returns a list of LogisticListBean.
     */
    @GET("studytool/logistics/getList")
    Observable<BaseResponse<List<LogisticListBean>>> getLogisticsList(@QueryMap Map<String, Object> params);

    /**
     * Returns the same list type as search and screen.
     */
    @GET("studytool/studyTool/getPulseInfoJlQx")
    Observable<BaseResponse<List<FindJLXWBean>>> getPulseInfoJlQx(@Query("studyCode") String studyCode);

    /**
     * Returns the whole ClockUserCommentBean, while getMedicalComment returns only its nested
     * DataBean entries.
     */
    @GET("activitys/punch/getUserCommentList")
    Observable<BaseResponse<ClockUserCommentBean>> getUserCommentList(@QueryMap Map<String, Integer> params);

    /**
     * The deletion is sent as a GET with one id parameter.
     */
    @GET("activitys/punch/deletePunch")
    Observable<BaseResponse> deletePunch(@Query("id") Integer id);

    /**
     * String-valued parameters; returns an OrderExistBean.
     */
    @GET("order/order/checkOrderExist")
    Observable<BaseResponse<OrderExistBean>> checkOrderExist(@QueryMap Map<String, String> params);

    /**
     * The reply is a PageBean of CurriculumInfosBean. The Content-Type header goes out as a plain
     * request header, because this GET has no body.
     */
    @GET("order/coupon/getCurrBycouponId")
    @Headers("Content-Type:application/json")
    Observable<BaseResponse<PageBean<CurriculumInfosBean>>> getCurrByCouponId(@QueryMap Map<String, Object> params);

    /**
     * String-valued query map; returns one HealthReportBean.
     */
    @GET("studytool/studyTool/massage/getHealthReport")
    Observable<BaseResponse<HealthReportBean>> getHealthReport(@QueryMap Map<String, String> params);

    /**
     * Returns a plain list of OrderBean, with no PageBean wrapper.
     */
    @GET("order/order/getOrderList")
    Observable<BaseResponse<List<OrderBean>>> getOrderList(@QueryMap Map<String, Integer> params);

    /**
     * No parameters; returns one RefreshXueBean.
     */
    @GET("studytool/studyTool/getCollectAcupointInfo")
    Observable<BaseResponse<RefreshXueBean>> getCollectAcupointInfo();

    /**
     * A null key omits the only query parameter; the reply is an untyped envelope.
     */
    @GET("common-server/sys_point")
    Observable<BaseResponse> reportSysPoint(@Query("key") String key);

    /**
     * String-valued query map; returns a list of LogisticInfoBean.
     */
    @GET("studytool/logistics/getDeliveryInfo")
    Observable<BaseResponse<List<LogisticInfoBean>>> getDeliveryInfo(@QueryMap Map<String, String> params);

    /**
     * Returns a PageBean of LiveCurriculumData built from an Object map.
     */
    @GET("curriculum/commerce/getGoodsInfoList")
    Observable<BaseResponse<PageBean<LiveCurriculumData>>> getGoodsInfoList(@QueryMap Map<String, Object> params);

    @POST("curriculum/liveBroadcast/addLiveBroadcastOrder")
    Observable<BaseResponse> addLiveBroadcastOrder(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of TeachersBean.
     */
    @GET("curriculum/teacher/getTeacherList")
    Observable<BaseResponse<List<TeachersBean>>> getTeacherList(@QueryMap Map<String, Integer> params);

    /**
     * Returns a list of DiscussBean; the integer parameters are written as decimal text.
     */
    @GET("curriculum/curriculum/evaluateMessageList")
    Observable<BaseResponse<List<DiscussBean>>> getEvaluateMessageList(@QueryMap Map<String, Integer> params);

    /**
     * Object-valued query map; returns a list of UserCouponsBean.
     */
    @GET("order/order/getUserCoupons")
    Observable<BaseResponse<List<UserCouponsBean>>> getUserCoupons(@QueryMap Map<String, Object> params);

    /**
     * Same path as getToolRole but without toolCode, so the query string is empty and the reply is
     * decoded as a list.
     */
    @GET("studytool/studyTool/getToolRole")
    Observable<BaseResponse<List<FindBean>>> getToolRoles();

    /**
     * Returns one SearchResultBean from an Object map.
     */
    @GET("curriculum/curriculum/keyScreen")
    Observable<BaseResponse<SearchResultBean>> keyScreen(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of ClockThemeBean.
     */
    @GET("activitys/punch/getPunchThemeList")
    Observable<BaseResponse<List<ClockThemeBean>>> getPunchThemeList(@QueryMap Map<String, Integer> params);

    /**
     * Returns a single MassageRecordBean from a string query map.
     */
    @GET("studytool/studyTool/massage/getPatientMassageList")
    Observable<BaseResponse<MassageRecordBean>> getPatientMassageList(@QueryMap Map<String, String> params);
    
}
