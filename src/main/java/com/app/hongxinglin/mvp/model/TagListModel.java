/*
 * Loads course lists, live lists, teacher lists and live status, and records study progress, with
 * one ApiService request per method whose Observable is returned unsubscribed. Nothing is cached
 * or stored here, so repeated calls lead to repeated requests once subscribed. Threading and error
 * handling are left to the caller.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.LiveCourseApi;
import app.remote.api.ApiService;

import timber.log.Timber;

public class TagListModel extends BaseModel
        implements LiveCourseApi {

    public TagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> saveStudyRecord(StudyRecordParams params) {
        // The StudyRecordParams body is posted to addStudyRecord, and the raw BaseResponse carries
        // no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addStudyRecord(params);
    }

    @Override
    public Observable<BaseResponse<LiveInfoStatusBean>> getLiveInfoStatus(Map<String, String> params1) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLiveInfoStatus(params1);
    }

    @Override
    public Observable<BaseResponse<List<TeachersBean>>> getTeachers(Map params) {
        // This takes a raw Map, so the compiler checks neither key nor value types before it
        // reaches getTeacherList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeacherList(params);
    }

    @Override
    public Observable<BaseResponse<List<RecommenLiveBean>>> getRecommendLives(Map<String, Integer> params) {
        // The Integer-valued map goes to getLatelyLive and yields a list of RecommenLiveBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLatelyLive(params);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculums(Map<String, Integer> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCurriculumList(params);
    }

    @Override
    public Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumsByQuery(Map<String, Object> params) {
        // This returns the same list type as getCurriculums, but it takes Object values and calls
        // getCurriculumListBySystemCode instead of getCurriculumList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCurriculumListBySystemCode(params);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // This runs only when the object observes a Lifecycle that pauses; it writes a debug log
        // and releases nothing.
        Timber.d("Release Resource");
    }

}
