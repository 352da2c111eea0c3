/*
 * Loads the user's collections one page at a time and submits a new collection record. Each is a
 * request on the injected CollectionApi model, and its result goes to the CollectionView. Both
 * requests build the same chain: schedulers from RxSchedulerUtils, binding to the view's
 * lifecycle, a loading indicator shown on subscribe and hidden when the stream ends, and an
 * ErrorHandleSubscriber built with the injected RxErrorHandler. A response code of 200 counts as
 * success. Any other code shows the server's message instead.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionBean;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.contract.CollectionApi;
import app.contract.CollectionView;
import app.util.RxSchedulerUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCollectionPresenter extends BasePresenter<CollectionApi, CollectionView> {
    /**
     * Filled by injection after construction. Each request passes it into its
     * ErrorHandleSubscriber at the moment it subscribes.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;

    @Inject
    public MyCollectionPresenter(CollectionApi model, CollectionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. Any subscriber created after this point is built with a
        // null handler.
        this.errorHandler = null;
    }

    /**
     * 分页查询用户收藏
     *
     * @param page 查询第几页
     */
    public void loadCollectionPage(int page) {
        Map<String, Integer> params = new HashMap<>();
        // The page number is the only parameter sent. No page size is added here.
        params.put("page", page);
        mModel.getCollections(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionBean> result) {
                        // A missing data body is replaced with an empty CollectionBean before the
                        // code is checked. A 200 response without data therefore still reaches
                        // showCollections with an empty bean.
                        if (result.getData() == null) {
                            result.setData(new CollectionBean());
                        }
                        if (result.getCode() == 200) {
                            mRootView.showCollections(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交收藏信息
     *
     * @param sorucrId 收藏源 id
     */
    public void submitCollection(String sorucrId) {
        CollectionParams params = new CollectionParams();
        params.setSourceId(sorucrId);
        // Every collection submitted through this method uses source 1, whatever the sorucrId
        // value is.
        params.setSource(1);
        mModel.saveCollection(params)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.getCode() == 200) {
                            // On success the view's hideCollections is called. No page is reloaded
                            // here.
                            mRootView.hideCollections();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
