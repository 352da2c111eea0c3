/*
 * Model contract for fetching login info from a free-form parameter map and an agreement picked by
 * an integer type, each as an RxJava Observable wrapping a BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LoginInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Query;

import com.jess.arms.mvp.IModel;

public interface AgreementApi extends IModel {
    Observable<BaseResponse<LoginInfoBean>> getLoginInfo(Map<String, Object> params);
    Observable<BaseResponse<AgreementBean>> getAgreement(@Query("types") Integer types);
}
