/*
 * Fetches the user's medical cards one page at a time through the MedicalCardContract model and
 * hands each page to MedicalCardView. Unlike the inline chains elsewhere in this package, the
 * scheduling and view handling for the request are delegated to
 * ResponseTransformer.transform(mRootView). Failures are passed to the injected RxErrorHandler
 * through an ErrorHandleSubscriber.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.contract.MedicalCardContract;
import app.contract.MedicalCardView;
import app.util.ResponseTransformer;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyMedicalCardPresenter extends BasePresenter<MedicalCardContract, MedicalCardView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;

    @Inject
    public MyMedicalCardPresenter(MedicalCardContract model, MedicalCardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup. A request started after this point would build its
        // subscriber with null.
        this.errorHandler = null;
    }

    /**
     * 分页查询用户就诊卡
     *
     * @param pageNumber  查询第几页
     * @param certificateType 证件类型
     */
    public void loadMedicalCards(int pageNumber, int certificateType) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("certificateType", certificateType);
        // The page size is fixed at 10. Callers choose only the page number and the certificate
        // type.
        map.put("pageSize", 10);
        mModel.loadMedicalCards(map)
                .compose(ResponseTransformer.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<MedicalCardBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<MedicalCardBean>> result) {
                        // The whole PageBean is passed on when the code is 200. Any other code
                        // shows the server message, and no page reaches the view.
                        if (result.getCode() == 200) {
                            mRootView.showMedicalCards(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
