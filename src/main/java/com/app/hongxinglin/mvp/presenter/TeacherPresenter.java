/*
 * Loads a shop's classifications, its classes, its detail and a teacher's detail through the
 * ShopApi model, and hands each result to the TeacherView. Every load method follows the same
 * steps: it builds a parameter map, applies the shared scheduler transformer, binds to the view's
 * lifecycle, shows loading on subscribe and hides it in doFinally. It then branches on response
 * code 200. Classification lists go to list slot 0 and shop classes to slot 1. The errorHandler
 * field is read each time a subscriber is built, and onDestroy clears it.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ShopApi;
import app.contract.TeacherView;
import app.util.RxSchedulerUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeacherPresenter extends BasePresenter<ShopApi, TeacherView> {  //这里继承了基类Presenter
    /**
     * Passed to every ErrorHandleSubscriber as it is created; loadShopClasses overrides onError,
     * so its failures reach the view instead.
     */
    public RxErrorHandler errorHandler; //这个Handler是为了方便的统一的对异常进行处理
    public Application application; //这个就是全局上下文
    public AppManager appManager;


    public TeacherPresenter(ShopApi model, TeacherView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the presenter's reference to the handler.
        this.errorHandler = null;
    }

    /**
     * Sends source 2 with the shop id. A 200 response with data is shown with a synthetic first
     * entry. A 200 response with null data shows the server message. A non-200 response produces
     * no view call at all.
     */
    public void loadClassifyList(int shopId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("source",2);
        map.put("shopId",shopId);
        // Placing subscribeOn(mainThread) after doOnSubscribe makes the subscription, and so
        // showLoading, run on the main thread.
        mModel.getClassifyData(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> response) {
                        if (response.getCode() == 200) {
                            if (response.getData() != null){

                                // Inserting at index 0 changes the returned list itself. For
                                // example, a server list [A, B] is shown as [全部 (id 0), A, B].
                                ClassifyDataBean dataBean = new ClassifyDataBean();
                                dataBean.setTypeName("全部");
                                dataBean.setId(0);
                                response.getData().add(0,dataBean);
                                mRootView.showListAt(response.getData(), 0);
                            }else {
                                mRootView.showMessage(response.getMsg());
                            }

                        }
                    }

                });
    }

    /**
     * On 200 it fills slot 1 and marks the loading menu loaded; otherwise it marks a load error.
     */
    public void loadShopClasses(int shopId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("shopId",shopId);
        mModel.getShopClasses(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShopClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShopClassBean>> response) {
                        if (response.getCode() == 200) {
                            // Unlike loadClassifyList, the data is passed on without a null check.
                            mRootView.showListAt(response.getData(),1);
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Overriding onError without calling the parent hands every failure of
                        // this request to the view.
                        mRootView.onError(t);
                    }
                });
    }

    /**
     * A 200 response passes the detail object to showObject; otherwise the server message is
     * shown.
     */
    public void loadShopDetail(int shopId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("shopId",shopId);
        mModel.getShopDetail(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopDetailBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showObject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });
    }

    /**
     * Same pattern as loadShopDetail, keyed by "teacherId" and delivered through
     * showTeacherDetail.
     */
    public void loadTeacherDetail(int teacherId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("teacherId",teacherId);
        mModel.getTeacherDetail(map)
                .compose(RxSchedulerUtils.applySchedulers())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TeacherDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TeacherDetailBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showTeacherDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });
    }


}
