/*
 * Declares one model call that loads medical cards as a PageBean from a String-to-Object map,
 * returning an RxJava Observable of a BaseResponse.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface MedicalCardContract extends IModel {

    Observable<BaseResponse<PageBean<MedicalCardBean>>> loadMedicalCards(Map<String, Object> params);
}
