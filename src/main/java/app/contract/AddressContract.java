/*
 * Declares the model calls for addresses: listing, updating, adding and removing. Each call
 * returns an RxJava Observable of a BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.AddAddressParams;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AddressContract extends IModel {

    /**
     * 获取地址列表
     */
    Observable<BaseResponse<List<MyAddressBean>>> loadAddresses();

    Observable<BaseResponse<Integer>> updateAddress(AddAddressParams params);

    Observable<BaseResponse<Integer>> addAddress(AddAddressParams params);

    /**
     * Removal takes a String-to-Integer map and answers with a list of addresses instead of an
     * Integer like update and add.
     */
    Observable<BaseResponse<List<MyAddressBean>>> removeAddress(Map<String, Integer> params);
}
