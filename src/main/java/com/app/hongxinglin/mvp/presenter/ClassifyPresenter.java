package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.CurriculumContract;
import app.contract.CurriculumView;
import app.util.RxSchedulerUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Category tree and course lists for the classify screens and the shop pages. Every request goes
 * through the same chain and hands errorHandler to its subscriber, so the field must be set before
 * any load runs.
 */
public class ClassifyPresenter extends BasePresenter<CurriculumContract, CurriculumView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;

    @Inject
    public ClassifyPresenter(CurriculumContract model, CurriculumView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 获取分类信息
     *
     * @param shopId 店铺 id，0 表示平台分类
     * @param source 分类来源
     */
    public void getClassifies(int shopId, int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
        // A shopId of 0 leaves the key out, so the platform categories come back.
        if (shopId != 0) {
            params.put("shopId", shopId);
        }
        requestClassifies(params);
    }

    /**
     * 获取平台课程分类
     */
    public void loadClassifies() {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", 1);
        requestClassifies(params);
    }

    /**
     * 分类下的课程列表
     *
     * @param classifyId 分类 id
     * @param source     课程来源
     * @param page       第几页
     * @param pageSize   每页条数
     * @param sortMethod 排序方式
     * @param shopId     店铺 id，0 表示不限店铺
     */
    public void getCurriculums(int classifyId, int source, int page, int pageSize, int sortMethod, int shopId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", classifyId);
        params.put("source", source);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("sortMethod", sortMethod);
        if (shopId != 0) {
            params.put("shopId", shopId);
        }
        requestCurriculums(params);
    }

    /**
     * 课程列表，每页 10 条
     *
     * @param sourceId       分类 id
     * @param source         课程来源
     * @param page           第几页
     * @param sortMethod     排序方式：1 综合排序，2 课程时间
     * @param curriculumType 课程类型：0 全部，1 单课，2 专栏，3 系统学习，4 面授
     * @param shopId         店铺 id，0 表示不限店铺
     */
    public void loadCurriculums(int sourceId, int source, int page, int sortMethod, int curriculumType, int shopId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("sourceId", sourceId);
        params.put("source", source);
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("sortMethod", sortMethod);
        params.put("curriculumType", curriculumType);
        if (shopId != 0) {
            params.put("shopId", shopId);
        }
        requestCurriculums(params);
    }

    private void requestClassifies(Map<String, Integer> params) {
        mModel.loadClassifies(params)
                .compose(RxSchedulerUtils.<BaseResponse<List<ClassifyDataBean>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<List<ClassifyDataBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> response) {
                        // Only code 200 reaches the view; a missing list is shown as empty.
                        if (response.getCode() == 200) {
                            mRootView.showClassifies(response.getData() != null ? response.getData() : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void requestCurriculums(Map<String, Integer> params) {
        // The loading indicator opens on subscribe and closes after success, error or disposal.
        mModel.loadCurriculums(params)
                .compose(RxSchedulerUtils.<BaseResponse<List<CurriculumInfosBean>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<List<CurriculumInfosBean>>>bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                            mRootView.showCurriculums(response.getData() != null ? response.getData() : new ArrayList<>());
                        } else {
                            // Any other code switches the loading frame to its error state and
                            // shows the server's message.
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Load errors go to the view, which shows them in its loading frame.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onError(t);
                    }
                });
    }
}
