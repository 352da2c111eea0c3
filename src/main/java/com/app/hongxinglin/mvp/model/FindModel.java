/*
 * Collects the calls behind the find and massage tools: tool roles, meridian and acupoint searches
 * and details, muscle and anatomy lookups, WuXing data, patients and health reports, plus two
 * submits. Each method resolves ApiService through the repository manager on every call and
 * returns the endpoint's Observable as is. No results are cached, mapped or combined here, and no
 * state is shared between methods, so they may be called in any order.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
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
import com.jess.arms.mvp.BaseModel;

import app.contract.MassageApiService;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class FindModel extends BaseModel implements MassageApiService {
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FindBean>>> listFindItems() {
        return mRepositoryManager.getService(ApiService.class).getToolRoles();
    }

    @Override
    public Observable<BaseResponse<List<OperationVadioBean>>> queryOperationVideos(int id) {
        return mRepositoryManager.getService(ApiService.class).getOperationVideo(id);
    }

    @Override
    public Observable<BaseResponse<List<ThreeDetailBean>>> queryThreeDetails(WuXingParams params) {
        return mRepositoryManager.getService(ApiService.class).submitPainThree(params);
    }

    @Override
    public Observable<BaseResponse<MassageDetailBean>> queryMassageDetail(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getMassageDetail(params);
    }

    @Override
    public Observable<VideoPSignBean> fetchVideoSign(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getVideoPSign(params);
    }

    @Override
    public Observable<BaseResponse<HealthReportBean>> queryHealthReport(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getHealthReport(params);
    }

    @Override
    public Observable<BaseResponse> clearByKey(String key) {
        return mRepositoryManager.getService(ApiService.class).reportSysPoint(key);
    }

    @Override
    public Observable<BaseResponse<List<MedicalPatientBean>>> listMedicalPatients() {
        return mRepositoryManager.getService(ApiService.class).getPatientsByPinyin();
    }

    @Override
    public Observable<BaseResponse<List<PatientIIllnessBean>>> queryIllnessList(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getMassageTypes(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> submitMassage(MassageParams params) {
        return mRepositoryManager.getService(ApiService.class).submitMassageSymptom(params);
    }

    @Override
    public Observable<BaseResponse<Message2ListBean>> queryMessage2List(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getSymptomList(params);
    }

    @Override
    public Observable<BaseResponse<WuXingDetailBean>> queryWuXingDetail(WuXingParams params) {
        return mRepositoryManager.getService(ApiService.class).submitSymptom(params);
    }

    @Override
    public Observable<BaseResponse<List<FindJLXWBean>>> queryMeridianInfo(final String params) {
        return mRepositoryManager.getService(ApiService.class).screen(params);
    }

    @Override
    public Observable<BaseResponse<List<AnatomyBean>>> queryAnatomy(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getMusclePositionList(params);
    }

    @Override
    public Observable<BaseResponse<List<FindJLXWBean>>> searchMeridianPoints(String params) {
        return mRepositoryManager.getService(ApiService.class).search(params);
    }

    @Override
    public Observable<BaseResponse<List<MuscleNameBean>>> queryMuscleNames(String params) {
        return mRepositoryManager.getService(ApiService.class).getMuscleKeywordLinks(params);
    }

    @Override
    public Observable<BaseResponse<JingLuoDetailBean>> queryMeridianDetail(String params) {
        return mRepositoryManager.getService(ApiService.class).getMeridianDetail(params);
    }

    @Override
    public Observable<BaseResponse<XueWeiDetail>> queryAcupointDetail(String params) {
        return mRepositoryManager.getService(ApiService.class).getAuthorityDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<FindJLXWBean>>> queryStudyFindList(String params) {
        return mRepositoryManager.getService(ApiService.class).getPulseInfoJlQx(params);
    }

    @Override
    public Observable<BaseResponse<List<GongYiBean>>> queryGongYi(String params) {
        return mRepositoryManager.getService(ApiService.class).getAjToolInfoList(params);
    }

    @Override
    public Observable<BaseResponse<List<WuXingBean>>> queryWuXingList(String params) {
        return mRepositoryManager.getService(ApiService.class).getPulseInfo(params);
    }

    @Override
    public Observable<BaseResponse<RefreshXueBean>> queryRefreshXue() {
        return mRepositoryManager.getService(ApiService.class).getCollectAcupointInfo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
