/*
 * Serves a course detail screen, with one ApiService request per method. The requests read a
 * course and its largest coupon discount, check whether an order exists, send a collection request
 * and sign up. Each returns an unsubscribed Observable. No state is kept beyond the inherited
 * repository manager, so the caller decides the order of calls and the threading.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderExistBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import app.contract.OrderApi;
import app.remote.api.ApiService;

import timber.log.Timber;

public class SystemClassDetailModel extends BaseModel
        implements OrderApi {

    public SystemClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<CurrMaxDiscount>> queryMaxDiscount(Map<String, Object> params) {
        // The Object-valued map goes to getMaxCouponAmount.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMaxCouponAmount(params);
    }

    @Override
    public Observable<BaseResponse> collect(CollectionParams params) {
        // The CollectionParams body is sent to userCollection with an untyped reply.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userCollection(params);
    }

    @Override
    public Observable<BaseResponse<CurriculumInfosBean>> loadCurriculum(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCurriculumDetail(params);
    }


    @Override
    public Observable<BaseResponse> createOrder(Map<String, Object> params) {
        // The map goes to signUpCurriculum; the raw BaseResponse carries no typed order data, and
        // queryOrderExist checks separately through checkOrderExist.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).signUpCurriculum(params);
    }

    @Override
    public Observable<BaseResponse<OrderExistBean>> queryOrderExist(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkOrderExist(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // This only logs a debug message; nothing is cancelled or released.
        Timber.d("Release Resource");
    }

}
