/*
 * Lists and saves the user's collections through ApiService, and every list request is sent with a
 * page size of ten.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.jess.arms.mvp.BaseModel;

import app.contract.CollectionApi;
import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class MyCollectionModel extends BaseModel implements CollectionApi {

    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CollectionBean>> getCollections(Map<String, Integer> params) {
        // Writes into the caller's map, so any pageSize the caller set is overwritten and the map
        // keeps the entry afterwards; for example {page=2} is sent as {page=2, pageSize=10}. A
        // null or unmodifiable map makes put throw.
        params.put("pageSize",10);
        return mRepositoryManager.getService(ApiService.class).getUserCollection(params);
    }

    @Override
    public Observable<BaseResponse> saveCollection(CollectionParams collectionParams) {
        return mRepositoryManager.getService(ApiService.class).userCollection(collectionParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
