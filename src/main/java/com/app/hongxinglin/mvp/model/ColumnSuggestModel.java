package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.CourseApiService;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.framework.base.integration.DataRepository;
import logging.core.Logger;

import okhttp3.MultipartBody;

/**
 * Course-detail source for CourseApiService. Every method returns the ApiService Observable
 * directly, with nothing added.
 */
public class ColumnSuggestModel extends BaseModel implements CourseApiService {
    public ColumnSuggestModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Integer>> queryPlayCount(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).addCurriculumContentMessage(params);
    }

    @Override
    public Observable<VideoPSignBean> fetchVideoSign(Map<String, String> params) {
        // The result is a bare VideoPSignBean, not a BaseResponse, so callers get no BaseResponse
        // status for this call.
        return mRepositoryManager.getService(ApiService.class).getVideoPSign(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> queryCollectCount(Map<String, Object> params) {
        // Goes to postContentMessageStatus. The Object-valued map lets callers mix numbers and
        // strings in one request.
        return mRepositoryManager.getService(ApiService.class).postContentMessageStatus(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> queryLikeCount(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).evaluateLikeStatus(params);
    }

    @Override
    public Observable<BaseResponse> submitRecord(Map<String, String> params) {
        // Study progress goes through getLastStudySecond. The reply is an untyped BaseResponse.
        return mRepositoryManager.getService(ApiService.class).getLastStudySecond(params);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> loadCurriculumInfo(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getCurriculumDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<DiscussBean>>> listDiscuss(Map<String, Integer> params) {
        return mRepositoryManager.getService(ApiService.class).getEvaluateMessageList(params);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadFile(Map<String, Integer> params, MultipartBody.Part part) {
        // Uses uploadFileNoSecret. The part must already carry the form field name and file body.
        return mRepositoryManager.getService(ApiService.class).uploadFile(params, part);
    }

    @Override
    public Observable<BaseResponse> uploadImageBody(UploadImageBody body) {
        // The UploadImageBody is posted to submitEvaluate.
        return mRepositoryManager.getService(ApiService.class).submitEvaluation(body);
    }

    @Override
    public Observable<BaseResponse> collect(CollectionParams collectionParams) {
        return mRepositoryManager.getService(ApiService.class).userCollection(collectionParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
