/*
 * Supplies login with two calls, app-auth login and the agreement text, each taken straight from
 * ApiService via the repository manager with no state kept.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LoginInfoBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.AgreementApi;
import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class LoginModel extends BaseModel implements AgreementApi {
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> getLoginInfo(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).loginWithAppAuth(params);
    }

    @Override
    public Observable<BaseResponse<AgreementBean>> getAgreement(Integer code) {
        return mRepositoryManager.getService(ApiService.class).getLoginAgreement(code);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
