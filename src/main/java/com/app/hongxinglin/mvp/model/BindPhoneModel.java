/*
 * Supplies the phone-binding flow with its network calls: every method looks up ApiService through
 * the inherited repository manager and hands back the endpoint's Observable untouched, holding no
 * state between calls.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;
import com.jess.arms.mvp.BaseModel;

import app.contract.AccountBindContract;
import io.reactivex.Observable;

import java.util.List;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class BindPhoneModel extends BaseModel implements AccountBindContract {
    public BindPhoneModel(IRepositoryManager dataRepository) {
        super(dataRepository);
    }

    @Override
    public Observable<BaseResponse> bindAccount(BindParams codeData) {
        return mRepositoryManager.getService(ApiService.class).rebindPhone(codeData);
    }

    @Override
    public Observable<BaseResponse> sendBindCode(SendCodeData codeData) {
        return mRepositoryManager.getService(ApiService.class).sendCode(codeData);
    }

    @Override
    public Observable<BaseResponse> unbindAccount(BindParams bindParams) {
        return mRepositoryManager.getService(ApiService.class).bindPhoneOnLogin(bindParams);
    }

    @Override
    public Observable<BaseResponse<List<CountryCodeBean>>> loadCountryCodes() {
        return mRepositoryManager.getService(ApiService.class).getPhoneCode();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }
}
