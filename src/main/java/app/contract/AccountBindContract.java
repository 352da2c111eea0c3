/*
 * Declares the model calls for binding an account: sending a verification code, fetching country
 * codes, and binding or unbinding. Each call returns an RxJava Observable of a BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.BindParams;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.model.entity.SendCodeData;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AccountBindContract extends IModel {

    /**
     * 发送绑定相关验证码
     */
    Observable<BaseResponse> sendBindCode(SendCodeData data);

    /**
     * 获取国家区号
     */
    Observable<BaseResponse<List<CountryCodeBean>>> loadCountryCodes();

    /**
     * Bind and unbind take the same BindParams type, and both answer with an untyped BaseResponse.
     */
    Observable<BaseResponse> bindAccount(BindParams params);

    Observable<BaseResponse> unbindAccount(BindParams params);
}
