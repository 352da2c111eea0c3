/*
 * Model layer for teacher and shop screens. Each request method takes a caller-built parameter map
 * and gets the ApiService implementation from the repository manager passed to the constructor. It
 * then returns that service call's Observable unchanged. No state is held here beyond the
 * inherited repository manager. No schedulers, retries or error mapping are added, so the
 * subscriber decides threading and handles failures.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.contract.ShopApi;
import app.remote.api.ApiService;
import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

/**
 * @Description 导师相关
 */
public class TeacherModel extends BaseModel implements ShopApi {

    public TeacherModel(IRepositoryManager dataRepository) {
        super(dataRepository);
    }

    @Override
    public Observable<BaseResponse<ShopDetailBean>> getShopDetail(Map<String, Integer> map) {
        return mRepositoryManager.getService(ApiService.class).getShopDetail(map);
    }

    @Override
    public Observable<BaseResponse<List<ShopClassBean>>> getShopClasses(Map<String, Integer> map) {
        // Implements the ShopApi class-list call with the service's getShopCurriculumRecommend
        // endpoint, so the interface method name and the request it sends differ.
        return mRepositoryManager.getService(ApiService.class).getShopCurriculumRecommend(map);
    }

    @Override
    public Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyData(Map<String, Integer> map) {
        return mRepositoryManager.getService(ApiService.class).getCurriculumTypes(map);
    }

    /**
     * Runs on the ON_PAUSE event only when this model is observed by a lifecycle, and it only
     * writes a log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<BaseResponse<TeacherDetailBean>> getTeacherDetail(Map<String, Integer> map) {
        return mRepositoryManager.getService(ApiService.class).getTeacherDetail(map);
    }
}
