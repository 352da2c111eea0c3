/*
 * Loads paged medical-card records through the repository manager's ApiService and returns the
 * Observable as is, keeping no state.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.MedicalCardContract;
import io.reactivex.Observable;

import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class MyMedicalCardModel extends BaseModel implements MedicalCardContract {
    public MyMedicalCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PageBean<MedicalCardBean>>> loadMedicalCards(Map<String, Object> params) {
        return mRepositoryManager.getService(ApiService.class).getCertificateRecordPage(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
