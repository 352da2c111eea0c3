/*
 * Runs a paged keyword search through the model and passes the result to the view. search builds
 * the request map, shows a loading indicator while the request runs, hides it however the request
 * ends, and forwards only responses with code 200.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.contract.SearchContract;
import app.contract.SearchResultView;
import app.util.RxSchedulerUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract, SearchResultView> {
    /**
     * Given to each ErrorHandleSubscriber as it is created; onDestroy sets it to null after the
     * base teardown.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;

    public SearchPresenter(SearchContract model, SearchResultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 搜索
     * @param key
     */
    public void search(String key,int page){
        // Each call asks for one page of 10 results with sortMethod 2; page is sent as given, so
        // the caller keeps track of which page comes next.
        Map<String,Object> params=new HashMap<>();
        params.put("key",key);
        params.put("page",page);
        params.put("pageSize",10);
        params.put("sortMethod", 2);
        mModel.searchResults(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchResultBean> data) {
                        // Any code other than 200 is dropped without a call to the view beyond
                        // hideLoading.
                        if(data.getCode()==200){
                            mRootView.showSearchResult(data.getData());
                        }
                    }
                });
    }

}
