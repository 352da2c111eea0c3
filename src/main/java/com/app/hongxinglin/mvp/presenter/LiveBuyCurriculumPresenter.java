package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.contract.LiveCurriculumModel;
import app.contract.LiveCurriculumView;
import app.util.RxSchedulerUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the goods (courses) sold inside a live or playback room. errorHandler is handed to
 * every subscriber, so it must be set before getCurriculumList runs.
 */
public class LiveBuyCurriculumPresenter extends BasePresenter<LiveCurriculumModel, LiveCurriculumView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;

    @Inject
    public LiveBuyCurriculumPresenter(LiveCurriculumModel model, LiveCurriculumView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 直播间内的课程商品，每页 10 条
     *
     * @param contentCode 直播内容编码
     * @param page        第几页
     */
    public void getCurriculumList(String contentCode, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.fetchCurriculumPage(params)
                .compose(RxSchedulerUtils.<BaseResponse<PageBean<LiveCurriculumData>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<PageBean<LiveCurriculumData>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<LiveCurriculumData>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<LiveCurriculumData>> response) {
                        // A page without data counts as empty, like a failure code; the view
                        // decides from its page number what empty means.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.showCurriculumPage(response.getData());
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }
}
