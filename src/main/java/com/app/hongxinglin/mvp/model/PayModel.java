/*
 * Carries the order and payment calls: course detail, coupons, order creation and payment, order
 * detail, live-broadcast orders, collection detail and submission, and image upload. Each method
 * fetches ApiService from the repository manager and returns the endpoint's Observable untouched.
 * The class keeps no state, so carrying data from one call to the next is left to the caller.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.GennerOrderParams;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PayOrderBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.OrderContract;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

import okhttp3.MultipartBody;

public class PayModel extends BaseModel implements OrderContract {
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> cancelCollection(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).signUpCurriculum(params);
    }

    @Override
    public Observable<BaseResponse> submitCollection(CollectionDetail params) {
        return mRepositoryManager.getService(ApiService.class).userAddCollection(params);
    }

    @Override
    public Observable<BaseResponse<CollectionDetail>> loadCollectionDetail(Map<String, Integer> params) {
        return mRepositoryManager.getService(ApiService.class).getCollectionDetail(params);
    }

    @Override
    public Observable<BaseResponse<PayOrderBean>> loadPayOrder(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).payOrder(params);
    }

    @Override
    public Observable<BaseResponse<GenderOrderResultBean>> createOrder(GennerOrderParams params) {
        return mRepositoryManager.getService(ApiService.class).genderOrder(params);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> loadCurriculumInfo(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getCurriculumDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<UserCouponsBean>>> loadCoupons(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).getUserCoupons(params);
    }

    @Override
    public Observable<BaseResponse> confirmOrder(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).addLiveBroadcastOrder(params);
    }

    @Override
    public Observable<BaseResponse<OrderDetailData>> loadOrderDetail(Map<String, String> params) {
        return mRepositoryManager.getService(ApiService.class).getOrderDetail(params);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> params, MultipartBody.Part part) {
        return mRepositoryManager.getService(ApiService.class).uploadFile(params, part);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
