/*
 * Runs the search request. searchResults forwards its Object-valued map to ApiService.keyScreen
 * through the inherited repository manager and returns the Observable without subscribing it.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import app.contract.SearchContract;
import app.remote.api.ApiService;

import timber.log.Timber;

public class SearchModel extends BaseModel
        implements SearchContract {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SearchResultBean>> searchResults(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).keyScreen(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // This only writes a debug log; nothing is released and no pending search is stopped.
        Timber.d("Release Resource");
    }

}
