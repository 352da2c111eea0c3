/*
 * Serves the address screens' data calls: each of the four contract methods fetches the ApiService
 * from the repository manager handed to the constructor and returns that endpoint's Observable
 * unchanged, so subscribing, threading and error handling stay with the caller. The class keeps no
 * state of its own beyond the inherited manager, so the calls may come in any order.
 */
package com.app.hongxinglin.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.remote.api.ApiService;
import com.app.hongxinglin.mvp.model.entity.AddAddressParams;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.jess.arms.mvp.BaseModel;

import app.contract.AddressContract;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.integration.IRepositoryManager;
import app.util.Logger;

public class AddressModel extends BaseModel implements AddressContract {
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyAddressBean>>> removeAddress(Map<String, Integer> id) {
        return mRepositoryManager.getService(ApiService.class).deleteAddress(id);
    }

    @Override
    public Observable<BaseResponse<Integer>> addAddress(AddAddressParams addressParams) {
        return mRepositoryManager.getService(ApiService.class).addAddress(addressParams);
    }

    @Override
    public Observable<BaseResponse<Integer>> updateAddress(AddAddressParams addressParams) {
        return mRepositoryManager.getService(ApiService.class).updateAddress(addressParams);
    }

    @Override
    public Observable<BaseResponse<List<MyAddressBean>>> loadAddresses() {
        return mRepositoryManager.getService(ApiService.class).getMyAddress();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.info("Release Resource");
    }

}
