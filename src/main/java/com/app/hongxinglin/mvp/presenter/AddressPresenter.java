/*
 * Handles the delivery addresses screen: it loads the address list, deletes an address by id, and
 * adds or updates one after checking the form fields. Each request comes from the injected
 * AddressContract model and is set up the same way: the schedulers are applied, the stream is
 * bound to the view's lifecycle, a loading indicator wraps the call, and any error goes to the
 * shared RxErrorHandler. A response with code 200 goes on to a view callback. Any other code shows
 * the server's message on the view.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.AddAddressParams;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.AddressContract;
import app.contract.AddressView;
import app.util.PrefsManager;
import app.util.RxSchedulerUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddressPresenter extends BasePresenter<AddressContract, AddressView> {
    /**
     * Every ErrorHandleSubscriber created here receives this handler, so stream errors go to it
     * and not to onNext.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;

    @Inject
    public AddressPresenter(AddressContract model, AddressView rootView) {
        super(model, rootView);
    }

    /**
     * Clears the error handler after the base teardown, so the presenter no longer holds it once
     * the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Sends the id under the key "id" to the model's remove call. On code 200 it reports a removal
     * with the fixed value 0, not with data from the response.
     */
    public void deleteAddress(int addressId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("id", addressId);
        // subscribeOn(mainThread) comes after doOnSubscribe, so showLoading runs on the Android
        // main thread whatever thread the subscription starts on; doFinally hides the loader on
        // completion, error or disposal.
        mModel.removeAddress(map).compose(RxSchedulerUtils.<BaseResponse<List<MyAddressBean>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<List<MyAddressBean>>>bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyAddressBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyAddressBean>> result) {
                        if (result.getCode() == 200) {
                            mRootView.onAddressRemoved(0);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches all addresses and gives the list from the response to the view unchanged, which may
     * include a null or empty list.
     */
    public void loadAddressList() {
        mModel.loadAddresses().compose(RxSchedulerUtils.<BaseResponse<List<MyAddressBean>>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<List<MyAddressBean>>>bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyAddressBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyAddressBean>> result) {
                        if (result.getCode() == 200) {
                            mRootView.showAddresses(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks the form fields, builds one AddAddressParams from them plus the stored user's id, and
     * then adds or updates depending on myAddressBean.
     */
    public void saveAddress(String consingee, int defaultSelect, String phone, String countyName, String citysName,
                            String address, String provinceName, MyAddressBean myAddressBean) {

        // Fields are checked in the order consingee, phone, province, city, county, address; only
        // the first empty (null or "") field shows its prompt, and the method returns before any
        // request.
        if (TextUtils.isEmpty(consingee)) {
            mRootView.showMessage("请填写收货人");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请填写手机号");
            return;
        } else if (TextUtils.isEmpty(provinceName)) {
            mRootView.showMessage("请选择所在省份");
            return;
        } else if (TextUtils.isEmpty(citysName)) {
            mRootView.showMessage("请选择所在城市");
            return;
        } else if (TextUtils.isEmpty(countyName)) {
            mRootView.showMessage("请选择所在区域");
            return;
        } else if (TextUtils.isEmpty(address)) {
            mRootView.showMessage("请填写明确收货地址");
            return;
        }
        // The user id comes from the PersonInfo stored in PrefsManager, read at the moment of
        // saving.
        PersonInfo personInfo = PrefsManager.getInstance().getUserInfo();
        AddAddressParams params = new AddAddressParams();
        params.setConsignee(consingee);
        params.setAddress(address);
        params.setArea(countyName);
        params.setCity(citysName);
        params.setIsDefault(defaultSelect);
        params.setPhone(phone);
        params.setProvince(provinceName);
        params.setUserId(personInfo.getId());
        // A null myAddressBean is replaced with a new bean, so the flatMap always has a value to
        // test and the add-or-update choice happens inside the stream.
        Observable.just(myAddressBean == null ? new MyAddressBean() : myAddressBean)
                .flatMap((Function<MyAddressBean, ObservableSource<BaseResponse<Integer>>>) address1 -> {
                    // a bean without a user id has not been saved yet
                    if (address1.getUserId() == 0) {
                        return mModel.addAddress(params);
                    } else {
                        // Only the update path copies the existing bean's id into the params; a
                        // new address is sent with no id set here.
                        params.setId(address1.getId());
                        return mModel.updateAddress(params);
                    }
                })
                .compose(RxSchedulerUtils.<BaseResponse<Integer>>applySchedulers())
                .compose(RxLifecycleUtils.<BaseResponse<Integer>>bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> result) {
                        // On success the Integer data from the response is passed to the same view
                        // callback that deleteAddress uses.
                        if (result.getCode() == 200) {
                            mRootView.onAddressRemoved(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
