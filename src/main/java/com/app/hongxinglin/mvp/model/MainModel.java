/*
 * Feeds the home screen: recommendations, course and live lists, adverts, system config, the
 * user's near-course info, medical cards, live status, two status checks and saving study records.
 * Each method gets ApiService from the repository manager and returns that call's Observable
 * unchanged. Nothing is merged or cached, so the caller combines results and chooses the call
 * order.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.HomeApi;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class MainModel extends BaseModel implements HomeApi {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveStudyRecord(StudyRecordParams params) {
        return mRepositoryManager.getService(ApiService.class).addStudyRecord(params);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculums(Map<String, Integer> params) {
        return mRepositoryManager.getService(ApiService.class).getCurriculumList(params);
    }

    @Override
    public Observable<BaseResponse<List<RecommenLiveBean>>> getRecommendLives(Map<String, Integer> params) {
        return mRepositoryManager.getService(ApiService.class).getLatelyLive(params);
    }

    @Override
    public Observable<BaseResponse> getHomeStatus() {
        return mRepositoryManager.getService(ApiService.class).stopClose();
    }

    @Override
    public Observable<BaseResponse<MainRecomendBean>> getMainRecommend() {
        return mRepositoryManager.getService(ApiService.class).getRecommendData();
    }

    @Override
    public Observable<BaseResponse<Boolean>> getLoginStatus() {
        return mRepositoryManager.getService(ApiService.class).isClosed();
    }

    @Override
    public Observable<BaseResponse<List<AdvertBean>>> getAdverts(Map<String, Integer> params) {
        return mRepositoryManager.getService(ApiService.class).getAdvertList(params);
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getConfig() {
        return mRepositoryManager.getService(ApiService.class).getSystemConfigInfo();
    }

    @Override
    public Observable<BaseResponse<UserNearCurrInfoBean>> getNearCurriculum() {
        return mRepositoryManager.getService(ApiService.class).getUserNearCurrInfo();
    }

    @Override
    public Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCards(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).getCertificateRecordPage(params);
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getLiveInfoStatus(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
